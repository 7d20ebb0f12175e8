/*
 * Binds one ShopViewModel.ShopItem.MovieItem to an eight-view card. setItem stores the item and
 * marks the content dirty. Each binding pass then reads the movie from the item and pushes its
 * status, thumbnail, flags and title into the views through helper adapters. A click on movieCard
 * goes through a ClickHandler to onClick, which hands the item's movie to the item's own
 * invokeClick. Setters and executeBindings() share dirtyFlags and touch it only under the instance
 * lock. The constructor must map all eight views and create the listener before invalidateAll()
 * requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.imageutil.ViewBindingsKt;

import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class MovieCardBinding extends app.databinding.ShopItemBinding2 implements app.callback.ClickHandler.ClickListenerOwner {

    /**
     * With no included layouts and no id table, mapBindings fills the eight slots only from views
     * that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = null;
    }
    
    /**
     * Bit 1 is set by setItem. Every read and write happens under synchronized(this), because both
     * the setters and executeBindings() change it.
     */
    private long dirtyFlags;

    private final FrameLayout rootLayout;

    private final MLinearLayoutMovie movieCard;

    private final TextViewSecondary500 statusText;

    private final AppCompatImageView thumbnailImage;

    private final AppCompatImageView newBadge;

    private final TextViewPrimary500 paidMemberText;

    private final TextViewSecondary700 titleText;

    private final TextViewSecondary500 sampleText;

    private final View.OnClickListener clickListener;

    public MovieCardBinding(DataBindingComponent bindingComponent, View root) {

        // The constructor below casts slot indexes 0 to 7 returned here, so a layout with a
        // different view order would make those casts throw ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root,
                8,
                includes,
                sViewsWithIds));
    }

    private MovieCardBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given a change to handle and just
        // returns false.
        super(bindingComponent,
                root,
                0
        );

        // Marks everything dirty while the fields are assigned; invalidateAll() at the end
        // replaces this value with the full-rebind bit.
        this.dirtyFlags = -1;

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, once the reference is
        // stored; each view below gets the same treatment.
        this.rootLayout.setTag(null);

        this.movieCard = (MLinearLayoutMovie) bindings[1];
        this.movieCard.setTag(null);

        this.statusText = (TextViewSecondary500) bindings[2];
        this.statusText.setTag(null);

        this.thumbnailImage = (AppCompatImageView) bindings[3];
        this.thumbnailImage.setTag(null);

        this.newBadge = (AppCompatImageView) bindings[4];
        this.newBadge.setTag(null);

        this.paidMemberText = (TextViewPrimary500) bindings[5];
        this.paidMemberText.setTag(null);

        this.titleText = (TextViewSecondary700) bindings[6];
        this.titleText.setTag(null);

        this.sampleText = (TextViewSecondary500) bindings[7];
        this.sampleText.setTag(null);


        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);

        // Source id 1 comes back to onClick, which ignores it because only one view uses this
        // listener.
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is only one variable, so bit 2 serves as full rebind. Masks in executeBindings() are 0x2 for
            // the listener and 0x3 for content.
            dirtyFlags = 2;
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

        // Only variable id 62 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (62 == variableId) {

            setItem((com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem) value);


            return true;

        }


        return false;
    }

    /**
     * Sets bit 1, which is in the content mask 0x3 but not in the listener mask 0x2. For example,
     * right after construction the flags are 2, and setItem makes them 3, so the next pass
     * attaches the listener and fills all views. A later setItem on its own gives 1 and refreshes
     * only the content.
     */
    public void setItem(com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem itemViewModel) {

        this.itemViewModel = itemViewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into a local so the null check and the call use the same object even if
        // setItem runs in between.
        com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem itemViewModel = this.itemViewModel;
        if (itemViewModel != null) {
            // The movie comes from the item itself. A null item makes the click do nothing, while
            // a null movie is still passed on.
            itemViewModel.invokeClick(itemViewModel.getItem());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: bits that a setter sets during the rest of this
            // pass stay in the field and count as pending again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem itemViewModel = this.itemViewModel;

        // Nonzero when the item changed (bit 1) or a full rebind was requested (bit 2).
        long dirtyFlags2 = dirtyFlags & 0x3L;

        java.lang.String movieGetStatus = null;

        java.lang.Boolean movieIsFree = null;

        java.lang.Boolean movieGetSamplePlayable = null;

        java.lang.String movieGetTitle = null;

        java.lang.String movieGetThumbnailUrl = null;

        java.lang.Boolean movieIsNew = null;

        java.lang.Boolean movieGetPaidMemberOnly = null;

        // A null item or a null movie leaves all seven locals null, and those nulls are still
        // passed to the view helpers below.
        if (dirtyFlags2 != 0) {

            com.talsania.mooos.app_basic.entity.ShopProduct.Movie movie = null;

            if (itemViewModel != null) {
                movie = itemViewModel.getItem();
            }
            if (movie != null) {

                movieGetStatus = movie.getStatus();

                movieIsFree = movie.isFree();

                movieGetSamplePlayable = movie.getSamplePlayable();

                movieGetTitle = movie.getTitle();

                movieGetThumbnailUrl = movie.getThumbnailUrl();

                movieIsNew = movie.isNew();

                movieGetPaidMemberOnly = movie.getPaidMemberOnly();

            }

        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, since the listener object never changes after
            // construction.
            this.movieCard.setOnClickListener(clickListener);
        }

        if (dirtyFlags2 != 0) {

            // The boxed flags reach the helpers unchanged, so each helper decides how a null flag
            // is shown.
            ViewBindingsKt.setStatusLabel(this.statusText, movieGetStatus, movieIsFree);

            ViewBindingsKt.loadFitImage(this.thumbnailImage, movieGetThumbnailUrl);

            ViewBindingsKt.setInvisibleIf(this.newBadge, movieIsNew);

            app.adapter.ViewExtensionsKt.setVisibleIf(this.paidMemberText, movieGetPaidMemberOnly);

            // A null title passes to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, movieGetTitle);

            ViewBindingsKt.setInvisibleIf(this.sampleText, movieGetSamplePlayable);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 that stands before invalidateAll() runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
