/*
 * Binds a movie list screen to a MovieListViewModel. The free-movies LiveData fills genreList and
 * decides linearContainer's visibility, and the movie-groups LiveData fills movieList. LiveData
 * changes reach onFieldChange, which sets one dirty bit per source; setMovieViewModel and
 * invalidateAll set bits that both masks include. executeBindings takes and clears the bits under
 * the instance lock, rereads only the matching LiveData, re-registers observers on it and submits
 * the lists to the RecyclerViews.
 */
package app.binding;

import android.view.View;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.ids.AppResources;

import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;

public class FragmentMovieBindingImpl extends FragmentMovieBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 7 come from these ids; mapBindings, sized for 8 slots, fills 0 to 4 without this
   * table.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(AppResources.ResourceIds.movie_layout, 5);
    sViewsWithIds.put(AppResources.ResourceIds.movie_text, 6);
    sViewsWithIds.put(AppResources.ResourceIds.movie_spinner, 7);
  }

  // views
  private final android.widget.FrameLayout root;
  /**
   * Bits: 0x1 free movies, 0x2 movie groups, 0x4 new view model, 0x8 full invalidation; the
   * constructor's invalidateAll replaces the all-ones start with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed slots, matching registration ids 0 and 1 in executeBindings.
    super(bindingComponent, root, 2
        ,(android.widget.FrameLayout) bindings[3]
        ,(android.widget.LinearLayout) bindings[1]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[4]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
        ,(androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        ,(com.talsania.mooos.core.control.TextViewSecondary700) bindings[6]
        );
    this.frameContainer.setTag(null);
    this.linearContainer.setTag(null);
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.movieList.setTag(null);
    this.genreList.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 95 sets the view model; other ids return false.
    if (95 == variableId) {
      setMovieViewModel((MovieListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMovieViewModel(MovieListViewModel MovieViewModel) {
    this.movieViewModel = MovieViewModel;
    synchronized(this) {
      // 0x4 falls in both 0xd and 0xe, so both LiveData sources are reread from the new model and
      // their observers re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the free-movies LiveData and slot 1 the movie-groups LiveData, as registered in
    // executeBindings; in both handlers only fieldId 0 sets a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeMovieList((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeMovieListEmpty((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMovieList(androidx.lifecycle.LiveData MovieViewModelFreeMoviesLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMovieListEmpty(androidx.lifecycle.LiveData MovieViewModelMovieGroupsLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List movieViewModelMovieGroupsLiveGet = null;
    androidx.lifecycle.LiveData movieViewModelMovieGroupsLive = null;
    java.util.List movieViewModelFreeMoviesLiveDataGet = null;
    boolean moviebooleanTrue = false;
    boolean movieViewModelFreeMoviesLiveDataJavaLangObjectNull = false;
    MovieListViewModel movieViewModel = this.movieViewModel;
    androidx.lifecycle.LiveData movieViewModelFreeMoviesLiveData = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is free movies, new view model or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (movieViewModel != null) {
                    // read movieViewModel.freeMoviesLiveData()
                    movieViewModelFreeMoviesLiveData = movieViewModel.getFreeMovies();
                }
            updateLiveDataRegistration(0, movieViewModelFreeMoviesLiveData);


                if (movieViewModelFreeMoviesLiveData != null) {
                    // read movieViewModel.freeMoviesLiveData().getValue()
                    movieViewModelFreeMoviesLiveDataGet = (java.util.List) movieViewModelFreeMoviesLiveData.getValue();
                }


                // Emptiness is tested only on a non-null list. Example: a null list leaves the
                // flag false, so moviebooleanTrue is true; an empty list gives false; a one-item
                // list gives true.
                if (movieViewModelFreeMoviesLiveDataGet != null) {
                    // read movieViewModel.freeMoviesLiveData().getValue().isEmpty()
                    movieViewModelFreeMoviesLiveDataJavaLangObjectNull = movieViewModelFreeMoviesLiveDataGet.isEmpty();
                }


                // read !movieViewModel.freeMoviesLiveData().getValue().isEmpty()
                moviebooleanTrue = !movieViewModelFreeMoviesLiveDataJavaLangObjectNull;
        }
        // 0xe is movie groups, new view model or full invalidation; a free-movies change alone
        // (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


                if (movieViewModel != null) {
                    // read movieViewModel.movieGroupsLive()
                    movieViewModelMovieGroupsLive = movieViewModel.getMovieGroups();
                }
            updateLiveDataRegistration(1, movieViewModelMovieGroupsLive);


                if (movieViewModelMovieGroupsLive != null) {
                    // read movieViewModel.movieGroupsLive().getValue()
                    movieViewModelMovieGroupsLiveGet = (java.util.List) movieViewModelMovieGroupsLive.getValue();
                }
        }


    }
    // frameContainer gets Boolean.FALSE only on full invalidation (0x8), never on data changes.
    if ((dirtyFlags & 0x8L) != 0) {
        ViewExtensionsKt.setVisibleOrInvisible(this.frameContainer, java.lang.Boolean.FALSE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // linearContainer's visibility and genreList's items both come from the free-movies list;
        // a null list is passed to submitItems as is.
        ViewExtensionsKt.setVisibleIf(this.linearContainer, moviebooleanTrue);
        RecyclerViewExtensionsKt.submitItems(this.genreList, movieViewModelFreeMoviesLiveDataGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // movieList receives the movie-groups list, which is null when there is no view model or
        // no value yet.
        RecyclerViewExtensionsKt.submitItems(this.movieList, movieViewModelMovieGroupsLiveGet);
    }
  }
}
