/*
 * Declares the gift list screen's view references and view model slot for a subclass to fill
 * through the constructor and setViewModel. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding before storing each view, so every field is set by the
 * time the subclass constructor body runs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.shop.gift.GiftListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Holds the gift list screen's views, each assigned once. Implementations of setViewModel decide
 * how viewModel8 is stored and bound.
 */
public abstract class FragmentShopGiftsBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner spinner;
    public final TextViewSecondary700 emptyText;
    /**
     * Starts null. FragmentShopGiftsBindingImpl.executeBindings reads it, and when it is null the
     * RecyclerView is given a null list.
     */
    protected GiftListViewModel viewModel8;

    /**
     * ViewDataBinding takes localFieldCount as the number of observable slots.
     * FragmentShopGiftsBindingImpl passes 1, for its product-list LiveData in slot 0.
     */
    protected FragmentShopGiftsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ConstraintLayout contentLayout, RecyclerView recyclerView, AppCompatSpinner spinner, TextViewSecondary700 emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(GiftListViewModel viewModel);
}
