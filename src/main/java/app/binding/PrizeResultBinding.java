/*
 * Binds one prize-draw row. Four setters store a PrizeResult, a child adapter, a selected flag and
 * a MessageTemplate in superclass fields, setting bits 0x1, 0x2, 0x4 and 0x8 respectively, while
 * invalidateAll sets 0x10. executeBindings copies and clears the bits, then updates only the view
 * groups whose inputs changed. Prize data drives margins, badge, thumbnail, texts and overlays;
 * the selected flag drives root visibility; the adapter goes to the nested RecyclerView. A click
 * on the item layout comes back through onItemClick and is forwarded to the MessageTemplate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.click.ClickHandler;

import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.entity.PrizeResult;
import com.talsania.mooos.scratch.view.draw.PrizeDrawAdapter;

import java.util.List;

public class PrizeResultBinding extends PrizeDrawItemBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final View overlay;
    @NonNull
    private final View selectedMark;
    @NonNull
    private final LinearLayoutCompat itemLayout;
    @NonNull
    private final TextViewSecondary700 rankBadge;
    @NonNull
    private final AppCompatImageView thumbnailImage;
    @NonNull
    private final TextViewSecondary400 titleText;
    @NonNull
    private final TextViewSecondary400 amountText;
    // variables
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    /**
     * Slots 8 and 6 go to the superclass as its root view and nested RecyclerView; slots 0 to 5
     * and 7 are cast here, out of 9 mapped in total.
     */
    private PrizeResultBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (RecyclerView) bindings[6]
        );
        this.root.setTag(null);
        this.itemLayout = (LinearLayoutCompat) bindings[0];
        this.itemLayout.setTag(null);
        this.selectedMark = (View) bindings[1];
        this.selectedMark.setTag(null);
        this.rankBadge = (TextViewSecondary700) bindings[2];
        this.rankBadge.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        this.titleText = (TextViewSecondary400) bindings[4];
        this.titleText.setTag(null);
        this.amountText = (TextViewSecondary400) bindings[5];
        this.amountText.setTag(null);
        this.overlay = (View) bindings[7];
        this.overlay.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public PrizeResultBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; the masks 0x11, 0x14, 0x10 and 0x12 all include it, so
            // every view group is rebound after invalidateAll.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Ids 53, 2, 45 and 57 select the prize result, adapter, selected flag and item handler;
        // an object of the wrong type makes the cast throw.
        if (53 == variableId) {
            setPrizeResult((PrizeResult) object);
        } else if (2 == variableId) {
            setAdapter((PrizeDrawAdapter.PrizeChildAdapter) object);
        } else if (45 == variableId) {
            setSelected((Boolean) object);
        } else if (57 == variableId) {
            setItemHandler((MessageTemplate) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable PrizeDrawAdapter.PrizeChildAdapter Adapter) {
        this.prizeAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean isSelected) {
        this.checked = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setPrizeResult(@Nullable PrizeResult prizeResult) {
        this.prizeResult = prizeResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setItemHandler(@Nullable MessageTemplate ItemHandler) {
        this.message = ItemHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrizeResult prizeResult = this.prizeResult;
        PrizeDrawAdapter.PrizeChildAdapter Adapter = this.prizeAdapter;
        String prizePrizeType = null;
        Boolean isSelected = this.checked;
        boolean prizeTypeSpecial = false;
        boolean prizeTypeNotSpecial = false;
        Integer prizeOrder = null;
        List<PrizeItemData> prizeItems = null;
        boolean prizeItemsListSize1 = false;
        int prizeItemsSize = 0;

        // Mask 0x11 means the prize result changed or a full refresh is pending.
        if ((dirtyFlags & 0x11L) != 0) {


            if (prizeResult != null) {
                // read prizeResult.prizeType
                prizePrizeType = prizeResult.getPrizeType();
                // read prizeResult.order
                prizeOrder = prizeResult.getOrder();
                // read prizeResult.items
                prizeItems = prizeResult.getItems();
            }


            // Only the exact string "special" counts as special. A null type or null prize gives
            // false, so selectedMark and overlay are shown.
            if (prizePrizeType != null) {
                // read prizeResult.prizeType.equals("special")
                prizeTypeSpecial = prizePrizeType.equals("special");
            }


            // read prizeResult.items.size
            prizeItemsSize = prizeItems != null ? prizeItems.size() : 0;


            // read prizeResult.items.size > 1
            prizeItemsListSize1 = prizeItemsSize > 1;
            prizeTypeNotSpecial = !prizeTypeSpecial;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // Root margins follow the prize type string, including when it is null.
            ViewExtensionsKt.setMarginByType(this.root, prizePrizeType);
            ViewExtensionsKt.setVisibleIf(this.selectedMark, prizeTypeNotSpecial);
            ViewExtensionsKt.setRankBadge(this.rankBadge, prizeOrder, prizeTypeSpecial);
            ViewExtensionsKt.setPrizeThumbnail(this.thumbnailImage, prizeItems);
            ViewExtensionsKt.setPrizeTitle(this.titleText, prizeResult);
            ViewExtensionsKt.setPrizeAmountText(this.amountText, prizeResult);
            ViewExtensionsKt.setVisibleIf(this.overlay, prizeTypeNotSpecial);
            ViewExtensionsKt.setVisibleIf(this.recyclerView, prizeItemsListSize1);
        }
        // Mask 0x14 means the selected flag changed or a full refresh is pending; a null Boolean
        // is passed to setVisibleIf unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.root, isSelected);
        }
        // The listener is attached only on a full refresh, which the constructor triggers once
        // through invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemLayout.setOnClickListener(mClickListener);
        }
        // Mask 0x12 means the adapter changed or a full refresh is pending; a null adapter is set
        // as-is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setAdapter(Adapter);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // message != null
        boolean messageJavaLangObjectNull = false;
        // prizeResult
        PrizeResult prizeResult = this.prizeResult;
        // message
        MessageTemplate message = this.message;


        messageJavaLangObjectNull = (message) != (null);
        // A null template drops the click; otherwise the current prize result, even if null, is
        // passed on.
        if (messageJavaLangObjectNull) {


            message.onItemClicked(prizeResult);
        }
    }
}
