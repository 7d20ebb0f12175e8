/*
 * Binds a BelveTixEventListViewModel to a page showing a title text and a RecyclerView list.
 * setBelveTix, or a change in an observed LiveData, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings() then snapshots and clears the bits, re-registers observers on the view
 * model's category-name and items LiveData, and pushes only the parts whose bits were set. The
 * title LiveData sits in observer slot 0 and the items LiveData in slot 1, which is why fieldCount
 * is 2 and onFieldChange routes exactly those two indices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.List;

public class BelveTixPageBinding extends BelveTixItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bits: 0x1 title observable changed, 0x2 items observable changed, 0x4 view model replaced,
     * 0x8 set by invalidateAll(). It starts at -1, but the constructor's invalidateAll() call replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        // Views found by id fill binding slots 3 to 5. Slots 0 to 2 (root, title, list) are found
        // through their layout tags, which gives the six slots requested from mapBindings.
        VIEW_IDS.put(ViewIds.header_layout, 3);
        VIEW_IDS.put(ViewIds.header_icon, 4);
        VIEW_IDS.put(ViewIds.header_background, 5);
    }

    public BelveTixPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private BelveTixPageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (TextViewSecondary700) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tags on the tag-mapped views removes the binding markers once lookup is
        // done.
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit from a setter, a LiveData change or invalidateAll() counts as pending until
            // executeBindings() zeroes the whole field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object receivedVariable) {
        boolean variableSet = true;
        // Only variable id 106 is accepted. Any other id leaves state untouched and returns false.
        if (106 == variableId) {
            setBelveTix((BelveTixEventListViewModel) receivedVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((LiveData) object, fieldId);
            case 1 :
                return onItemsChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(LiveData title, int fieldId) {
        // LiveData observers report changes with field id 0, so only that id marks the title
        // dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(LiveData items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBelveTix(@Nullable BelveTixEventListViewModel BelveTix) {
        this.belveTix = BelveTix;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // The property notification for id 106 goes out before the rebind request. Title and list
        // are redrawn only later, when executeBindings() runs.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List items = null;
        BelveTixEventListViewModel belveTix = this.belveTix;
        String title = null;
        LiveData BelveTixViewModelItems = null;
        LiveData BelveTixViewModelTitle = null;
        List BelveTixViewModelItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: a title change, a new view model, or the invalidateAll() pass.
            // Example: if only the items LiveData emitted (0x2), this block is skipped and the
            // title text is left as is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (belveTix != null) {
                        BelveTixViewModelTitle = belveTix.getCategoryName();
                    }
                    // Registering here, even with null when there is no view model, keeps observer
                    // slot 0 tied to the current view model's title, so an old view model's
                    // LiveData no longer reaches onTitleChanged.
                    updateLiveDataRegistration(0, BelveTixViewModelTitle);


                if (BelveTixViewModelTitle != null) {
                    title = (String) BelveTixViewModelTitle.getValue();
                }
            }
            // 0xe = 0x2|0x4|0x8, so a new view model or the invalidateAll() pass refreshes both title and
            // list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (belveTix != null) {
                        BelveTixViewModelItems = belveTix.getItems();
                    }
                    updateLiveDataRegistration(1, BelveTixViewModelItems);


                if (BelveTixViewModelItems != null) {
                    BelveTixViewModelItemsGetValue = (List) BelveTixViewModelItems.getValue();
                }
                items = BelveTixViewModelItemsGetValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no items value, items stays null and null is handed to
            // submitList.
            app.animation.RecyclerViewListKt.submitList(this.recycler, items);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
