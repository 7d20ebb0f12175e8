/*
 * Binds a movie entry's views from three variables: a ShopProduct.Movie, a MovieClickHandler and a
 * MovieListViewModel. It also observes the view model's elapsed-time LiveData so that
 * countdownLabel stays current. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears the bits and reapplies only the view
 * groups whose masks they hit. The LiveData is registered as local field 0, so its updates come
 * back through onFieldChange as bit 0, and root clicks reach handleClick, which passes the current
 * movie to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.Date;

import callback.ClickListenerImpl;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import adapter.MovieClickHandler;
import app.imageutil.ViewBindingsKt;
import resources.ColorIds;
import app.resources.DimenIds;
import app.resources.ResourceIds;

public class MovieDetailBinding extends MovieDetailBindingBase implements ClickListenerImpl.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array, so labelContainer, which has no binding
   * expression, is found by id and lands at index 9.
   */
  private static final SparseIntArray sViewsWithIds;

  // bit 0: presenter.elapsedTimeState, bit 1: movie, bit 2: listener, bit 3: presenter, bit 4: invalidateAll
  private long mDirtyFlags = -1L;

  /**
   * Views only this class binds; the number in each name is its index in the bindings array.
   */
  private final ConstraintLayout mboundView0;

  private final TextViewSecondary500 mboundView3;

  private final TextViewSecondary500 mboundView6;

  private final TextViewSecondary500 mboundView7;

  private final TextViewSecondary400 mboundView8;

  private final AppCompatImageView mboundView2;

  /**
   * Built once with this binding as its Listener and source id 1; handleClick ignores the id
   * because the root is the only view given this listener.
   */
  private final View.OnClickListener _internalCallbackOnClick;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.labelContainer, 9);
  }

  public MovieDetailBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and fills an array of 10 views, tagged views by their binding index
    // and the rest through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields, matching the single slot used by
    // updateLiveDataRegistration; the base receives bindings 1, 9, 5 and 4 in its constructor's
    // order.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (LinearLayoutCompat) bindings[9]
        , (TextViewSecondary500) bindings[5]
        , (TextViewSecondary500) bindings[4]
        );
    // Each tag is cleared once its view is held, dropping the marker mapBindings used to find it.
    this.thumbnailImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextViewSecondary500) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextViewSecondary500) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextViewSecondary500) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextViewSecondary400) bindings[8];
    this.mboundView8.setTag(null);
    this.countdownLabel.setTag(null);
    this.statusLabel.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll so the pending first pass, which attaches it to the root,
    // finds it set.
    this._internalCallbackOnClick = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs: bit 4 alone is enough because every mask checked in
      // executeBindings includes 0x10.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is ever registered, so any other id reports no change.
        return onElapsedTimeStateChanged((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onElapsedTimeStateChanged(androidx.lifecycle.LiveData elapsedTimeState, int fieldId) {
    switch (fieldId) {
      // LiveData updates arrive with fieldId 0; setting bit 0 and returning true makes the base
      // schedule a rebind that refreshes the countdown.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean _flagFound = true;
    // An unknown id returns false so the caller learns this layout lacks that variable.
    if (63 == variableId) {
        setMovie((ShopProduct.Movie) variable);
    }
    else if (70 == variableId) {
        setListener((MovieClickHandler) variable);
    }
    else if (106 == variableId) {
        setPresenter((MovieListViewModel) variable);
    }
    else {
        _flagFound = false;
    }
    return _flagFound;
  }

  public void setMovie(ShopProduct.Movie Movie) {
    this.mMovie = Movie;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  /**
   * Only bit 2 is set, and no mask in executeBindings covers it, so a new listener updates no
   * view; it is read at click time instead.
   */
  public void setListener(MovieClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  /**
   * Bit 3 falls in mask 0x1b, so the next pass registers the new presenter's LiveData and
   * recomputes the countdown.
   */
  public void setPresenter(MovieListViewModel Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // listener
    MovieClickHandler listener = null;
    // movie
    ShopProduct.Movie movie = null;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    // Fields are read once into locals so the null check and the call see the same listener; a
    // null movie is still passed on, and only a null listener skips the call.
    movie = mMovie;
    listener = mListener;
    // listener != null
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
        listener.onMovieClick(movie);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared under the lock, so a setter running during this pass sets fresh
    // bits for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // movie
    ShopProduct.Movie movie = mMovie;
    // presenter
    MovieListViewModel presenter = mPresenter;
    // movie.thumbnailUrl
    java.lang.String tvShowThumbnailUrl = null;
    // movie.isFree
    java.lang.Boolean tvShowIsFree;
    // movie.title
    java.lang.String tvShowSubject;
    // movie.isNew
    java.lang.Boolean tvShowIsNew;
    // movie.samplePlayable
    java.lang.Boolean tvShowSamplePlayable;
    // movie.paidMemberOnly
    java.lang.Boolean tvShowPaidMemberOnly;
    // movie.status
    java.lang.String tvShowStatus;
    // movie.publicTimeAt
    Date tvShowPublicTimeAt;
    // presenter.elapsedTimeState.getValue()
    java.lang.Long presenterElapsedTimeStateValue;

    // Mask 0x1b covers elapsed time, movie, presenter and invalidation but not the listener.
    // Example: after only setListener, dirtyFlags is 0x4, 0x4 & 0x1b is 0, and every group below
    // is skipped.
    if ((dirtyFlags & 0x1bL) != 0) {
        // Movie values are read only for a movie change or full invalidation; when only bit 0 is
        // set they stay null, which does no harm because the block that applies them needs 0x12.
        if ((dirtyFlags & 0x12L) != 0 && movie != null) {
          tvShowIsFree = movie.isFree();
          tvShowSubject = movie.getTitle();
          tvShowIsNew = movie.isNew();
          tvShowSamplePlayable = movie.getSamplePlayable();
          tvShowThumbnailUrl = movie.getThumbnailUrl();
          tvShowPaidMemberOnly = movie.getPaidMemberOnly();
          tvShowStatus = movie.getStatus();
          tvShowPublicTimeAt = movie.getPublicEndAt();
        } else {
          tvShowIsFree = null;
          tvShowSubject = null;
          tvShowIsNew = null;
          tvShowSamplePlayable = null;
          tvShowThumbnailUrl = null;
          tvShowPaidMemberOnly = null;
          tvShowStatus = null;
          tvShowPublicTimeAt = null;
        }
        // presenter.elapsedTimeState
        androidx.lifecycle.LiveData presenterElapsedTimeState;
        if (presenter != null) {
          presenterElapsedTimeState = presenter.getElapsedTimeState();
        } else {
          presenterElapsedTimeState = null;
        }
        // Swaps the observed LiveData for the presenter's current one; a null presenter passes
        // null and leaves slot 0 unobserved.
        updateLiveDataRegistration(0, presenterElapsedTimeState);
        // Null until the LiveData holds a value; the value is cast to Long.
        presenterElapsedTimeStateValue = presenterElapsedTimeState != null ? (java.lang.Long) presenterElapsedTimeState.getValue() : null;
    } else {
        tvShowPaidMemberOnly = null;
        tvShowPublicTimeAt = null;
        tvShowStatus = null;
        presenterElapsedTimeStateValue = null;
        tvShowIsFree = null;
        tvShowSubject = null;
        tvShowIsNew = null;
        tvShowSamplePlayable = null;
    }
    // Runs on a movie change or full invalidation; with a null movie each adapter here receives
    // null, including the three setVisibleIf calls.
    if ((dirtyFlags & 0x12L) != 0) {
        app.imageutil.ImageViewExtensionsKt.loadRoundedImage(this.thumbnailImage, tvShowThumbnailUrl, 4);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView2, tvShowIsNew);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView3, tvShowPaidMemberOnly);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView6, tvShowSamplePlayable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tvShowSubject);
        ViewBindingsKt.setDeadlineText(this.mboundView8, tvShowPublicTimeAt);
        ViewBindingsKt.setStatusChip(this.statusLabel, tvShowStatus, this.statusLabel.getResources().getDimension(DimenIds.labelCornerRadius), tvShowIsFree);
    }
    // Setup that no variable affects, done only on full invalidation: the root's click listener
    // and the rounded backgrounds of mboundView3 and mboundView6 from color and dimension
    // resources.
    if ((dirtyFlags & 0x10L) != 0) {
        this.mboundView0.setOnClickListener(this._internalCallbackOnClick);
        ViewBindingsKt.setRoundedBackground(this.mboundView3, getColorFromResource(this.mboundView3, ColorIds.paidLabelBackground), this.mboundView3.getResources().getDimension(DimenIds.labelCornerRadius));
        ViewBindingsKt.setRoundedBackground(this.mboundView6, getColorFromResource(this.mboundView6, ColorIds.sampleLabelBackground), this.mboundView6.getResources().getDimension(DimenIds.labelCornerRadius));
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        // Runs on every bit except the listener's, so each elapsed-time update recomputes the
        // countdown with the current movie and hands statusLabel along too.
        ViewBindingsKt.updateRentCountdown(this.countdownLabel, movie, null, presenterElapsedTimeStateValue, this.statusLabel, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including bit 2 alone even though that pass would change no
      // view.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
}
