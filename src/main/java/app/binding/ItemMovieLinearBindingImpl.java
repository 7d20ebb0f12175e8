/*
 * Data-binding implementation for a movie list row. It takes a MovieItem wrapper, reads its
 * movie's status, thumbnail, new and paid flags, product type, sample flag and title, and pushes
 * them to the row's views, mostly through ViewExtensionsKt helpers. setMovie sets dirty bit 0x1
 * and invalidateAll sets bit 0x2; executeBindings takes and clears both under the instance lock.
 * Clicks on the container reach onClick, which forwards the current item's movie to dispatchClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;
import app.res.Ids;

import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewPrimary500Gray43;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ItemMovieLinearBindingImpl extends ItemMovieLinearBinding implements ClickHandler2.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view in slot 10 is found by id; mapBindings fills the rest of the eleven
     * slots from the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(Ids.movieItemImage, 10);
    }

    // views
    private final FrameLayout root;
    private final MLinearLayoutMovie movieContainer;
    private final TextViewPrimary500Gray43 statusText;
    private final AppCompatImageView thumbnail;
    private final AppCompatImageView playIcon;
    private final TextViewPrimary500 lockText;
    private final ConstraintLayout infoLayout;
    private final TextViewSecondary700 titleText;
    private final TextViewSecondary500 sampleText;
    // listeners
    private final View.OnClickListener clickListener;

    // General
    private long mDirtyFlags = -1L;

    private ItemMovieLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[10]
                , (TextViewSecondary500) bindings[7]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.movieContainer = (MLinearLayoutMovie) bindings[1];
        this.movieContainer.setTag(null);
        this.statusText = (TextViewPrimary500Gray43) bindings[2];
        this.statusText.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[3];
        this.thumbnail.setTag(null);
        this.playIcon = (AppCompatImageView) bindings[4];
        this.playIcon.setTag(null);
        this.lockText = (TextViewPrimary500) bindings[5];
        this.lockText.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.titleText = (TextViewSecondary700) bindings[8];
        this.titleText.setTag(null);
        this.sampleText = (TextViewSecondary500) bindings[9];
        this.sampleText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public ItemMovieLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is both the full-refresh marker and part of the 0x3 data mask, so one
            // invalidation reloads the data and reattaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // Only id 53 is accepted and its value must be a MovieItem, or the cast throws; other ids
        // return false.
        if (53 == variableId) {
            setMovie((MovieListViewModel.MovieItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMovie(MovieListViewModel.MovieItem Movie) {
        this.viewModel = Movie;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Trigger click listener
        MovieListViewModel.MovieItem viewModel = this.viewModel;
        // The item is read at click time, so a click after setMovie(null) does nothing. An item
        // whose movie is null still calls dispatchClick, with null.
        if (viewModel != null) {
            viewModel.dispatchClick(viewModel.getMovie());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock keeps a concurrent setMovie from losing its bit,
            // since that setter requests another rebind afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        MovieListViewModel.MovieItem ViewModel = viewModel;
        // initialize
        String MovieGetProductType = null;
        Boolean MovieGetSamplePlayable = null;
        String MovieGetTitle = null;
        String MovieGetThumbnailU0 = null;
        String movieEnclosedInStatus = null;
        int MovieIsNewVisibleIz = 0;
        int MovieGetPaidMemberOnVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            ShopProduct.Movie Movie = null;
            Boolean MovieIsNew1 = null;
            Boolean MovieGetPaidMemberOnly = null;
            // If either the item or its movie is null, every value stays null. safeUnbox then
            // makes both flags false, so the play icon is INVISIBLE and the lock text GONE.
            if (ViewModel != null) {
                Movie = ViewModel.getMovie();
            }
            if (Movie != null) {
                movieEnclosedInStatus = Movie.getStatus();
                MovieGetProductType = Movie.getProductType();
                MovieGetSamplePlayable = Movie.getSamplePlayable();
                MovieGetTitle = Movie.getTitle();
                MovieGetThumbnailU0 = Movie.getThumbnailUrl();
                MovieIsNew1 = Movie.isNew();
                MovieGetPaidMemberOnly = Movie.getPaidMemberOnly();
            }
            boolean MovieIsNew = ViewDataBinding.safeUnbox(MovieIsNew1);
            boolean MovieGetPaidMemberOn0 = ViewDataBinding.safeUnbox(MovieGetPaidMemberOnly);
            if ((dirtyFlags & 0x3L) != 0) {
                if (MovieIsNew) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (MovieGetPaidMemberOn0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // new movies show the icon, others keep its space
            MovieIsNewVisibleIz = MovieIsNew ? View.VISIBLE : View.INVISIBLE;
            // 0 and 8 are View.VISIBLE and View.GONE: paid-member-only movies show the lock text,
            // and other movies drop it from the layout.
            MovieGetPaidMemberOnVisible = MovieGetPaidMemberOn0 ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh (bit 0x2). A plain setMovie sets only bit 0x1 and keeps
            // the listener and the truncation limit of 14 applied earlier.
            this.movieContainer.setOnClickListener(clickListener);
            ViewExtensionsKt.truncateWithEllipsis(this.titleText, 14);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setStatusBackground(this.statusText, movieEnclosedInStatus);
            ViewExtensionsKt.loadThumbnail(this.thumbnail, MovieGetThumbnailU0);
            this.playIcon.setVisibility(MovieIsNewVisibleIz);
            this.lockText.setVisibility(MovieGetPaidMemberOnVisible);
            ViewExtensionsKt.applyProductType(this.infoLayout, MovieGetProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, MovieGetTitle);
            // The sample flag is passed as a possibly null Boolean, unlike the new and paid flags,
            // which are unboxed first.
            ViewExtensionsKt.setVisibleOrInvisible(this.sampleText, MovieGetSamplePlayable);
            ViewExtensionsKt.setProductTypeLabel(this.titleView, MovieGetProductType);
        }
    }
}
