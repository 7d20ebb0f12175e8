/*
 * Binds two RecyclerViews to the photos and pictures LiveData of a shop view model. Calling
 * setViewModel, or setVariable with id 95, stores the model and sets bit 0x4. A change to either
 * LiveData value reaches onFieldChange and sets that list's bit. executeBindings then takes and
 * clears the bits under the lock. It rebinds only the lists whose mask matches, so a photos change
 * leaves the picture list as it is. All dirty state is guarded by synchronizing on the binding
 * itself.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.list.RecyclerViewExtensionsKt;
import app.viewmodel.ShopViewModel;

import java.util.List;

/**
 * Binding of fragment_collection_image, made by the mapper for the root tag "layout/fragment_collection_image_0": its views recyclerViewPhoto, recyclerViewPicture, and
 * the variable viewModel, whose photos and pictures the two lists receive.
 */
public class FragmentCollectionImageBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPhoto;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPicture;
    private ShopViewModel viewModel;
    // 0x1 photos, 0x2 pictures, 0x4 view model, 0x8 full rebind
    private long dirtyFlags = -1L;

    public FragmentCollectionImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are three mapped views: the root at index 0, the photo list at 1 and the picture
        // list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentCollectionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the photos LiveData and 1 holds the pictures LiveData, both
        // registered in executeBindings.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.recyclerViewPhoto = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerViewPhoto.setTag(null);
        this.recyclerViewPicture = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerViewPicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x8 is in both list masks, a full rebind still
            // refreshes both lists.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 != variableId) {
            return false;
        }
        setViewModel((ShopViewModel) variable);
        return true;
    }

    public void setViewModel(ShopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public ShopViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes, field id 0, from slots 0 or 1 count. For example, slot 1 with
        // field id 0 sets 0x2 and returns true, so the next pass refreshes only the pictures.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means bits set during binding cause
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopViewModel viewModel = this.viewModel;
        // Mask 0xd is photos, view model and full rebind. Flags of 0x2 alone skip this block.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<?> photos = viewModel != null ? viewModel.getPhotosFlow() : null;
            // Moves the slot 0 observer to the current photos LiveData. With a null model or
            // LiveData it observes nothing, and the list then receives null.
            updateLiveDataRegistration(0, photos);
            RecyclerViewExtensionsKt.submitItems(recyclerViewPhoto, photos != null ? (List) photos.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<?> pictures = viewModel != null ? viewModel.getPicturesFlow() : null;
            updateLiveDataRegistration(1, pictures);
            RecyclerViewExtensionsKt.submitItems(recyclerViewPicture, pictures != null ? (List) pictures.getValue() : null);
        }
    }
}
