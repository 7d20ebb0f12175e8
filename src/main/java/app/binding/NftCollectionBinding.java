/*
 * Binds a header for an NFT collection. setCollection or setVariable id 53 stores an NftCollection
 * and flags a rebind, and executeBindings then formats the collection's name and amount into one
 * title from a string resource and writes it to titleText. The list in slot 2 is only handed to
 * the base class and receives no data here. As in the other bindings, mDirtyFlags is copied and
 * cleared under a lock to decide when the title is rebuilt.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public class NftCollectionBinding extends NftCollectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the list is found by id, in slot 2; slot 0 is the root and slot 1 the tagged title.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.nftCollectionList, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NftCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private NftCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talsania.mooos.core.control.TextViewLibreBaskerville600Black) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setCollection((com.talsania.mooos.app_basic.entity.NftCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then formats the title with a null name and amount.
     */
    public void setCollection(@Nullable com.talsania.mooos.app_basic.entity.NftCollection Collection) {
        this.item = Collection;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.entity.NftCollection Collection = this.item;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionAmountJavaLangString = null;
        java.lang.Integer CollectionAmount = null;
        java.lang.String CollectionName = null;

        // Both a new collection (0x1) and invalidation (0x2) lead here.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Collection != null) {
                    // read Collection.name
                    CollectionName = Collection.getName();
                    // read Collection.amount
                    CollectionAmount = Collection.getAmount();
                }

            // Name and amount are passed to getString as format arguments in that order; with no
            // collection both are null, and the resource's format string decides how they appear.
            androidxDatabindingViewDataBindingSafeUnboxCollectionAmountJavaLangString = titleText.getResources().getString(AppResources.ResourceIdTable.nftCollectionTitleFormat, CollectionName, CollectionAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxCollectionAmountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Collection
        flag 1 (0x2L): null
    flag mapping end*/
}
