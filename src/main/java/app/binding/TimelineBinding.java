/*
 * Abstract binding exposing a progress bar, a recycler list and a swipe-refresh container as
 * public final fields, with nullable view model and context fields for its subclass to hold.
 * setViewModel is a thin forwarder to the abstract setItem, so a subclass's setItem is where the
 * model actually gets bound.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class TimelineBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected com.talsania.mooos.app_basic.view.timeline.TimelineViewModel viewModel;

    // The context TimelineBindingImpl stores
    @androidx.annotation.Nullable
    protected android.content.Context context;

    /**
     * Stores the three views given by the subclass.
     */
    protected TimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setItem(com.talsania.mooos.app_basic.view.timeline.TimelineViewModel value);

    /** The name the screens call; the Impl implements setItem. */
    public void setViewModel(com.talsania.mooos.app_basic.view.timeline.TimelineViewModel value) {
        // The value is forwarded unchecked, so null reaches setItem as well.
        setItem(value);
    }
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
}
