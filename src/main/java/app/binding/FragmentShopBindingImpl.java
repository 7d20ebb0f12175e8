/*
 * Drives the shop screen from a ShopViewModel whose nine LiveData sources feed four included list
 * sections, the close image and the content area. Observer callbacks and setViewModel only OR bits
 * into mDirtyFlags under the object lock. executeBindings snapshots and clears those bits,
 * re-reads only the sources whose own bit or the 0x2000/0x4000 bits are set, and pushes the values
 * into the views and sections. It then runs each section's pending bindings. The sections are
 * invalidated, polled for pending work and given the lifecycle owner along with this binding, so
 * the tree behaves as one unit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIdTable;
import app.ids.ResourceIds;
import app.ids.ResourceIdsBlockA;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds a ShopViewModel to four included list sections. Bits 0x01 to 0x08 and 0x100 to 0x1000
 * follow LiveData fields 0 to 3 and 8 to 12. 0x10 to 0x80 follow the included bindings (fields 4
 * to 7), 0x2000 a new view model and 0x4000 a full invalidation.
 */
public class FragmentShopBindingImpl extends FragmentShopBinding {

    /**
     * Describes the four includes under slot 1. mapBindings uses it to create the nested bindings
     * instead of storing plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three arrays are read by position: the nth name, slot id and layout describe the
        // same include. They must keep the same length and order.
        String[] includeNames = new String[] {"layout_shop_field", "layout_shop_field",
                "layout_shop_field", "layout_shop_field"};
        // Binding slots 4 to 7 are the four included sections, each inflated from the same layout.
        int[] includeIds = new int[] {4, 5, 6, 7};
        int[] includeLayouts = new int[] {ResourceIdsBlockA.layoutShopField, ResourceIdsBlockA.layoutShopField,
                ResourceIdsBlockA.layoutShopField, ResourceIdsBlockA.layoutShopField};
        // 11 is the slot count, the same value passed to mapBindings in the public constructor,
        // giving slots 0 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes belong to the view at binding slot 1.
        sIncludes.setIncludes(1, includeNames, includeIds, includeLayouts);
        // Maps view ids to slots, so mapBindings finds these views by id instead of by binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 only hold views with ids and take no binding expressions.
        sViewsWithIds.put(ResourceIds.scrollView, 8);
        sViewsWithIds.put(ResourceIds.viewPager, 9);
        sViewsWithIds.put(ResourceIds.indicator, 10);
    }

    /**
     * Starts as all ones. The constructor's invalidateAll replaces this with 0x4000 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 1, the parent that holds the four included sections.
     */
    private final LinearLayoutCompat linearLayout;
    private final FrameLayout frameLayout;
    private final LinearLayout contentLayout;

