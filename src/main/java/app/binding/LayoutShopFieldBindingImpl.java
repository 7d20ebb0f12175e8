/*
 * Binds one shop list row. The item type and the shop decide whether the divider shows, loading
 * toggles the container, items go to the recycler and the title goes to the count text. Setters
 * and the two LiveData observers only mark dirty bits and request a rebind. The observers watch
 * the shop's hasStatusImages in slot 0 and hasStatusMovies in slot 1. executeBindings() later
 * reads the bits, derives branch bits of its own and updates the affected views. A container click
 * goes through ClickHandler to onClick, which pushes the current item type into the shop's item
 * select relay.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.binding.callback.ClickHandler;
import app.binding.list.RecyclerViewExtensionsKt;
import com.jakewharton.rxrelay3.PublishRelay;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.List;

/**
 * Binds a shop list row: container click and visibility, recycler items, count text, and a divider
 * shown by item type and shop status. Each setter ORs one bit into mDirtyFlags, and executeBindings() then
 * updates only the views those bits touch.
 */
public class LayoutShopFieldBindingImpl extends LayoutShopFieldBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon view is located by its resource id and lands at index 5 of the bindings array;
        // the other indices are filled from the layout's binding tags.
        sViewsWithIds.put(ResourceIds.icon, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    // click listener of the container
    private final View.OnClickListener step2;

    // dirty flags of the variables and live data
    private long mDirtyFlags = -1L;

    public LayoutShopFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six views of the inflated row into an array indexed 0 to 5,
        // which the private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private LayoutShopFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots, matching the two cases in onFieldChange and the
        // two updateLiveDataRegistration slots in executeBindings().
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextViewSecondary700) bindings[1]
                , (View) bindings[3]
                );
        rootLayout = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        rootLayout.setTag(null);
        containerLayout = (LinearLayout) bindings[2];
        containerLayout.setTag(null);
        recyclerView.setTag(null);
        countView.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll(), which sets 0x80, the bit under which executeBindings() attaches step2 to the
        // container.
        step2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings(), because
            // invalidateAll() leaves 0x80 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 128 is 0x80 alone, and every view-update mask in executeBindings()
                // includes it, so the next executeBindings() rewrites all views.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for hasStatusImages and
        // 1 for hasStatusMovies; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0; bit 0x1 lies inside mask 0xc7, so only the
            // divider is recomputed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false and leaves all state unchanged.
        if (96 == variableId) {
            setListViewModel((ShopViewModel.ShopItem.ShopItemType) variable);
        }
        else if (55 == variableId) {
            setItems((List) variable);
        }
        else if (25 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (86 == variableId) {
            setTitle((String) variable);
        }
        else if (95 == variableId) {
            setShop((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean Loading) {
        // Bit 0x10 is tested only by mask 0x90, so a loading change rebinds just the container
        // visibility.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItems(List Items) {
        // Bit 0x8 is tested only by mask 0x88, so only the recycler items are resubmitted.
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // Bit 0x20 is tested only by mask 0xa0, the count text.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShop(ShopViewModel Shop) {
        // Bit 0x40 lies in mask 0xc7, so a new shop re-reads and re-registers its status LiveData
        // and recomputes the divider.
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(ShopViewModel.ShopItem.ShopItemType ListViewModel) {
        // Bit 0x4 lies in mask 0xc7, so a new item type recomputes the divider.
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under one lock, so a setter running during executeBindings() sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listViewModel
        ShopViewModel.ShopItem.ShopItemType listViewModelId = listViewModel;
        // items
        List items = this.items;
        // loading
        Boolean loading = this.loading;
        // title
        String title = this.title;
        // shop
        ShopViewModel shop = this.shop;
        // shop.hasStatusMovies
        androidx.lifecycle.LiveData<Boolean> shopHasStatusMovies = null;
        // value of shop.hasStatusMovies
        boolean shopHasStatusMoviesToVisibilityShopHasStatusMovies = false;
        // shop.hasStatusImages
        androidx.lifecycle.LiveData<Boolean> shopHasStatusImages = null;
        // value of shop.hasStatusImages
        boolean shopHasStatusImagesToVisibilityShopHasStatusImages = false;
        // listViewModel == IMAGE
        boolean listViewModelIdImage = false;
        // listViewModel == IMAGE && shop.hasStatusImages
        boolean shopHasStatusImagesListViewModelIdImage = false;
        // listViewModel == MOVIE
        boolean listViewModelIdMovie = false;
        // listViewModel == MOVIE && shop.hasStatusMovies
        boolean shopHasStatusMoviesListViewModelIdMovie = false;
        // divider shown for an image item with status images or a movie item with status movies
        boolean dividerVisible = false;

        // Mask 0xc7 covers a full invalidate, the shop, the item type and both LiveData bits,
        // which are all the divider's inputs.
        if ((dirtyFlags & 0xc7L) != 0) {


                // listViewModel == IMAGE
                listViewModelIdImage = (listViewModelId) == (ShopViewModel.ShopItem.ShopItemType.IMAGE);
            if((dirtyFlags & 0xc7L) != 0) {
                if(listViewModelIdImage) {
                        // 0x2000 marks an IMAGE item and gates reading hasStatusImages; 0x1000
                        // marks any other type and is not tested again.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (shop != null) {
                    // read shop.hasStatusImages
                    shopHasStatusImages = shop.getHasStatusImages();
                }
                // Points slot 0 at the current shop's images LiveData, or at null when there is no
                // shop, so later changes come back through onChangeFirstLiveData.
                updateLiveDataRegistration(0, shopHasStatusImages);


                // read shop.hasStatusImages.getValue()
                shopHasStatusImagesToVisibilityShopHasStatusImages = ViewDataBinding.safeUnbox(shopHasStatusImages != null ? shopHasStatusImages.getValue() : null);
        }
        if((dirtyFlags & 0xc7L) != 0) {

                // read listViewModel == IMAGE && shop.hasStatusImages
                shopHasStatusImagesListViewModelIdImage = (listViewModelIdImage) ? (shopHasStatusImagesToVisibilityShopHasStatusImages) : (false);
            if((dirtyFlags & 0xc7L) != 0) {
                if(shopHasStatusImagesListViewModelIdImage) {
                        // 0x800 means the image test already makes the divider visible; 0x400
                        // means it did not, and only then is the movie case evaluated.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {


                // listViewModel == MOVIE
                listViewModelIdMovie = (listViewModelId) == (ShopViewModel.ShopItem.ShopItemType.MOVIE);
            if((dirtyFlags & 0x400L) != 0) {
                if(listViewModelIdMovie) {
                        // 0x200 marks a MOVIE item and gates reading hasStatusMovies into slot 1.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (shop != null) {
                    // read shop.hasStatusMovies
                    shopHasStatusMovies = shop.getHasStatusMovies();
                }
                updateLiveDataRegistration(1, shopHasStatusMovies);


                // read shop.hasStatusMovies.getValue()
                shopHasStatusMoviesToVisibilityShopHasStatusMovies = ViewDataBinding.safeUnbox(shopHasStatusMovies != null ? shopHasStatusMovies.getValue() : null);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read listViewModel == MOVIE && shop.hasStatusMovies
                shopHasStatusMoviesListViewModelIdMovie = (listViewModelIdMovie) ? (shopHasStatusMoviesToVisibilityShopHasStatusMovies) : (false);
        }
        if((dirtyFlags & 0xc7L) != 0) {

                // Example: a MOVIE item whose hasStatusMovies is true gives image false and sets
                // 0x1000 and 0x400, then movie true and 0x200, so the divider shows. An IMAGE item
                // with hasStatusImages false sets 0x400, but the movie test is false, so the
                // divider hides.
                dividerVisible = (shopHasStatusImagesListViewModelIdImage) ? (true) : (shopHasStatusMoviesListViewModelIdMovie);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Only invalidateAll() sets 0x80, so the listener is attached on the first pass and
            // after each later full invalidation.
            this.containerLayout.setOnClickListener(step2);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Runs when loading changes or on a full invalidate.
            ViewExtensionsKt.setVisibleIf(this.containerLayout, loading);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Passes the current List reference to the recycler helper when items change.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs when the title changes or on a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, title);
        }
        if ((dirtyFlags & 0xc7L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.divider, dividerVisible);
        }
    }
    // passes the item type to the shop's item select callback
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listViewModel
        ShopViewModel.ShopItem.ShopItemType listViewModel = this.listViewModel;
        // shop != null
        boolean shopJavaLangObjectNull = false;
        // shop
        ShopViewModel shop = this.shop;



        shopJavaLangObjectNull = (shop) != (null);
        // sourceId is not read. The item type is read at click time, so it reflects the latest
        // setListViewModel call. With no shop, or a shop without a relay, the click does nothing.
        if (shopJavaLangObjectNull) {
            PublishRelay shopItemSelectCallback = shop.getItemSelectCallback();
            if (shopItemSelectCallback != null) {
                shopItemSelectCallback.accept(listViewModel);
            }
        }
    }
}
