/*
 * Binds one search keyword row to a KeyWorkItem. setItem stores the item and flags a rebind;
 * executeBindings puts the keyword, read through item.getItem().getKeyWork(), into labelText, and
 * on a full invalidation attaches two click listeners. Clicks return through
 * _internalCallbackOnClick, which calls onClick for a tap on the row and onRemove for a tap on the
 * container, using whichever item is set at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public class ItemSearchLocalBindingImpl extends ItemSearchLocalBinding implements app.listener.ClickHandler2.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The two images take slots 3 and 4; the tagged root, label and container take slots 0 to 2,
     * for the 5-slot array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.bbsSearchItemImage, 3);
        viewsWithIds.put(AppResources.ResourceIds.bbsSearchItemEndImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener clearClickListener;

    public ItemSearchLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemSearchLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new app.listener.ClickHandler2(this, 0x1);
        clearClickListener = new app.listener.ClickHandler2(this, 0x2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 53 is accepted; passing an object of another type under that id throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setItem((com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.KeyWorkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item clears the label on the next pass and turns later clicks into no-ops.
     */
    public void setItem(@Nullable com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.KeyWorkItem Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.KeyWorkItem Item = viewModel;



        viewModelJavaLangObjectNull = (Item) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 0x1:
                    Item.onClick();
                    break;
                case 0x2:
                    Item.onRemove();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.repository.BbsRepository.KeyWorkBbs KeyWorkBbsViewModelKeyWorkBbs = null;
        java.lang.String KeyWorkBbsViewModelKeyWorkBbsKeyWork = null;
        com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.KeyWorkItem Item = this.viewModel;

        // Mask 0x3 covers both a new item and invalidation; if the item or its inner keyword
        // record is null, null is passed to setText below.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Item != null) {
                    // read item.keyWorkBbs
                    KeyWorkBbsViewModelKeyWorkBbs = Item.getItem();
                }
                if ((KeyWorkBbsViewModelKeyWorkBbs) != (null)) {
                    // read item.keyWorkBbs.keyWork
                    KeyWorkBbsViewModelKeyWorkBbsKeyWork = KeyWorkBbsViewModelKeyWorkBbs.getKeyWork();
                }
        }
        // The listeners depend on no data, so they are set only on the invalidation bit 0x2 and
        // not on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(clearClickListener);
            this.rootLayout.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, KeyWorkBbsViewModelKeyWorkBbsKeyWork);
        }
    }
}
