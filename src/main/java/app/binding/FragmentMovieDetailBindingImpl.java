/*
 * Binds a movie detail layout to a MovieDetailViewModel and observes three LiveData values from
 * it: the my-page data, the remaining time and the movie. Each observed change, a new view model
 * or invalidateAll sets one bit in pendingFlags: 0x1 my page, 0x2 remaining time, 0x4 movie, 0x8
 * view model and 0x10 full pass. executeBindings takes the bits, rereads only the values whose
 * mask matches, and pushes them into image, text and visibility setters. The first pass also
 * installs click listeners, and onClick routes their clicks to the view model's bookmark or like
 * subject.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import app.binding.style.ShopProductViewBindings;
import app.callback.Listener;
import app.ids.R;
import app.subscription.view.MovieDetailViewModel;
import app.util.CommonKt;

import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewPrimary500Black;
import com.talsania.mooos.core.control.TextViewRenting;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class FragmentMovieDetailBindingImpl extends FragmentMovieDetailBinding implements Listener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray viewIdMap;

    static {
        sIncludes = null;
        viewIdMap = new SparseIntArray();
        // Adds the two views reached by id as slots 11 and 12 of the 13-slot array; mapBindings
        // fills the other slots without this map.
        viewIdMap.put(R.id.paid_view, 11);
        viewIdMap.put(R.id.rental_count_view, 12);
    }

    private final FrameLayout rootLayout5;
    private final TextViewPrimary500 priceView6;
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x10.
     */
    private long pendingFlags = -1L;

    private final View.OnClickListener primaryClickListener0;
    private final View.OnClickListener secondaryClickListener1;

    private FragmentMovieDetailBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] objects) {
        // The 3 is the number of observed LiveData slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 3, (AppCompatImageView) objects[1],
                (AppCompatImageView) objects[2], (TextViewSecondary500) objects[9],
                (LinearLayoutCompat) objects[12], (LinearLayout) objects[5],
                (ConstraintLayout) objects[11], (TextViewSecondary500) objects[8],
                (TextViewSecondary400) objects[10], (TextViewPrimary500Black) objects[6],
                (TextViewSecondary700) objects[4], (TextViewRenting) objects[7]);
        // Clears each bound view's tag once mapping is done and the view is held in a field.
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout5 = (FrameLayout) objects[0];
        this.rootLayout5.setTag(null);
        this.priceView6 = (TextViewPrimary500) objects[3];
        this.priceView6.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.rentingText.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 given here are the sourceId values onClick branches on.
        this.primaryClickListener0 = new Listener(this, 1);
        this.secondaryClickListener1 = new Listener(this, 2);
        invalidateAll();
    }

    public FragmentMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so invalidateAll reruns every branch;
            // it is also the only bit that installs the click listeners and hides contentLayout
            // and rentingText.
            pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onMyPageChanged((LiveData) object, fieldId);
            case 1:
                return onRentalCountChanged((LiveData) object, fieldId);
            case 2:
                return onMovieChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onMyPageChanged(LiveData MyPageLiveData, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other field id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRentalCountChanged(LiveData RemainingTimeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMovieChanged(LiveData MovieLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        Boolean paidOnlyGetter5 = null;
        Long remainingTime = null;
        LiveData MyPageLiveData2 = null;
        LiveData RemainingTimeLiveData0 = null;
        LiveData MovieLiveData1 = null;
        String customerTypeGetterCustomer3 = null;
        CustomerSelf customerSelfGetterMyPage4 = null;
        Boolean freeGetter6 = null;
        String movieStatusGetterMovie7 = null;
        String movieTitleGetterMovie8 = null;
        String movieThumbnailUrlGetterMovie9 = null;
        Boolean movieIsNewGetterMovie10 = null;
        MyPage MyPageLiveDataGetValue = null;
        String movieDescriptionGetterMovie11 = null;
        ShopProduct.Movie movie = null;
        boolean paidOnly5;
        boolean movieIsNew;
        int movieIsNewMovieViewVISIBLEViewINVISIBLE12 = 0;
        int paidPriceViewVISIBLEViewGONE13 = 0;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        MovieDetailViewModel viewModel = this.viewModel;
        // 0x1f covers every source bit; each nested mask leaves out the source bits that its value
        // does not depend on.
        if ((pendingFlags & 0x1fL) != 0) {
            // 0x1d covers my page, movie, view model and full pass, so a remaining-time change
            // alone skips this block.
            if ((pendingFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMyPage()
                    MyPageLiveData2 = viewModel.getMyPage();
                }
                // Registering slot 0 makes later my-page changes set bit 0x1; registering again
                // with a new model's LiveData, or null, replaces the earlier registration.
                updateLiveDataRegistration(0, MyPageLiveData2);


                if (MyPageLiveData2 != null) {
                    // read viewModel.getMyPage().getValue()
                    MyPageLiveDataGetValue = (MyPage) MyPageLiveData2.getValue();
                }

                if (MyPageLiveDataGetValue != null) {
                    // read viewModel.getMyPage().getValue().getCustomer()
                    customerSelfGetterMyPage4 = MyPageLiveDataGetValue.getCustomer();
                }

                if (customerSelfGetterMyPage4 != null) {
                    // read viewModel.getMyPage().getValue().getCustomer().getCustomerType()
                    customerTypeGetterCustomer3 = customerSelfGetterMyPage4.getCustomerType();
                }
            }
            // 0x1e covers remaining time, movie, view model and full pass, so a my-page change
            // alone skips it and rentingText keeps its text.
            if ((pendingFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRemainingTime()
                    RemainingTimeLiveData0 = viewModel.getRemainingTime();
                }
                updateLiveDataRegistration(1, RemainingTimeLiveData0);


                if (RemainingTimeLiveData0 != null) {
                    // read viewModel.getRemainingTime().getValue()
                    remainingTime = (Long) RemainingTimeLiveData0.getValue();
                }
            }
            // The movie LiveData is read on every pass because each later branch uses the movie or
            // its status; registering slot 2 makes its changes set bit 0x4.
            if (viewModel != null) {
                // read viewModel.getMovieData()
                MovieLiveData1 = viewModel.getMovieData();
            }
            updateLiveDataRegistration(2, MovieLiveData1);



            if (MovieLiveData1 != null) {
                // read viewModel.getMovieData().getValue()
                movie = (ShopProduct.Movie) MovieLiveData1.getValue();
            }


            // paidOnlyGetter5 and freeGetter6 are read under 0x1d, whose bits include all of 0x1c,
            // so they are filled whenever the 0x1c block at the end uses them.
            if ((pendingFlags & 0x1dL) != 0) {
                if (movie != null) {
                    // read viewModel.getMovieData().getValue().getPaidMemberOnly()
                    paidOnlyGetter5 = movie.getPaidMemberOnly();
                    // read viewModel.getMovieData().getValue().getCanViewFree()
                    freeGetter6 = movie.getCanViewFree();
                }

                if ((pendingFlags & 0x1cL) != 0) {
                    // safeUnbox turns a null paid-member flag into false; for example, a movie
                    // whose getPaidMemberOnly() is null leaves priceView6 GONE.
                    paidOnly5 = ViewDataBinding.safeUnbox(paidOnlyGetter5);
                    if ((pendingFlags & 0x1cL) != 0) {
                        if (paidOnly5) {
                            pendingFlags |= 0x100L;
                        } else {
                            pendingFlags |= 0x80L;
                        }
                    }

                    paidPriceViewVISIBLEViewGONE13 = paidOnly5 ? View.VISIBLE : View.GONE;
                }
            }

            if ((pendingFlags & 0x1cL) != 0) {
                if (movie != null) {
                    // read viewModel.getMovieData().getValue().getThumbnailUrl()
                    movieThumbnailUrlGetterMovie9 = movie.getThumbnailUrl();
                    // read viewModel.getMovieData().getValue().isNew()
                    movieIsNewGetterMovie10 = movie.isNew();
                    // read viewModel.getMovieData().getValue().getTitle()
                    movieTitleGetterMovie8 = movie.getTitle();
                    // read viewModel.getMovieData().getValue().getDescription()
                    movieDescriptionGetterMovie11 = movie.getDescription();
                }

                // A null isNew likewise becomes false and gives INVISIBLE rather than GONE, so
                // secondaryImage keeps its space in the layout.
                movieIsNew = ViewDataBinding.safeUnbox(movieIsNewGetterMovie10);
                if ((pendingFlags & 0x1cL) != 0) {
                    if (movieIsNew) {
                        pendingFlags |= 0x40L;
                    } else {
                        pendingFlags |= 0x20L;
                    }
                }

                movieIsNewMovieViewVISIBLEViewINVISIBLE12 = movieIsNew ? View.VISIBLE : View.INVISIBLE;
            }

            if (movie != null) {
                // read viewModel.getMovieData().getValue().getStatus()
                movieStatusGetterMovie7 = movie.getStatus();
            }
        }

        // This block runs for a movie change, a new view model or the first pass, but not for a
        // my-page or remaining-time change alone.
        if ((pendingFlags & 0x1cL) != 0) {
            ViewExtensionsKt.loadThumbnail(this.primaryImage, movieThumbnailUrlGetterMovie9);
            this.secondaryImage.setVisibility(movieIsNewMovieViewVISIBLEViewINVISIBLE12);
            ShopProductViewBindings.setVisibilityForFreePeriod(this.subtitleText, paidOnlyGetter5, movieStatusGetterMovie7, freeGetter6);
            this.priceView6.setVisibility(paidPriceViewVISIBLEViewGONE13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, movieDescriptionGetterMovie11);
            ViewExtensionsKt.setProductStatusLabel(this.priceText, movieStatusGetterMovie7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, movieTitleGetterMovie8);
            // Buy and Rent are offered only while the server lets this customer buy or rent the movie.
            ViewExtensionsKt.setVisibleIf(this.rootLayout, movie != null ? movie.getCanPurchase() : null);
            ViewExtensionsKt.setVisibleIf(this.infoLayout, movie != null ? movie.getCanRent() : null);
        }
        if ((pendingFlags & 0x10L) != 0) {
            // Per onClick, titleText (play) fires id 2, which emits the like subject, and subtitleText
            // fires id 1, which emits the bookmark subject.
            this.titleText.setOnClickListener(this.secondaryClickListener1);
            // These two visibility calls run only on a full pass, since no other bit reaches this
            // block.
            ViewExtensionsKt.setVisibleIf(this.contentLayout, false);
            this.subtitleText.setOnClickListener(this.primaryClickListener0);
            ViewExtensionsKt.setVisibleIf(this.rentingText, false);
        }
        // A my-page update alone sets 0x1, which matches 0x1d but neither 0x1c nor 0x1e, so only
        // titleText's purchase visibility is recomputed from the current movie.
        if ((pendingFlags & 0x1dL) != 0) {
            ViewExtensionsKt.setPurchaseVisibility(this.titleText, movie);
        }
        // A remaining-time update sets 0x2, which matches only 0x1e among these masks, so
        // rentingText's countdown is redrawn from the new time and the movie status read above.
        if ((pendingFlags & 0x1eL) != 0) {
            ViewExtensionsKt.setCountdownText(this.rentingText, remainingTime, movieStatusGetterMovie7);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 95 is the binding variable id of the view model
        if (95 == variableId) {
            setViewModel((MovieDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MovieDetailViewModel viewModel) {
        // Bit 0x8 is in every mask, so the next pass rereads and re-registers all three LiveData
        // values of the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local so that the null check and the call use the same
        // reference; with no model set, clicks do nothing.
        MovieDetailViewModel viewModel = this.viewModel;
        if (sourceId == 1) {

            if (viewModel != null) {
                CommonKt.acceptDefault(viewModel.getBookmarkSubject());
            }
        } else if (sourceId == 2) {

            if (viewModel != null) {
                CommonKt.acceptDefault(viewModel.getLikeSubject());
            }
        }
    }
}
