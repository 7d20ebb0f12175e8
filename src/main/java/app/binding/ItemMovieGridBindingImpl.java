/*
 * Binds one movie into a grid cell: the title text, a loaded poster, a badge view shown or hidden
 * by the new flag and a price label shown by the paid-member flag, while a tap on the root layout
 * goes to a click handler. Setters record the variable, set its dirty bit and request a rebind;
 * executeBindings later copies and clears the bits under the lock and refreshes only the views
 * whose bits are set. The handler is read at tap time, so changing it needs no view update.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import adapter.MovieClickHandler;
import listener.ViewOnClickListener;

public class ItemMovieGridBindingImpl extends ItemMovieGridBinding implements ViewOnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.talsania.mooos.core.control.TextViewPrimary500 priceText;
    @androidx.annotation.NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary700 nameText;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ItemMovieGridBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMovieGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.thumbnailView.setTag(null);
        this.posterView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (com.talsania.mooos.core.control.TextViewPrimary500) bindings[3];
        this.priceText.setTag(null);
        this.nameText = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ViewOnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, yet 0x4 & 0x5 is non-zero, so a full pass
                // refreshes the movie views as well as attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 53 selects the movie variable and 60 the handler; any other id is left unset and
        // reported with false.
        if (53 == variableId) {
            setMovie((com.talsania.mooos.app_basic.entity.ShopProduct.Movie) variable);
        }
        else if (60 == variableId) {
            setMovieClickHandler((MovieClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMovie(@androidx.annotation.Nullable com.talsania.mooos.app_basic.entity.ShopProduct.Movie Movie) {
        this.movie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setMovieClickHandler(@androidx.annotation.Nullable MovieClickHandler MovieClickHandler) {
        this.handler = MovieClickHandler;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask in executeBindings, so a new handler alone changes
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits inside the lock, so a setter running during this pass
            // sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.entity.ShopProduct.Movie movie = this.movie;

        java.lang.String movieTitle = null;
        java.lang.Boolean movieIsNew = null;
        java.lang.Boolean movieIsPaidMemberOnly = null;
        java.lang.String movieThumb = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null movie all four values stay null and are still passed to the view
                // helpers below.
                if (movie != null) {
                    // read movie.title
                    movieTitle = movie.getTitle();
                    // read movie.isNew
                    movieIsNew = movie.isNew();
                    // read movie.isPaidMemberOnly
                    movieIsPaidMemberOnly = movie.getPaidMemberOnly();
                    // read movie.thumbnailUrl
                    movieThumb = movie.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.setVisibleOrInvisible(this.thumbnailView, movieIsNew);
            ViewExtensionsKt.loadThumbnail(this.posterView, movieThumb);
            ViewExtensionsKt.setVisibleIf(this.priceText, movieIsPaidMemberOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, movieTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh; the same listener object serves every later movie.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // movie
        com.talsania.mooos.app_basic.entity.ShopProduct.Movie movie = this.movie;
        // handler
        MovieClickHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler the tap does nothing; a null movie is still passed to onMovieClick when
        // a handler exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onMovieClick(movie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
