package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.list.RecyclerViewExtensionsKt;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

import java.util.List;

/**
 * Binding of fragment_movie_time_line, made by the mapper for the root tag "layout/fragment_movie_time_line_0": the
 * timeline's movie page as a TimelineBinding; its list shows the view model's movies, and a pull
 * to refresh loads them again.
 */
public class FragmentMovieTimeLineBinding extends TimelineBinding {

    public FragmentMovieTimeLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentMovieTimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProgressBar) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setOnRefreshListener(() -> {
            if (viewModel != null) viewModel.reloadMovies();
            swipeRefresh.setRefreshing(false);
        });
        setRootTag(root);
        invalidateAll();
    }

    /** Set by a new variable or a change of the observed data, cleared by executeBindings. */
    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 != variableId) return false;
        setItem((TimelineViewModel) variable);
        return true;
    }

    @Override
    public void setItem(TimelineViewModel value) {
        this.viewModel = value;
        invalidateAll();
    }

    /** A change of the observed movies asks for a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty |= localFieldId == 0;
        return localFieldId == 0;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<?> movies = viewModel != null ? viewModel.getMovies() : null;
        updateLiveDataRegistration(0, movies);
        RecyclerViewExtensionsKt.submitItems(recyclerView, movies != null ? (List) movies.getValue() : null);
        progressBar.setVisibility(View.GONE);
    }
}
