/*
 * Binds a shop list section. A RecyclerView is filled from items, emptyText shows the title, the
 * container's visibility follows a flag, and a progress view follows live status values from
 * ShopViewModel. Setters store a value, set one bit in mDirtyFlags and request a rebind;
 * executeBindings() takes and clears the bits and redoes only the work whose mask matches. Two
 * LiveData slots are watched: executeBindings() registers the image or movie status depending on
 * the item type, and their change callbacks set bits 0x1 and 0x2 so progress is recomputed. A tap
 * on the container sends the current item type to the view model's item-select relay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;

import app.animation.ParcelableStateStore;
import app.callback.ClickListenerImpl;
import com.jakewharton.rxrelay3.PublishRelay;
import app.resources.AppResources;

import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.List;

public class ShopProductListBinding extends ShopListBinding implements ClickListenerImpl.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private final LinearLayoutCompat mListContainer;
    private final View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 image status, 0x2 movie status, 0x4 item, 0x8 items, 0x10 visible, 0x20 title,
     * 0x40 viewModel and 0x80 full rebind. Higher bits appear only in executeBindings()' local
     * copy, where they record branch choices.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the imageView id is mapped, into slot 5 of the six-slot array that mapBindings()
        // fills.
        sViewsWithIds.put(AppResources.ResourceIds.imageView, 5);
    }

    public ShopProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, ShopProductListBinding.sIncludes, ShopProductListBinding.sViewsWithIds));
    }

    private ShopProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2 for the two LiveData slots, 0 and 1, that executeBindings()
        // registers. Slots 5, 4, 1 and 3 go to the parent; slot 0 is the root and slot 2 the
        // clickable list container kept here.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (TextViewSecondary700) bindings[1], (View) bindings[3]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mListContainer = (LinearLayoutCompat) bindings[2];
        this.mListContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.progress.setTag(null);
        this.setRootTag(root);
        this.mClickListener = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces pending bits with 0x80, which the 0xc7, 0xcc, 0x90, 0xa0 and
            // 0x80 checks all include, so every view updates and the click listener is attached
            // again.
            this.mDirtyFlags = 0x80;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        // Slot 0 carries the image status and slot 1 the movie status, as registered in executeBindings().
        switch(localFieldId) {
            case 0 :
                flag = this.onChangeLiveDataFlagOne((LiveData)object, fieldId);
                return flag;
            case 1 :
                flag = this.onChangeLiveDataFlagTwo((LiveData)object, fieldId);
                return flag;
            default :
                return flag;
        }

    }

    /**
     * fieldId 0 is the change id a LiveData registration reports; it sets bit 0x1, which falls
     * under mask 0xc7 and makes the next pass recompute progress. Any other id leaves the flags
     * alone and returns false.
     */
    private boolean onChangeLiveDataFlagOne(LiveData liveData, int fieldId) {
        boolean flag = false;
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Same as the image slot, but sets bit 0x2 for the movie status.
     */
    private boolean onChangeLiveDataFlagTwo(LiveData liveData, int fieldId) {
        boolean flag = false;
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            flag = true;
        }
        return flag;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged(), and an unknown id
        // returns false.
        if (107 == variableId) {
            this.setItem((ShopViewModel.ShopItem.ShopItemType) variable);
        } else if (65 == variableId) {
            this.setItems((List) variable);
        } else if (28 == variableId) {
            this.setVisible((Boolean) variable);
        } else if (97 == variableId) {
            this.setTitle((String) variable);
        } else if (106 == variableId) {
            this.setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 falls only under mask 0x90, so it changes nothing but the container's visibility.
     */
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x8 falls only under mask 0xcc, so it only resubmits the list.
     */
    @Override
    public void setItems(List items) {
        this.items = items;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Bit 0x20 falls only under mask 0xa0, so it only resets emptyText.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is in both 0xc7 and 0xcc, so a new view model re-registers the status LiveData,
     * recomputes progress and resubmits the list with its state store.
     */
    @Override
    public void setViewModel(ShopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is also in both masks, so a new item type can switch which status LiveData is
     * watched and changes the name handed along with the list.
     */
    @Override
    public void setItem(ShopViewModel.ShopItem.ShopItemType item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reads the item and view model at tap time; nothing is sent while the view model or its
        // relay is null.
        final ShopViewModel.ShopItem.ShopItemType item = this.item;
        final ShopViewModel vm = this.viewModel;
        if (vm != null) {
            final PublishRelay refreshSubject = vm.getItemSelectCallback();
            if (refreshSubject != null) {
                refreshSubject.accept(item);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by a setter or a LiveData
            // callback during this pass start another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShopViewModel.ShopItem.ShopItemType _item = this.item;
        ParcelableStateStore stateStore = null;
        final List items = this.items;
        Boolean visible = this.visible;
        String title = this.title;
        final ShopViewModel vm = this.viewModel;
        boolean isImage = false;
        boolean isMovie = false;
        String name = null;
        boolean progressVisible = false;
        boolean imageHasStatus = false;
        boolean movieHasStatus = false;
        if ((dirtyFlags & 0xcf) != 0) {
            if ((dirtyFlags & 0xc7) != 0) {
                // Bit 0x2000 marks an IMAGE item, and only then is the image status LiveData
                // registered and read; any other type sets 0x1000 instead.
                isImage = _item == ShopViewModel.ShopItem.ShopItemType.IMAGE;
                if ((dirtyFlags & 0xc7) != 0) {
                    if (isImage) {
                        dirtyFlags |= 0x2000;
                    } else {
                        dirtyFlags |= 0x1000;
                    }
                }
            }
            if ((dirtyFlags & 0xcc) != 0) {
                if (_item != null) {
                    name = _item.name();
                }
            }
        }
        if ((dirtyFlags & 0xcc) != 0) {
            if (vm != null) {
                // The view model's click relay is used as the state store for restoring the list;
                // without a view model, null is passed.
                stateStore = vm.getClickRelay();
            }
        }
        if ((dirtyFlags & 0x2000) != 0) {
            LiveData liveData = null;
            if (vm != null) {
                liveData = vm.getHasStatusImages();
            }
            updateLiveDataRegistration(0, liveData);
            Boolean imageStatus = null;
            if (liveData != null) {
                imageStatus = (Boolean) liveData.getValue();
            }
            imageHasStatus = androidx.databinding.ViewDataBinding.safeUnbox(imageStatus);
        }
        if ((dirtyFlags & 0xc7) != 0) {
            // A non-IMAGE item forces imageHasStatus to false; 0x400 then marks that the movie
            // status still has to be checked.
            if (!isImage) {
                imageHasStatus = false;
            }
            if ((dirtyFlags & 0xc7) != 0) {
                if (imageHasStatus) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
        } else {
            imageHasStatus = false;
        }
        // Example: a MOVIE item whose status holds true sets 0x1000, leaves imageHasStatus false,
        // sets 0x400, finds isMovie true, sets 0x200 and reads movieHasStatus true, so progress
        // shows. An IMAGE item with status false sets 0x2000, then 0x400, finds isMovie false and
        // sets 0x100, so progress hides.
        if ((dirtyFlags & 0x400) != 0) {
            isMovie = _item == ShopViewModel.ShopItem.ShopItemType.MOVIE;
            if ((dirtyFlags & 0x400) != 0) {
                if (isMovie) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
        }
        if ((dirtyFlags & 0x200) != 0) {
            LiveData liveData2 = null;
            if (vm != null) {
                liveData2 = vm.getHasStatusMovies();
            }
            updateLiveDataRegistration(1, liveData2);
            Boolean movieStatus = null;
            if (liveData2 != null) {
                movieStatus = (Boolean) liveData2.getValue();
            }
            movieHasStatus = androidx.databinding.ViewDataBinding.safeUnbox(movieStatus);
        }
        // movieHasStatus counts only when the image check came out false and the item is MOVIE;
        // any other type, null included, leaves it false.
        if ((dirtyFlags & 0x400) == 0 || !isMovie) {
            movieHasStatus = false;
        }
        // Progress shows when either status is true, and a null LiveData value unboxes to false.
        if ((dirtyFlags & 0xc7) != 0) {
            if (imageHasStatus) {
                progressVisible = true;
            } else {
                progressVisible = movieHasStatus;
            }
        }
        // The listener is final, so attaching it on a full rebind is enough.
        if ((dirtyFlags & 0x80) != 0) {
            this.mListContainer.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 0x90) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.mListContainer, visible);
        }
        if ((dirtyFlags & 0xcc) != 0) {
            // Runs again whenever the list, the item type or the view model changes, or on a full
            // rebind.
            app.animation.RecyclerViewStateKt.submitListRestoringState(this.recyclerView, items, stateStore, name);
        }
        if ((dirtyFlags & 0xa0) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, title);
        }
        if ((dirtyFlags & 0xc7) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.progress, progressVisible);
        }
    }
}
