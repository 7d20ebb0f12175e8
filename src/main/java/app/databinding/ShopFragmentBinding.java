/*
 * Binds a ShopViewModel to the shop screen. The screen has five included shop-field sections
 * (gift, image, movie, sound, wallpaper), a swipe-refresh container, a scroll view, and an
 * alternate layout driven by the no-products flag. Each LiveData the model exposes is observed
 * under its own local field id n, and a change sets bit 1 << n in mDirtyFlags; replacing the model
 * sets 0x20000 and invalidateAll sets 0x40000. executeBindings snapshots the bits, re-reads and
 * re-observes only the LiveData whose bit (or the model or full bit) is set, and pushes results
 * into views and section bindings. It then runs each section's own bindings. A lifecycle owner
 * must be set for LiveData updates to arrive.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.binding.LayoutShopFieldBinding;
import app.imageutil.ViewBindingsKt;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import me.relex.circleindicator.CircleIndicator;
import res.Ids;
import res.Layouts;
import res.Strings;

public class ShopFragmentBinding extends ShopFragmentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the view at index 3 hosts five layout_shop_field includes placed at
        // indices 6 to 10, and the pager and indicator are found by plain ID at indices 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            3,
            new String[] {"layout_shop_field", "layout_shop_field", "layout_shop_field", "layout_shop_field", "layout_shop_field"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {Layouts.layout_shop_field, Layouts.layout_shop_field, Layouts.layout_shop_field, Layouts.layout_shop_field, Layouts.layout_shop_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.view_pager, 11);
        sViewsWithIds.put(Ids.indicator, 12);
    }
    /**
     * Bit layout: 1 << n for local field n (0 to 16), 0x20000 for a replaced view model, 0x40000
     * for a full rebind.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout containerFrame;
    private final SwipeRefreshLayout swipeRefresh;
    private final LinearLayoutCompat listLayout;
    private final LinearLayoutCompat listLayoutSecondary;

    public ShopFragmentBinding(DataBindingComponent component, View root) {
        // Slot use: 0 the root frame, 1 swipe-refresh, 2 scroll view, 3 the section list, 4 image,
        // 5 the alternate list, 6 to 10 the included sections, 11 pager, 12 indicator.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }
    private ShopFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count of 17 matches the ids 0 to 16 dispatched in onFieldChange.
        super(component, root, 17
            , (AppCompatImageView) bindings[4]
            , (CircleIndicator) bindings[12]
            , (LayoutShopFieldBinding) bindings[7]
            , (LayoutShopFieldBinding) bindings[9]
            , (LayoutShopFieldBinding) bindings[6]
            , (LayoutShopFieldBinding) bindings[8]
            , (LayoutShopFieldBinding) bindings[10]
            , (NestedScrollView) bindings[2]
            , (ViewPager2) bindings[11]
            );
        this.image.setTag(null);
        // Each included section is registered as contained in this binding, so their rebinds are
        // driven from here and finished by executeBindingsOn at the end of executeBindings.
        this.setContainedBinding(this.giftField);
        this.setContainedBinding(this.imageField);
        this.setContainedBinding(this.movieField);
        this.setContainedBinding(this.soundField);
        this.setContainedBinding(this.wallpaperField);
        this.containerFrame = (FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.listLayout = (LinearLayoutCompat) bindings[3];
        this.listLayout.setTag(null);
        this.listLayoutSecondary = (LinearLayoutCompat) bindings[5];
        this.listLayoutSecondary.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any section also counts, so the screen reports unsettled until every
        // child has been bound.
        if (this.movieField.hasPendingBindings()) {
            return true;
        }
        if (this.giftField.hasPendingBindings()) {
            return true;
        }
        if (this.soundField.hasPendingBindings()) {
            return true;
        }
        if (this.imageField.hasPendingBindings()) {
            return true;
        }
        if (this.wallpaperField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed: 0x40000 alone suffices because every mask in
                // executeBindings includes it. The next pass therefore recomputes and applies
                // everything, including the fixed titles and types that only this bit triggers.
                mDirtyFlags = 262144L;
        }
        this.movieField.invalidateAll();
        this.giftField.invalidateAll();
        this.soundField.invalidateAll();
        this.imageField.invalidateAll();
        this.wallpaperField.invalidateAll();
        requestRebind();
    }

    /**
     * Each handler below sets bit 1 << n for its id n, and only for a whole-value change (field id
     * 0, which is what a LiveData update reports). Returning true lets the base class schedule a
     * rebind. Which LiveData each id carries is fixed by the updateLiveDataRegistration calls in
     * executeBindings.
     */
    private boolean onHeaderChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onCountChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Ids 2, 3, 6, 9 and 11 are typed for LayoutShopFieldBinding values, and their bits lie
     * outside the 0x7f5b3 mask, so one of them alone recomputes nothing in executeBindings.
     */
    private boolean onSelectedItemChanged(LayoutShopFieldBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onTitleItemChanged(LayoutShopFieldBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onErrorChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onEmptyChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onSubtitleItemChanged(LayoutShopFieldBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onBadgeChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onIconChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onPreviewItemChanged(LayoutShopFieldBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onSelectionChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onRefreshingChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onShopItemsChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onLoadingChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    private boolean onFooterChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    private boolean onPriceChanged(LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    private boolean onPendingItemChanged(LayoutShopFieldBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; an id outside 0 to 16 returns false and schedules nothing.
        // Each cast assumes the object under that id has the handler's type.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((LiveData) object, fieldId);
            case 1 :
                return onCountChanged((LiveData) object, fieldId);
            case 2 :
                return onSelectedItemChanged((LayoutShopFieldBinding) object, fieldId);
            case 3 :
                return onTitleItemChanged((LayoutShopFieldBinding) object, fieldId);
            case 4 :
                return onErrorChanged((LiveData) object, fieldId);
            case 5 :
                return onEmptyChanged((LiveData) object, fieldId);
            case 6 :
                return onSubtitleItemChanged((LayoutShopFieldBinding) object, fieldId);
            case 7 :
                return onBadgeChanged((LiveData) object, fieldId);
            case 8 :
                return onRefreshingChanged((LiveData) object, fieldId);
            case 9 :
                return onPreviewItemChanged((LayoutShopFieldBinding) object, fieldId);
            case 10 :
                return onIconChanged((LiveData) object, fieldId);
            case 11 :
                return onPendingItemChanged((LayoutShopFieldBinding) object, fieldId);
            case 12 :
                return onSelectionChanged((LiveData) object, fieldId);
            case 13 :
                return onShopItemsChanged((LiveData) object, fieldId);
            case 14 :
                return onLoadingChanged((LiveData) object, fieldId);
            case 15 :
                return onFooterChanged((LiveData) object, fieldId);
            case 16 :
                return onPriceChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every section so their own LiveData observation follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.movieField.setLifecycleOwner(lifecycleOwner);
        this.giftField.setLifecycleOwner(lifecycleOwner);
        this.soundField.setLifecycleOwner(lifecycleOwner);
        this.imageField.setLifecycleOwner(lifecycleOwner);
        this.wallpaperField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
            boolean variableSet = true;
            // Only variable id 106 is routed to setViewModel; other ids return false.
            if (106 == variableId) {
                setViewModel((ShopViewModel) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(ShopViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized (this) {
                // Bit 0x20000 is in every compute and apply mask except the title/type block, so a
                // new model re-reads all LiveData and moves each observation onto the new model's
                // objects.
                mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel vM = viewModel;
        boolean showImages;
        boolean showSounds;
        Boolean hasMoreGifts;
        boolean showMovies;
        Boolean empty;
        Boolean hasMoreWallpapers;
        List soundItems;
        boolean notEmpty;
        List giftItems;
        Boolean hasMoreSounds;
        List movieItems;
        Boolean hasMoreImages;
        List wallpaperItems;
        Boolean hasMoreMovies;
        List imageItems;
        Function0 retry;
        boolean showWallpapers;
        boolean showGifts;
        Boolean loading;

        // 0x7f5b3 is the union of the observed LiveData bits (0, 1, 4, 5, 7, 8, 10, 12 to 16) with
        // the model and full bits. Each value is applied only under the same mask that computed
        // it, so the null/false defaults of skipped blocks never reach a view. Example: only
        // loading changes (0x8000), so only the 0x68000 block reads and only setRefreshingState
        // runs.
        if ((dirtyFlags & 0x7f5b3L) != 0) {
            if ((dirtyFlags & 0x60001L) != 0) {
                // Every getter is paired with updateLiveDataRegistration under a fixed id. That
                // call observes the new LiveData in place of whatever that id held, or stops
                // observing when the value is null, so a model swap moves the observers along.
                LiveData liveData = vM != null ? vM.getImageItems() : null;
                updateLiveDataRegistration(0, liveData);
                imageItems = liveData != null ? (List) liveData.getValue() : null;
                // A null list counts as showable: null skips isEmpty, giving !false = true, and
                // only a non-null empty list hides the section. Example: no model gives a null
                // LiveData, then a null list, so the section stays visible.
                showImages = !(imageItems != null ? imageItems.isEmpty() : false);
            } else {
                showImages = false;
                imageItems = null;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData liveData = vM != null ? vM.getHasMoreImages() : null;
                updateLiveDataRegistration(1, liveData);
                hasMoreImages = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                hasMoreImages = null;
            }
            // retry is a plain value, not LiveData, so it is refreshed only on a model change or a
            // full rebind.
            retry = (dirtyFlags & 0x60000L) != 0 && vM != null ? vM.getRetry() : null;
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData liveData = vM != null ? vM.getHasMoreGifts() : null;
                updateLiveDataRegistration(4, liveData);
                hasMoreGifts = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                hasMoreGifts = null;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData liveData = vM != null ? vM.getHasMoreMovies() : null;
                updateLiveDataRegistration(5, liveData);
                hasMoreMovies = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                hasMoreMovies = null;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData liveData = vM != null ? vM.getMovieItems() : null;
                updateLiveDataRegistration(7, liveData);
                movieItems = liveData != null ? (List) liveData.getValue() : null;
                showMovies = !(movieItems != null ? movieItems.isEmpty() : false);
            } else {
                movieItems = null;
                showMovies = false;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData liveData = vM != null ? vM.getHasMoreSounds() : null;
                updateLiveDataRegistration(8, liveData);
                hasMoreSounds = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                hasMoreSounds = null;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData liveData = vM != null ? vM.getWallpaperItems() : null;
                updateLiveDataRegistration(10, liveData);
                wallpaperItems = liveData != null ? (List) liveData.getValue() : null;
                showWallpapers = !(wallpaperItems != null ? wallpaperItems.isEmpty() : false);
            } else {
                wallpaperItems = null;
                showWallpapers = false;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData liveData = vM != null ? vM.getNoProducts() : null;
                updateLiveDataRegistration(12, liveData);
                empty = liveData != null ? (Boolean) liveData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing flag counts as not empty
                // and keeps the image and scroll view visible.
                notEmpty = !ViewDataBinding.safeUnbox(empty);
            } else {
                empty = null;
                notEmpty = false;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData liveData = vM != null ? vM.getHasMoreWallpapers() : null;
                updateLiveDataRegistration(13, liveData);
                hasMoreWallpapers = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                hasMoreWallpapers = null;
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData liveData = vM != null ? vM.getGiftItems() : null;
                updateLiveDataRegistration(14, liveData);
                giftItems = liveData != null ? (List) liveData.getValue() : null;
                showGifts = !(giftItems != null ? giftItems.isEmpty() : false);
            } else {
                giftItems = null;
                showGifts = false;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData liveData = vM != null ? vM.getLoading() : null;
                updateLiveDataRegistration(15, liveData);
                loading = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData liveData = vM != null ? vM.getSoundItems() : null;
                updateLiveDataRegistration(16, liveData);
                soundItems = liveData != null ? (List) liveData.getValue() : null;
                showSounds = !(soundItems != null ? soundItems.isEmpty() : false);
            } else {
                soundItems = null;
                showSounds = false;
            }
        } else {
            giftItems = null;
            hasMoreGifts = null;
            wallpaperItems = null;
            empty = null;
            retry = null;
            imageItems = null;
            hasMoreImages = null;
            hasMoreWallpapers = null;
            movieItems = null;
            hasMoreMovies = null;
            loading = null;
            soundItems = null;
            hasMoreSounds = null;
            showGifts = false;
            notEmpty = false;
            showMovies = false;
            showImages = false;
            showSounds = false;
            showWallpapers = false;
        }
        // The image and scroll view follow the negated flag, while the alternate list receives the
        // raw Boolean, null included.
        if ((dirtyFlags & 0x61000L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.image, notEmpty);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.listLayoutSecondary, empty);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.scrollView, notEmpty);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.giftField.getRoot(), showGifts);
            this.giftField.setItems(giftItems);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.giftField.setHasMore(hasMoreGifts);
        }
        // Section titles and types are constant and set only on a full rebind, never on model or
        // LiveData changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.giftField.setTitle(getRoot().getResources().getString(Strings.shop_gift_title));
            this.giftField.setType(ShopViewModel.ShopItem.ShopItemType.GIFT);
            this.imageField.setTitle(getRoot().getResources().getString(Strings.shop_image_title));
            this.imageField.setType(ShopViewModel.ShopItem.ShopItemType.IMAGE);
            this.movieField.setTitle(getRoot().getResources().getString(Strings.shop_movie_title));
            this.movieField.setType(ShopViewModel.ShopItem.ShopItemType.MOVIE);
            this.soundField.setTitle(getRoot().getResources().getString(Strings.shop_sound_title));
            this.soundField.setType(ShopViewModel.ShopItem.ShopItemType.SOUND);
            this.wallpaperField.setTitle(getRoot().getResources().getString(Strings.shop_wallpaper_title));
            this.wallpaperField.setType(ShopViewModel.ShopItem.ShopItemType.WALLPAPER);
        }
        // The model goes to every section, together with the swipe-to-refresh action, only when
        // the model changed or on a full rebind.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.giftField.setViewModel(vM);
            this.imageField.setViewModel(vM);
            this.movieField.setViewModel(vM);
            this.soundField.setViewModel(vM);
            this.wallpaperField.setViewModel(vM);
            ViewBindingsKt.setRefreshAction(this.swipeRefresh, retry);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.imageField.getRoot(), showImages);
            this.imageField.setItems(imageItems);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.imageField.setHasMore(hasMoreImages);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.movieField.getRoot(), showMovies);
            this.movieField.setItems(movieItems);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.movieField.setHasMore(hasMoreMovies);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.soundField.getRoot(), showSounds);
            this.soundField.setItems(soundItems);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.soundField.setHasMore(hasMoreSounds);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.wallpaperField.getRoot(), showWallpapers);
            this.wallpaperField.setItems(wallpaperItems);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.wallpaperField.setHasMore(hasMoreWallpapers);
        }
        // The refreshing indicator follows the LiveData observed under id 15.
        if ((dirtyFlags & 0x68000L) != 0) {
            ViewBindingsKt.setRefreshingState(this.swipeRefresh, loading);
        }
        // Sections run last, so the items, flags and model pushed into them above appear in this
        // same pass.
        executeBindingsOn(this.movieField);
        executeBindingsOn(this.giftField);
        executeBindingsOn(this.soundField);
        executeBindingsOn(this.imageField);
        executeBindingsOn(this.wallpaperField);
    }
}
