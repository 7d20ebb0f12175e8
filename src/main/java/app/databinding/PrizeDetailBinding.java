/*
 * Binds one prize entry of a scratch detail screen: an order label, a title, a remaining-of-amount
 * line, a special sold-out marker, an arrow and a RecyclerView of child prizes. Four setters each
 * store a value, OR in their own dirty bit (item 0x1, adapter 0x2, special 0x4, soldOut 0x8) and
 * request a rebind. invalidateAll sets 0x10, which every view mask in executeBindings includes.
 * executeBindings then refreshes only the view groups whose mask meets a dirty bit. Changing one
 * input therefore leaves the views fed by the other inputs alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.entity.Prize;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;
import com.talsania.mooos.scratch.view.detail.PrizeGroupAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

import resources.Ids;
import resources.Strings;
import viewadapters.ViewBindingAdapters;

public class PrizeDetailBinding extends BasePrizeDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        SPARSE_VIEWS = new SparseIntArray();
        // The prize info layout has an id but no binding tag, so it goes into slot 7 by id and is
        // passed to the base class.
        SPARSE_VIEWS.put(Ids.prize_info, 7);
    }
    // views
    private final TextViewSecondary700 prizeOrderView;
    private final TextViewSecondary400 prizeTitleView;
    private final TextViewSecondary400 remainView;
    private final TextViewSecondary700Alert specialSoldOutView;

    public PrizeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 6 are found by binding tag and 7 by id. Each slot is cast to a fixed
        // view type, and a mismatch fails with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEWS));
    }
    private PrizeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[0]
            , (RecyclerView) bindings[6]
            );
        // Clears the binding tags of the views passed to the super call as well as the views cast
        // below.
        this.arrowView.setTag(null);
        this.rootLayout.setTag(null);
        this.prizeOrderView = (TextViewSecondary700) bindings[1];
        this.prizeOrderView.setTag(null);
        this.prizeTitleView = (TextViewSecondary400) bindings[2];
        this.prizeTitleView.setTag(null);
        this.remainView = (TextViewSecondary400) bindings[4];
        this.remainView.setTag(null);
        this.specialSoldOutView = (TextViewSecondary700Alert) bindings[5];
        this.specialSoldOutView.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, but the masks 0x11, 0x12, 0x14 and 0x18 all contain it, so the
                // next pass refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setItem((ScratchDetailViewModel.PrizeBoxItem) variable);
        }
        else if (2 == variableId) {
            setAdapter((PrizeGroupAdapter.PrizeChildAdapter) variable);
        }
        else if (27 == variableId) {
            setSpecial((Boolean) variable);
        }
        else if (41 == variableId) {
            setSoldOut((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(PrizeGroupAdapter.PrizeChildAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSpecial(Boolean Special) {
        this.special = Special;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSoldOut(Boolean SoldOut) {
        this.soldOut = SoldOut;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setItem(ScratchDetailViewModel.PrizeBoxItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so the local copy can gain bits 0x20 or
        // 0x40 later without touching the shared field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScratchDetailViewModel.PrizeBoxItem itemCom = this.item;
        PrizeGroupAdapter.PrizeChildAdapter adapterCom = this.adapter;
        Boolean specialCom = this.special;
        Boolean soldOutCom = this.soldOut;
        boolean prizeDataAmountNotNull = false;
        String itemPrizeTitle;
        Integer itemPrizeOrder;
        boolean itemIsPrizeSpecial;
        boolean itemIsSpecialSoldOut;
        String remainText;
        // Item-derived values are read only when the item bit or the full-refresh bit is dirty.
        // With a null item they fall back to false and null.
        if ((dirtyFlags & 0x11L) != 0) {
            Prize prizeData;
            if (itemCom != null) {
                itemPrizeTitle = itemCom.getPrizeTitle();
                itemPrizeOrder = itemCom.getPrizeOrder();
                itemIsPrizeSpecial = itemCom.isPrizeSpecial();
                itemIsSpecialSoldOut = itemCom.isSpecialSoldOut();
                prizeData = itemCom.getPrizeData();
            } else {
                itemIsPrizeSpecial = false;
                itemIsSpecialSoldOut = false;
                prizeData = null;
                itemPrizeTitle = null;
                itemPrizeOrder = null;
            }
            Integer prizeDataAmount;
            Integer prizeDataRemain;
            if (prizeData != null) {
                // read item.getPrizeData().getRemain()
                prizeDataRemain = prizeData.getRemain();
                // read item.getPrizeData().getAmount()
                prizeDataAmount = prizeData.getAmount();
            } else {
                prizeDataAmount = null;
                prizeDataRemain = null;
            }
            // remain and amount are passed as the format arguments in that order, even when they
            // are null; the visibility of the line is decided separately below.
            remainText = remainView.getResources().getString(Strings.prize_remain_format, prizeDataRemain, prizeDataAmount);
            // remainView's visibility flag is true only when an amount exists. A prize with amount
            // 10 and remain 3 passes true, while one without an amount passes false.
            if (prizeDataAmount != null) {
                prizeDataAmountNotNull = true;
            }
        } else {
            itemIsPrizeSpecial = false;
            itemIsSpecialSoldOut = false;
            remainText = null;
            itemPrizeTitle = null;
            itemPrizeOrder = null;
        }
        // When soldOut (0x8) or a full refresh (0x10) is dirty, the arrow angle is recomputed: 180
        // degrees if soldOut is true, otherwise 0. safeUnbox turns null into false.
        long soldOutDirtyFlags = dirtyFlags & 0x18L;
        float arrowRotation = 0.0F;
        if (soldOutDirtyFlags != 0) {
            boolean soldOutUnboxed = ViewDataBinding.safeUnbox(soldOutCom);
            if (soldOutDirtyFlags != 0) {
                if (soldOutUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (soldOutUnboxed) {
                arrowRotation = 180.0F;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setRotation exists only from API level 11, so older builds skip the rotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.arrowView.setRotation(arrowRotation);
            }
            // The list's visibility follows soldOut through setVisibleIf and shares its mask with
            // the arrow angle.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.recyclerView, soldOutCom);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The arrow's visibility follows special, so it changes only on 0x4 or 0x10.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.arrowView, specialCom);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The order, the special flag and a null fourth argument go to
            // setShopProductRankLabel; the title and remain text go through the standard TextView
            // adapter.
            ViewBindingAdapters.setShopProductRankLabel(this.prizeOrderView, itemPrizeOrder, itemIsPrizeSpecial, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeTitleView, itemPrizeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainView, remainText);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.remainView, prizeDataAmountNotNull);
            // The sold-out marker follows isSpecialSoldOut, which is false when no item is set.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.specialSoldOutView, itemIsSpecialSoldOut);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The child adapter, possibly null, is set when it changes (0x2) or on a full refresh.
            this.recyclerView.setAdapter(adapterCom);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): special
        flag 3 (0x8L): soldOut
        flag 4 (0x10L): null
        flag 5 (0x20L): soldOut is false
        flag 6 (0x40L): soldOut is true
    flag mapping end*/
}
