/*
 * Binds a shop image view model's item LiveData to a recycler view inside a swipe-refresh layout.
 * setImageModel marks bit 0x2 and requests a rebind. executeBindings registers the LiveData as
 * observer slot 0, reads its current list and submits it to the recycler. Each later emission
 * comes back through onFieldChange, marks bit 0x1 and triggers another pass. The layout's other
 * views are mapped only so they can be exposed as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.AppResources;

import com.talsania.mooos.app_basic.view.shop.image.ShopImageViewModel;

import java.util.List;

public class ShopImageBinding extends ShopImageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Five views with ids but no expressions are mapped to slots 2 to 6 so that mapBindings
        // places them. Slot 0 is the root and slot 1 is the recycler.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.swipeRefreshLayout, 2);
        viewsWithIds.put(AppResources.ResourceIds.contentLayout, 3);
        viewsWithIds.put(AppResources.ResourceIds.labelText, 4);
        viewsWithIds.put(AppResources.ResourceIds.frameContainer, 5);
        viewsWithIds.put(AppResources.ResourceIds.spinner, 6);
    }
    
    private final android.widget.FrameLayout rootLayout;

    // dirty flag bits: 0x1 image list, 0x2 imageModel, 0x4 all
    private long dirtyFlags = -1L;

    public ShopImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the highest slot index used, which is 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ShopImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)  {
        // The superclass order is container, content layout, recycler, swipe-refresh, spinner,
        // label, and each cast picks the matching slot.
        super(bindingComponent, root, 1 
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the recycler have their tags cleared; the other five views are found
        // by id.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0, the image LiveData, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.lifecycle.LiveData List, int fieldId) {
        // fieldId 0 is the whole-value change; bit 0x1 lies inside mask 0x7, so the next pass
        // re-reads the list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 routes to setImageModel. Any other id returns false.
        if (106 == variableId) {
            setImageModel((ShopImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageModel(@Nullable ShopImageViewModel imageModel) {
        // The model is stored before the bit is set, so the scheduled pass reads this model.
        this.mImageModel = imageModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopImageViewModel imageModel = this.mImageModel;
        List imageModelImages = null;
        androidx.lifecycle.LiveData imageModelImagesData = null;

        // Any of the three bits causes getItems to be read again. For example, an emission leaves
        // flags at 1, and 1 & 7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (imageModel != null) {
                    // read imageModel.getImages()
                    imageModelImagesData = imageModel.getItems();
                }
                // Registering even a null LiveData stops observing the previous model's LiveData.
                updateLiveDataRegistration(0, imageModelImagesData);

                if (imageModelImagesData != null) {
                    // read imageModel.getImages().getValue()
                    imageModelImages = (List) imageModelImagesData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null list is passed on when there is no model or no value yet.
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, imageModelImages);
        }
    }
}
