/*
 * Binds a ShopProduct.Movie and a MovieClickHandler to a row layout. setMovie marks the content
 * dirty, and each binding pass copies the movie's status, thumbnail, flags and title into six
 * views through helper adapters. A click on the root layout goes through a ClickHandler to
 * onClick, which reads the current movie and listener and calls onMovieClick. Setters and
 * executeBindings() share dirtyFlags and touch it only under the instance lock. The constructor
 * must finish mapping the eight slots and creating the listener before invalidateAll() requests
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;
import adapter.MovieClickHandler;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ShopMovieBinding extends app.databinding.MovieItemBinding implements app.callback.ClickHandler.ClickListenerOwner {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // contentLayout is the only view found by id, in slot 7; the other slots come from binding
        // tags.
        sViewsWithIds.put(ResourceIds.contentLayout, 7);
    }
    
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    private final TextViewSecondary500 statusText;

    private final AppCompatImageView thumbnailImage;

    private final AppCompatImageView newBadge;

    private final TextViewSecondary500 paidMemberText;

    private final TextViewSecondary700 titleText;

    private final TextViewSecondary500 sampleText;

    private final View.OnClickListener clickListener;

    public ShopMovieBinding(DataBindingComponent bindingComponent, View root) {

        // Eight slots, 0 to 7: slot 7 goes to the superclass and the constructor below casts the
        // rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root,
                8,
                includes,
                sViewsWithIds));
    }

    private ShopMovieBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // No observed local fields, so onFieldChange always returns false.
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[7]
        );

        // With every bit set, all bindings count as pending until invalidateAll() overwrites the flags below.
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag once the view is stored; each view below gets the same treatment.
        this.rootLayout.setTag(null);

        this.statusText = (TextViewSecondary500) bindings[1];
        this.statusText.setTag(null);

        this.thumbnailImage = (AppCompatImageView) bindings[2];
        this.thumbnailImage.setTag(null);

        this.newBadge = (AppCompatImageView) bindings[3];
        this.newBadge.setTag(null);

        this.paidMemberText = (TextViewSecondary500) bindings[4];
        this.paidMemberText.setTag(null);

        this.titleText = (TextViewSecondary700) bindings[5];
        this.titleText.setTag(null);

        this.sampleText = (TextViewSecondary500) bindings[6];
        this.sampleText.setTag(null);


        setRootTag(root);

        // This has to exist before invalidateAll(), because the first binding pass attaches it to the root.
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in both masks that executeBindings() tests (0x4 and 0x5). Setting it alone reruns the
            // click listener and every view update.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object value) {

        // Id 62 maps to the movie and id 70 to the click handler; any other id returns false.
        if (62 == variableId) {

            setMovie((ShopProduct.Movie) value);


            return true;

        } else if (70 == variableId) {

            setListener((MovieClickHandler) value);


            return true;

        }


        return false;
    }

    /**
     * Sets bit 1, which is in the content mask 0x5. For example, after construction the flags are
     * 4, and setMovie makes them 5, so the next pass attaches the listener and fills every view. A
     * later setMovie on its own gives 1 and refreshes only the content.
     */
    public void setMovie(ShopProduct.Movie movie) {

        this.movie = movie;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);

        super.requestRebind();
    }

    public void setListener(MovieClickHandler viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in neither mask that executeBindings() tests, so a new listener repaints nothing. onClick
            // reads the field when the click happens.
            dirtyFlags |= 2;
        }
        // The change is still announced for id 70, even though no view reads the listener.
        notifyPropertyChanged(70);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read at click time, so the latest movie and listener are used; a null
        // movie is still handed to onMovieClick.
        ShopProduct.Movie movie = this.movie;
        MovieClickHandler viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onMovieClick(movie);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so setter calls made during the pass are picked
            // up by the next one.
            this.dirtyFlags = 0;
        }

        ShopProduct.Movie movie = this.movie;

        // Nonzero when bit 1 (new movie) or bit 4 (full rebind) is set; bit 2 from setListener on
        // its own leaves it zero.
        long dirtyFlags2 = dirtyFlags & 0x5L;

        java.lang.Boolean movieGetPaidMemberOnly = null;

        java.lang.Boolean movieGetSamplePlayable = null;

        java.lang.String movieGetTitle = null;

        java.lang.Boolean movieIsFree = null;

        java.lang.Boolean movieIsNew = null;

        java.lang.String movieGetThumbnailUrl = null;

        java.lang.String movieGetStatus = null;

        // With no movie, every local stays null, and the view helpers below still run with those
        // nulls.
        if (dirtyFlags2 != 0 && movie != null) {


            movieGetPaidMemberOnly = movie.getPaidMemberOnly();

            movieGetSamplePlayable = movie.getSamplePlayable();

            movieGetTitle = movie.getTitle();

            movieIsFree = movie.isFree();

            movieIsNew = movie.isNew();

            movieGetThumbnailUrl = movie.getThumbnailUrl();

            movieGetStatus = movie.getStatus();


        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached to the root only on a full rebind, since the listener object is fixed after
            // construction.
            this.rootLayout.setOnClickListener(clickListener);
        }

        if (dirtyFlags2 != 0) {

            // The status label gets both the status string and the isFree flag, and either may be
            // null.
            ViewBindingsKt.setStatusLabel(this.statusText, movieGetStatus, movieIsFree);

            ViewBindingsKt.loadFitImage(this.thumbnailImage, movieGetThumbnailUrl);

            ViewBindingsKt.setInvisibleIf(this.newBadge, movieIsNew);

            app.adapter.ViewExtensionsKt.setVisibleIf(this.paidMemberText, movieGetPaidMemberOnly);

            // A null title reaches setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, movieGetTitle);

            ViewBindingsKt.setInvisibleIf(this.sampleText, movieGetSamplePlayable);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, so even a setListener call with nothing to repaint counts as
        // pending until the next pass clears it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