    /**
     * mapBindings walks the view tree once and fills an 11-slot array. Slots 4 to 7 come back as
     * LayoutShopFieldBinding objects.
     */
    public FragmentShopBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot to tab mapping: tabOne is slot 5, tabTwo slot 7, tabThree slot 4 and tabFour slot 6.
     * The argument order follows the base constructor, not the slot numbers.
     */
    private FragmentShopBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 13 is the number of local field ids and must match the cases in onFieldChange.
        super(component, view, 13, (AppCompatImageView) bindings[2], (CircleIndicator) bindings[10],
                (LayoutShopFieldBinding) bindings[5], (LayoutShopFieldBinding) bindings[7],
                (LayoutShopFieldBinding) bindings[4], (LayoutShopFieldBinding) bindings[6],
                (NestedScrollView) bindings[8], (ViewPager2) bindings[9]);
        // Clears the tag that mapBindings used to locate this view.
        this.closeImage
                .setTag(null);
        // Registers each included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.tabOne);
        setContainedBinding(this.tabTwo);
        setContainedBinding(this.tabThree);
        setContainedBinding(this.tabFour);
        // Slot 0 is the root frame.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout
                .setTag(null);
        this.linearLayout = (LinearLayoutCompat) bindings[1];
        this.linearLayout
                .setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout
                .setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Must come last, after every field is assigned, because it calls into tabOne to tabFour
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every write to mDirtyFlags, in the observer callbacks, setViewModel
        // and executeBindings.
        synchronized (this) {
            // The sections are invalidated too, so the whole tree rebinds. 0x4000 is in every
            // mask, so all data is re-read and the fixed titles and types are set.
            mDirtyFlags = 0x4000L;
        }
        // Each section marks itself fully dirty. Its own pass then runs through executeBindingsOn
        // at the end of this binding's pass.
        this.tabThree.invalidateAll();
        this.tabOne.invalidateAll();
        this.tabFour.invalidateAll();
        this.tabTwo.invalidateAll();
        // Schedules a pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included section counts as pending for this binding.
        if (this.tabThree.hasPendingBindings()) {
            return true;
        }
        if (this.tabOne.hasPendingBindings()) {
            return true;
        }
        if (this.tabFour.hasPendingBindings()) {
            return true;
        }
        if (this.tabTwo.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all four sections have no pending work.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to the sections so their LiveData observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.tabThree.setLifecycleOwner(lifecycleOwner);
        this.tabOne.setLifecycleOwner(lifecycleOwner);
        this.tabFour.setLifecycleOwner(lifecycleOwner);
        this.tabTwo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 95 is accepted, and a non-ShopViewModel object throws ClassCastException at the
     * cast. Other ids return false to show the variable is not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        if (95 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setViewModel(ShopViewModel viewModel) {
        // The field is written before the flag is set, so any pass that sees 0x2000 reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2000 is in every data mask, so a new view model re-reads all sources and is handed
            // to each section.
            mDirtyFlags |= 0x2000L;
        }
        // Tells callbacks registered on this binding that variable 95 changed.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * localFieldId matches the first argument of updateLiveDataRegistration in executeBindings: 0
     * movies, 1 images, 2 hasMoreSounds, 3 hasMoreImages, 8 hasMoreGifts, 9 hasMoreMovies, 10
     * noProducts, 11 gifts and 12 sounds. Ids 4 to 7 are the sections. Returning true is what
     * makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategories((LiveData<?>) object, fieldId);
            case 1:
                return onChangeRecommendations((LiveData<?>) object, fieldId);
            case 2:
                return onChangeLoading((LiveData<?>) object, fieldId);
            case 3:
                return onChangeSelected((LiveData<?>) object, fieldId);
            case 4:
                return onChangeTabFour((LayoutShopFieldBinding) object, fieldId);
            case 5:
                return onChangeTabFive((LayoutShopFieldBinding) object, fieldId);
            case 6:
                return onChangeTabSix((LayoutShopFieldBinding) object, fieldId);
            case 7:
                return onChangeTabSeven((LayoutShopFieldBinding) object, fieldId);
            case 8:
                return onChangeFavorite((LiveData<?>) object, fieldId);
            case 9:
                return onChangeEnabled((LiveData<?>) object, fieldId);
            case 10:
                return onChangeExpanded((LiveData<?>) object, fieldId);
            case 11:
                return onChangeTags((LiveData<?>) object, fieldId);
            case 12:
                return onChangeRanking((LiveData<?>) object, fieldId);
        }
        // An unknown id marks nothing and asks for no rebind.
        return false;
    }

