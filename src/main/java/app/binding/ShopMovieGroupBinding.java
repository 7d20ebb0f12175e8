/*
 * Binds one collapsible movie group: the date heading, the direction of the arrow image, the
 * list's visibility, the list's adapter and the header's click. setMovieListener() sets 0x1,
 * setSelectedPosition() sets 0x2, setAdapter() sets 0x4 and invalidateAll() sets 0x8.
 * executeBindings() then writes only the views tied to those bits. A click on the container passes
 * the current listener and position to the listener's dispatchClick(). No LiveData is observed, so
 * onFieldChange() always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;
import com.talsania.mooos.app_basic.entity.MoviesData;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;
import adapter.MovieListAdapter;

public class ShopMovieGroupBinding extends BaseMovieGroupBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no view here lacks a binding expression apart from the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final TextViewSecondary500 dateText;

    private final LinearLayout container5;

    /**
     * Single listener with source id 1, and _internalCallbackOnClick() handles every source id the
     * same way.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the invalidateAll() call at the end of the constructor replaces this with
     * 0x8.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    private ShopMovieGroupBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                );
        this.movieImage.setTag(null);
        this.container.setTag(null);
        this.container5 = (LinearLayout) bindings[0];
        this.container5.setTag(null);
        this.dateText = (TextViewSecondary500) bindings[2];
        this.dateText.setTag(null);
        this.movieList.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll(), because the 0x8 pass attaches it to container.
        this.clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public ShopMovieGroupBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, container, date text, image and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ors, because 0x8 alone satisfies every mask in executeBindings() (0x9, 0x8,
            // 0xc).
            dirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (53 == variableId) {
            setMovieListener((MovieListViewModel.MovieGroupItem) variable);
        }
        else if (68 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((MovieListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(MovieListAdapter Adapter) {
        // The adapter is stored in the viewState field, which executeBindings() reads back as the
        // adapter.
        this.viewState = Adapter;
        synchronized(this) {
            // 0x4 together with the full-rebind bit makes up the 0xc mask that sets the list's
            // adapter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMovieListener(MovieListViewModel.MovieGroupItem MovieListener) {
        this.movieListener = MovieListener;
        synchronized(this) {
            // 0x1 falls in the 0x9 mask, so a new listener refreshes the heading, the image and
            // the list's visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setSelectedPosition(Integer SelectedPosition) {
        // No mask in executeBindings() tests 0x2; the position only matters when a click reads pageNumber.
        this.pageNumber = SelectedPosition;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both values are read at click time, so the latest selected position is sent; with a null
        // listener the click does nothing.
        MovieListViewModel.MovieGroupItem movieListener = this.movieListener;
        java.lang.Integer selectedPosition = this.pageNumber;

        if (movieListener != null) {
            movieListener.dispatchClick(movieListener, selectedPosition);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MovieListViewModel.MovieGroupItem movieListener = this.movieListener;
        MovieListAdapter adapter = this.viewState;
        java.lang.String dateGroup = null;
        boolean collapsed = false;
        boolean listVisible = false;
        int scaleY = 0;

        // 0x9: the listener changed or a full rebind is pending.
        if ((dirtyFlags & 0x9L) != 0) {

                MoviesData.Movies movies = null;
                if (movieListener != null) {
                    movies = movieListener.getMovies();
                }


                // Worked cases: collapsed true gives listVisible false and scaleY 1; collapsed
                // false, or a null listener or null movies, gives listVisible true and scaleY -1.
                if (movies != null) {
                    collapsed = movies.getCollapsed();
                    dateGroup = movies.getDateGroup();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(collapsed) {
                        // These bits go only into the local copy and are not tested later.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                listVisible = !collapsed;
                // the image is flipped vertically while the group is expanded
                scaleY = collapsed ? 1 : -1;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // setScaleY exists only from API 11, so older builds skip the flip.
            if(ViewDataBinding.getBuildSdkInt()>= 11) {

                movieImage.setScaleY(scaleY);
            }

            ViewExtensionsKt.setSplitTitle(this.dateText, dateGroup);
            ViewExtensionsKt.setVisibleIf(this.movieList, listVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on full rebinds.
            this.container.setOnClickListener(this.clickListener);

        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Runs on full rebinds and on adapter changes; a null adapter is passed straight
                // to the RecyclerView.
                this.movieList.setAdapter(adapter);
        }
    }
}
