/*
 * Binds an image collection card: the title shows the collection name and the subtitle shows the
 * number of items, or "0" when the collection or its list is null. Taps on the title (id 1) and
 * subtitle (id 2) both call the listener's onCollectionClick with the current collection. A
 * dirty-flag bitmask under synchronized(this) tracks collection (0b1), listener (0b10) and full
 * invalidation (0b100). executeBindings tests data with mask 0b101, so a listener change alone
 * updates no views, because clicks read the listener field when they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collection.ImageCollectionListener;
import app.resources.ViewIds;

import com.talsania.mooos.app_basic.entity.ImageCollection;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.SmartNestedRecyclerView;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;

import java.util.List;

import callback.ClickListenerImpl;
import callback.ClickListenerImpl.ClickHandler;

public class ImageCollectionBindingImpl extends ImageCollectionBinding implements ClickHandler {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        // Only the recycler list is found by id, in slot 3, while slots 0 to 2 are read as the
        // root, subtitle and title.
        viewIdIndexMap.put(ViewIds.imageCollectionList, 3);
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener onCardClickListener;
    private final View.OnClickListener onActionClickListener;

    // 0b1: collection changed, 0b10: listener changed, 0b100: initial bind
    private long dirtyFlags = -1L;

    public ImageCollectionBindingImpl(DataBindingComponent bindingComp, View view) {
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 4, bindingComponent, viewIdIndexMap));
    }

    private ImageCollectionBindingImpl(DataBindingComponent bindingComp, View root, Object[] objs) {
        super(bindingComp, root, 0,
                (SmartNestedRecyclerView) objs[3],
                (TextViewLibreBaskerville600Black) objs[2],
                (TextViewLibreBaskerville600Black) objs[1]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        // The ids 1 and 2 are handed back to onClick to tell the title tap from the subtitle tap.
        onActionClickListener = new ClickListenerImpl(this, 2);
        onCardClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0b100 still rebinds the data and the listeners, because
            // both masks in executeBindings include that bit.
            dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 62 sets the collection and id 67 sets the listener, and any other id returns false.
        if (62 == variableId) {
            setCollection((ImageCollection) variable);
            return true;
        } else if (67 == variableId) {
            setListener((ImageCollectionListener) variable);
            return true;
        } else {
            return false;
        }
    }

    public void setCollection(ImageCollection collection) {
        this.imageCollection = collection;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setListener(ImageCollectionListener listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void onClick(int var, View view) {
        // Both ids forward the collection as it is at click time, and the collection may be null;
        // a null listener makes the tap do nothing.
        switch(var) {
            case 1: {
                // listener null check
                ImageCollection collection = this.imageCollection;
                ImageCollectionListener listener = this.listener;


                if (listener != null) {
                    listener.onCollectionClick(collection);
                }
                break;
            }
            case 2: {
                // listener null check
                ImageCollection collection = this.imageCollection;
                ImageCollectionListener listener = this.listener;


                if (listener != null) {
                    listener.onCollectionClick(collection);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets setter calls made during this pass
        // queue a later rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int size = 0;
        List<ItemInfo> images = null;
        String name = null;

        ImageCollection collection = this.imageCollection;

        if ((dirtyFlags & 0b101L) != 0) {

            if (collection != null) {
                name = collection.getName();
                images = collection.getItems();
            }

            // Size falls back to 0 when either the collection or its item list is null; a
            // collection of 5 items gives 5, shown as "5".
            size = 0;
            if (images != null) {
                size = images.size();
            }
        }

        // The click listeners are attached only on full invalidation, because the listener objects
        // themselves never change.
        if ((dirtyFlags & 0b100L) != 0) {
            app.imageutil.ViewBindingsKt.setClickListener(subtitleText, onActionClickListener);
            app.imageutil.ViewBindingsKt.setClickListener(titleText, onCardClickListener);
        }

        if ((dirtyFlags & 0b101L) != 0) {

            // String.valueOf turns the count into the subtitle text, so an empty or missing list
            // shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, String.valueOf(size));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a listener-only change, counts as a pending binding.
            if (dirtyFlags == 0)
                return false;
        }

        return true;
    }
}
