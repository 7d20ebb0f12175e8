package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.shop.image.ShopImageViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Holds the views of a shop image list screen (frame, content area, recycler, pull-to-refresh,
 * spinner and title) and the image view model that a subclass stores through setImageModel.
 */
public abstract class ShopImageListBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ConstraintLayout content;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refresh;
    public final AppCompatSpinner spinner;
    public final TextViewSecondary700 title;

    /**
     * Null until setImageModel is called; the subclass reads it when binding.
     */
    protected ShopImageViewModel mImageModel;


    /**
     * Views are assigned in the same order as the parameters, so a subclass must pass them in this
     * order.
     */
    protected ShopImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, ConstraintLayout content, RecyclerView recyclerView, SwipeRefreshLayout refresh, AppCompatSpinner spinner, TextViewSecondary700 title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.content = content;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.spinner = spinner;
        this.title = title;
    }
    public abstract void setImageModel(@Nullable ShopImageViewModel imageModel);

}