    /**
     * Only field id 0, which LiveData changes arrive with, is handled. Every onChange method
     * follows this shape and sets bit 1 << localFieldId. For example, field 10 gives 1 << 10 =
     * 0x400.
     */
    private boolean onChangeCategories(LiveData<?> shopViewModelCategoryItemMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, the image list, bit 0x2.
     */
    private boolean onChangeRecommendations(LiveData<?> shopViewModelCategoryItemMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, hasMoreSounds, bit 0x4.
     */
    private boolean onChangeLoading(LiveData<?> booleanMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3, hasMoreImages, bit 0x8.
     */
    private boolean onChangeSelected(LiveData<?> booleanMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x10 to 0x80 appear in no data mask below. They only make a pass run, which then
     * reaches the sections through executeBindingsOn.
     */
    private boolean onChangeTabFour(LayoutShopFieldBinding shopListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabFive(LayoutShopFieldBinding shopListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabSix(LayoutShopFieldBinding shopListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabSeven(LayoutShopFieldBinding shopListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8, hasMoreGifts, bit 0x100.
     */
    private boolean onChangeFavorite(LiveData<?> booleanMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9, hasMoreMovies, bit 0x200.
     */
    private boolean onChangeEnabled(LiveData<?> booleanMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10, noProducts, bit 0x400, which drives the closeImage and contentLayout visibility.
     */
    private boolean onChangeExpanded(LiveData<?> booleanMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11, the gift list, bit 0x800.
     */
    private boolean onChangeTags(LiveData<?> shopViewModelTagItemMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12, the sound list, bit 0x1000. This is why the sound block uses mask 0x7000.
     */
    private boolean onChangeRanking(LiveData<?> shopViewModelCategoryItemMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block and each setter below use the same mask. A local that keeps its default
     * because its block was skipped is therefore never applied to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean hasMoreGifts = null;
        Boolean hasMoreImages = null;
        Boolean hasMoreMovies = null;
        Boolean hasMoreSounds = null;
        Boolean noProducts = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model. A setViewModel call during the pass sets
        // 0x2000 again and schedules another pass.
        ShopViewModel vm = viewModel;
        List movies = null;
        List images = null;
        List sounds = null;
        List gifts = null;
        boolean moviesNotEmpty = false;
        boolean imagesNotEmpty = false;
        boolean soundsNotEmpty = false;
        boolean noProductsValue = false;
        boolean giftsNotEmpty = false;
        // 0x7f0f leaves out 0x10 to 0x80. A change reported only by an included section re-reads
        // no data here and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x7f0fL) != 0) {
            // Example: if only hasMoreImages changed, dirtyFlags is 0x8. 0x8 & 0x6001 is zero, so
            // the movie list is neither re-read nor re-registered.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<?> moviesData = vm != null ? vm.getMovieItems() : null;
                // Moves the field 0 observer to the current LiveData. A null view model gives a
                // null source, which removes the observer.
                updateLiveDataRegistration(0, moviesData);
                // The value is cast to a raw List. A value that is not a List throws
                // ClassCastException here.
                movies = moviesData != null ? (List) moviesData.getValue() : null;
                // A null list counts as not empty, so the section stays visible until an empty
                // list arrives. Null is shown, [] is hidden and [x] is shown.
                moviesNotEmpty = !(movies != null && movies.isEmpty());
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<?> imagesData = vm != null ? vm.getImageItems() : null;
                updateLiveDataRegistration(1, imagesData);
                images = imagesData != null ? (List) imagesData.getValue() : null;
                imagesNotEmpty = !(images != null && images.isEmpty());
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<?> hasMoreSoundsData = vm != null ? vm.getHasMoreSounds() : null;
                updateLiveDataRegistration(2, hasMoreSoundsData);
                // The Boolean is kept boxed, so null is passed on to tabFour.setHasMore unchanged.
                hasMoreSounds = hasMoreSoundsData != null ? (Boolean) hasMoreSoundsData.getValue() : null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<?> hasMoreImagesData = vm != null ? vm.getHasMoreImages() : null;
                updateLiveDataRegistration(3, hasMoreImagesData);
                hasMoreImages = hasMoreImagesData != null ? (Boolean) hasMoreImagesData.getValue() : null;
            }
            // Bit 0x100 is field 8, hasMoreGifts, which feeds tabOne.
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<?> hasMoreGiftsData = vm != null ? vm.getHasMoreGifts() : null;
                updateLiveDataRegistration(8, hasMoreGiftsData);
                hasMoreGifts = hasMoreGiftsData != null ? (Boolean) hasMoreGiftsData.getValue() : null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<?> hasMoreMoviesData = vm != null ? vm.getHasMoreMovies() : null;
                updateLiveDataRegistration(9, hasMoreMoviesData);
                hasMoreMovies = hasMoreMoviesData != null ? (Boolean) hasMoreMoviesData.getValue() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                // A null view model leaves noProducts null, and null is what contentLayout then
                // receives.
                LiveData<?> noProductsData = vm != null ? vm.getNoProducts() : null;
                updateLiveDataRegistration(10, noProductsData);
                noProducts = noProductsData != null ? (Boolean) noProductsData.getValue() : null;
                // A null noProducts unboxes to false, so closeImage is shown. contentLayout gets
                // the raw Boolean, so null reaches setVisibleIf unchanged.
                noProductsValue = !safeUnbox(noProducts);
            }
            // Bit 0x800 is field 11, the gift list, which feeds tabOne.
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<?> giftsData = vm != null ? vm.getGiftItems() : null;
                updateLiveDataRegistration(11, giftsData);
                gifts = giftsData != null ? (List) giftsData.getValue() : null;
                giftsNotEmpty = !(gifts != null && gifts.isEmpty());
            }
            // 0x7000 covers the sounds field (0x1000) plus the view model and invalidation bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                // The sound list for tabFour. Its source is registered on field 12.
                LiveData<?> soundsData = vm != null ? vm.getSoundItems() : null;
                updateLiveDataRegistration(12, soundsData);
                sounds = soundsData != null ? (List) soundsData.getValue() : null;
                soundsNotEmpty = !(sounds != null && sounds.isEmpty());
            }
        }

        // Whenever noProducts has a value, closeImage and contentLayout get opposite visibility.
        if ((dirtyFlags & 0x6400L) != 0) {
            // Runs under the same 0x6400 mask as the block that computed both values.
            ViewExtensionsKt.setVisibleIf(this.closeImage, noProductsValue);
            ViewExtensionsKt.setVisibleIf(this.contentLayout, noProducts);
        }
        // Sections: tabOne shows gifts, tabTwo images, tabThree movies and tabFour sounds.
        if ((dirtyFlags & 0x6100L) != 0) {
            // hasMoreGifts, possibly null, goes to the gifts section.
            this.tabOne.setHasMore(hasMoreGifts);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The list is handed over as read, including null. The section's visibility follows
            // the non-empty rule computed above.
            this.tabOne.setItems(gifts);
            ViewExtensionsKt.setVisibleIf(this.tabOne.getRoot(), giftsNotEmpty);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Titles and types never change, so they are set only on a full invalidation.
            this.tabOne.setTitle(getRoot().getResources().getString(ResourceIdTable.shopGiftTitle));
            this.tabOne.setType(ShopViewModel.ShopItem.ShopItemType.GIFT);
            this.tabTwo.setTitle(getRoot().getResources().getString(ResourceIdTable.shopImageTitle));
            this.tabTwo.setType(ShopViewModel.ShopItem.ShopItemType.IMAGE);
            this.tabThree.setTitle(getRoot().getResources().getString(ResourceIdTable.shopMovieTitle));
            this.tabThree.setType(ShopViewModel.ShopItem.ShopItemType.MOVIE);
            this.tabFour.setTitle(getRoot().getResources().getString(ResourceIdTable.shopSoundTitle));
            this.tabFour.setType(ShopViewModel.ShopItem.ShopItemType.SOUND);
        }
        // Each section gets the same view model, including null.
        if ((dirtyFlags & 0x6000L) != 0) {
            // The 0x6000 mask covers a new view model (0x2000) and full invalidation (0x4000), but
            // no LiveData bit.
            this.tabOne.setViewModel(vm);
            this.tabTwo.setViewModel(vm);
            this.tabThree.setViewModel(vm);
            this.tabFour.setViewModel(vm);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // hasMoreImages comes from field 3.
            this.tabTwo.setHasMore(hasMoreImages);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The image list comes from field 1 and feeds tabTwo.
            this.tabTwo.setItems(images);
            ViewExtensionsKt.setVisibleIf(this.tabTwo.getRoot(), imagesNotEmpty);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // hasMoreMovies comes from field 9.
            this.tabThree.setHasMore(hasMoreMovies);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The movie list comes from field 0 and feeds tabThree.
            this.tabThree.setItems(movies);
            ViewExtensionsKt.setVisibleIf(this.tabThree.getRoot(), moviesNotEmpty);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // hasMoreSounds comes from field 2 and feeds tabFour.
            this.tabFour.setHasMore(hasMoreSounds);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The sound list comes from field 12, under the 0x7000 mask.
            this.tabFour.setItems(sounds);
            ViewExtensionsKt.setVisibleIf(this.tabFour.getRoot(), soundsNotEmpty);
        }
        // Runs after the setters above, so each section applies the values just handed to it in
        // the same pass.
        executeBindingsOn(this.tabThree);
        // Each section is run even when this pass changed nothing in it, so a change reported only
        // by a section (bits 0x10 to 0x80) still reaches its views.
        executeBindingsOn(this.tabOne);
        executeBindingsOn(this.tabFour);
        executeBindingsOn(this.tabTwo);
    }
}
