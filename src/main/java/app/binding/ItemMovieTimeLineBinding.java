package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import com.talsania.mooos.app_basic.entity.Movie;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;
import kotlin.Unit;

/**
 * Binding of item_movie_time_line, made by the mapper for the root tag "layout/item_movie_time_line_0": a movie tile of the
 * timeline's movie page, its thumbnail and the label shown when the movie is not for free
 * members, and the variable 53, the TimelineViewModel.MovieItem whose click a tap on the tile runs.
 */
public class ItemMovieTimeLineBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnailImage;
    public final TextViewSecondary700 freeLabel;
    private TimelineViewModel.MovieItem item;

    public ItemMovieTimeLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMovieTimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.freeLabel = (TextViewSecondary700) bindings[2];
        this.freeLabel.setTag(null);
        setRootTag(root);
        ViewExtensionsKt.setOnClickAction(root, () -> {
            if (item != null) item.onClick();
            return Unit.INSTANCE;
        });
        invalidateAll();
    }

    public static ItemMovieTimeLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ids.LayoutIds.item_movie_time_line, root, attachToRoot);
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
        if (53 != variableId) return false;
        item = (TimelineViewModel.MovieItem) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        Movie movie = item != null ? item.getMovie() : null;
        boolean forFree = movie != null && safeUnbox(movie.isDisplayForFreeCustomer());
        ViewExtensionsKt.loadVideoThumbnail(thumbnailImage, movie != null ? movie.getFirstImageIfNecessary() : null, forFree);
        ViewExtensionsKt.setVisibleIf(freeLabel, !forFree);
    }
}
