/*
 * Declares the product image screen's views and its image view model slot, and leaves
 * setImageAdapter to subclasses. FragmentShopImagesBindingImpl passes its mapped binding slots
 * into the constructor in a fixed order, then reads mImageAdapter in executeBindings to fetch the
 * image list.
 */
package app.binding;

import android.view.View;

/**
 * Base for the product image screen: frame, root, list, spinner and empty-state text.
 */
public abstract class FragmentShopImagesBinding extends androidx.databinding.ViewDataBinding {


    /**
     * The parameters are capitalised, so each assignment targets the m-prefixed field. mRootLayout
     * receives the ConstraintLayout argument, not the root view that goes to the super call.
     */
    protected FragmentShopImagesBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout Frame, androidx.constraintlayout.widget.ConstraintLayout RootLayout, androidx.recyclerview.widget.RecyclerView List, androidx.appcompat.widget.AppCompatSpinner Spinner, com.talsania.mooos.core.control.TextViewSecondary700 EmptyText) {
        super(bindingComponent, root, localFieldCount);
        this.mFrame = Frame;
        this.mRootLayout = RootLayout;
        this.mList = List;
        this.mSpinner = Spinner;
        this.mEmptyText = EmptyText;
    }
    public final android.widget.FrameLayout mFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * executeBindings fills this RecyclerView through submitItems.
     */
    public final androidx.recyclerview.widget.RecyclerView mList;
    public final androidx.appcompat.widget.AppCompatSpinner mSpinner;
    public final com.talsania.mooos.core.control.TextViewSecondary700 mEmptyText;
    // variables
    @androidx.annotation.Nullable
    protected com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels mImageAdapter;

    /**
     * Subclasses store the image view models here and rebind from it.
     */
    public abstract void setImageAdapter(@androidx.annotation.Nullable com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels ImageAdapter);
}
