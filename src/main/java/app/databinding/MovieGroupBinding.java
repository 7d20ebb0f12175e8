/*
 * Binds a movie group row from three sources: a MovieGroupItem, a MovieListAdapter presenter and a
 * MovieListViewModel whose itemsLiveData is observed as local field 0. Setters and LiveData
 * updates set bits in mDirtyFlags: 0x1 LiveData value, 0x2 item, 0x8 presenter, 0x10 view model
 * and 0x20 full invalidation. executeBindings then refreshes only the views whose bits are set:
 * the collapse icon and content, the row's visibility and adapter, and the date text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.entity.MoviesData;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BaseBindingAdapter;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;
import adapter.MovieListAdapter;

public class MovieGroupBinding extends MovieListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// movieGroupHeader has no binding expression and is placed at slot 4, passed to the
		// superclass as a RelativeLayout.
		sViewsWithIds.put(ResourceIds.movieGroupHeader, 4);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextViewSecondary500 dateText;

	private long mDirtyFlags = -1L;

	public MovieGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds));
	}
	private MovieGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot is reserved for the itemsLiveData registration made in
		// executeBindings.
		super(bindingComponent, root, 1
				, (AppCompatImageView) bindings[2]
				, (RelativeLayout) bindings[4]
				, (RecyclerView) bindings[3]
				);
		this.icon.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.dateText = (TextViewSecondary500) bindings[1];
		this.dateText.setTag(null);
		this.contentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 is in every mask below (0x33, 0x22, 0x28), so a full invalidation refreshes
			// every view.
			mDirtyFlags = 0x20L;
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeItemsLiveData((androidx.lifecycle.LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItemsLiveData(androidx.lifecycle.LiveData itemsLiveData, int fieldId) {
		switch (fieldId) {
			// LiveData changes arrive with field id 0. Bit 0x1 makes the next pass re-read the
			// LiveData value for dateText.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		switch (variableId) {
			case 62:
				setItem((MovieListViewModel.MovieGroupItem) variable);
				return true;
			case 78:
				setPosition((Integer) variable);
				return true;
			case 1:
				setPresenter((MovieListAdapter) variable);
				return true;
			case 106:
				setViewModel((MovieListViewModel) variable);
				return true;
		}
		return false;
	}

	public void setPresenter(@Nullable MovieListAdapter presenter) {
		this.movieList = presenter;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public void setItem(@Nullable MovieListViewModel.MovieGroupItem movie) {
		this.movieSection = movie;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	public void setPosition(@Nullable Integer position) {
		// Unlike the other setters, this stores pageIndex without setting a bit or requesting a
		// rebind.
		this.pageIndex = position;
	}

	public void setViewModel(@Nullable MovieListViewModel viewModel) {
		this.movieItem = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MovieListViewModel.MovieGroupItem movieSection = this.movieSection;
		MovieListAdapter presenter = this.movieList;
		MovieListViewModel movieItem = this.movieItem;
		java.lang.Boolean movieItemItemsLiveDataValue = null;
		boolean presenterItemCount0 = false;
		int iconScaleY = 0;
		boolean movieSectionMoviesExpanded = false;
		java.lang.String movieSectionMoviesDateGroup = null;

		// 0x33 is LiveData value, item, view model or full invalidation.
		if ((dirtyFlags & 0x33L) != 0) {
			MoviesData.Movies movieSectionMovies = null;
			androidx.lifecycle.LiveData movieItemItemsLiveData = null;

				if (movieSection != null) {
					// read movieSection.movies
					movieSectionMovies = movieSection.getMovies();
				}
				if (movieItem != null) {
					// read movieItem.itemsLiveData
					movieItemItemsLiveData = movieItem.getItemsLiveData();
				}
			// Runs on every pass through this block, so a new view model's LiveData replaces the
			// old observer. A null value drops the registration.
			updateLiveDataRegistration(0, movieItemItemsLiveData);

			// collapsed is re-read only when the item changed or everything was invalidated. A
			// null movies object counts as not collapsed.
			if ((dirtyFlags & 0x22L) != 0) {
				boolean movieSectionMoviesCollapsed = false;

					if (movieSectionMovies != null) {
						// read movieSection.movies.collapsed
						movieSectionMoviesCollapsed = movieSectionMovies.getCollapsed();
					}
				if((dirtyFlags & 0x22L) != 0) {
					if(movieSectionMoviesCollapsed) {
							dirtyFlags |= 0x80L;
					}
					else {
							dirtyFlags |= 0x40L;
					}
				}

					// read movieSection.movies.collapsed ? 1 : -1
					iconScaleY = ((movieSectionMoviesCollapsed) ? (1) : (-1));
					// read !movieSection.movies.collapsed
					movieSectionMoviesExpanded = !movieSectionMoviesCollapsed;
			}

				if (movieSectionMovies != null) {
					// read movieSection.movies.dateGroup
					movieSectionMoviesDateGroup = movieSectionMovies.getDateGroup();
				}
				if (movieItemItemsLiveData != null) {
					// read movieItem.itemsLiveData.value
					movieItemItemsLiveDataValue = (java.lang.Boolean) movieItemItemsLiveData.getValue();
				}
		}
		// A null presenter counts as zero items, so the row is hidden until an adapter with at
		// least one item is set.
		if ((dirtyFlags & 0x28L) != 0) {

				// read presenter.itemCount > 0
				presenterItemCount0 = ((presenter != null) ? (presenter.getItemCount()) : (0)) > 0;
		}
		// Example: collapsed true gives scaleY 1 and hides contentLayout. False gives -1, which
		// flips the icon vertically, and shows contentLayout.
		if ((dirtyFlags & 0x22L) != 0) {
			// api target 11
			if (getBuildSdkInt() >= 11) {

				// setScaleY exists from API 11, which the check above requires.
				this.icon.setScaleY(iconScaleY);
			}
			app.adapter.ViewExtensionsKt.setVisibleIf(this.contentLayout, movieSectionMoviesExpanded);
		}
		if ((dirtyFlags & 0x28L) != 0) {

			// Visibility reflects the adapter's item count at bind time. Later changes in that
			// adapter reach the row only after setPresenter runs again.
			app.adapter.ViewExtensionsKt.setVisibleIf(this.rootLayout, presenterItemCount0);
			this.recyclerView.setAdapter(presenter);
		}
		if ((dirtyFlags & 0x33L) != 0) {

			// dateText gets the group's date string and the LiveData Boolean. Either is null when
			// its source object is missing.
			ViewBindingsKt.setSplitText(this.dateText, movieSectionMoviesDateGroup, movieItemItemsLiveDataValue);
		}
	}
}
