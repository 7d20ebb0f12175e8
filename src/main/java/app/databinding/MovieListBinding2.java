/*
 * Holds typed references to a movie list screen's container, title, list layout, RecyclerView,
 * swipe-refresh layout and filter spinner, along with the MovieListViewModel it is bound to.
 * Storing a model and refreshing the views are left to a subclass through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class MovieListBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final TextViewSecondary700 textTitle;
    @androidx.annotation.NonNull
    public final ConstraintLayout listLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final AppCompatSpinner filterSpinner;
    /**
     * Null until assigned; no code in this class writes it.
     */
    protected MovieListViewModel mViewModel;

    /**
     * Each view is stored as given, with no null check, so the caller must pass them in parameter
     * order; _localFieldCount goes to the superclass.
     */
    protected MovieListBinding2(Object _bindingComponent, @androidx.annotation.NonNull View _root,
         int _localFieldCount, FrameLayout container, TextViewSecondary700 textTitle, ConstraintLayout listLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatSpinner filterSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textTitle = textTitle;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.filterSpinner = filterSpinner;
    }
    /**
     * Nullable, so an implementation has to handle the model being cleared.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable MovieListViewModel ViewModel);

}
