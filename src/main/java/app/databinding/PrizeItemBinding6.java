/*
 * Binds one prize row from a PrizeResult: its type, order and item list decide the margin, both
 * dividers, the rank label, thumbnail, name and amount texts, and whether the nested RecyclerView
 * shows. Setters reached through setVariable ids 62, 2, 54 and 67 store the result, child adapter,
 * selected flag and listener. Each setter sets its own dirty bit (0x1, 0x2, 0x4, 0x8) and requests
 * a rebind, while invalidateAll sets 0x10. executeBindings clears the bits under the lock and runs
 * only the blocks whose mask meets them. A tap on the root layout hands the current result to the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListenerImpl;

import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.entity.PrizeResult;
import com.talsania.mooos.scratch.view.draw.PrizeDrawAdapter;

import java.util.List;

public class PrizeItemBinding6 extends PrizeItemBindingBase implements ClickListenerImpl.ClickHandler {

    private final LinearLayoutCompat rootLayout;
    private final View dividerView;
    private final TextViewSecondary700 titleText;
    private final AppCompatImageView iconImage;
    private final TextViewSecondary400 valueText;
    private final TextViewSecondary400 detailText;
    private final View bottomDivider;
    private final View.OnClickListener clickListener;

    /**
     * The -1 start value never reaches executeBindings, because the constructor's invalidateAll
     * overwrites it with 0x10.
     */
    private long mDirtyFlags = -1;

    // Binding includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by id alone. All nine views come from binding tags, and the
     * array size 9 covers indices 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public PrizeItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrizeItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // marginView and recyclerView live in the superclass and come from indices 8 and 6. The
        // other seven views are kept in this class.
        super(bindingComponent, root, 0,
                (View) bindings[8], // marginView
                (RecyclerView) bindings[6]); // recyclerView

        marginView.setTag(null);

        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);

        dividerView = (View) bindings[1];
        dividerView.setTag(null);

        titleText = (TextViewSecondary700) bindings[2];
        titleText.setTag(null);

        iconImage = (AppCompatImageView) bindings[3];
        iconImage.setTag(null);

        valueText = (TextViewSecondary400) bindings[4];
        valueText.setTag(null);

        detailText = (TextViewSecondary400) bindings[5];
        detailText.setTag(null);

        bottomDivider = (View) bindings[7];
        bottomDivider.setTag(null);

        recyclerView.setTag(null);

        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the pending bits loses nothing. Every block mask in executeBindings
            // (0x11, 0x14, 0x10, 0x12) includes 0x10, so this bit alone runs them all.
            mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell this layout lacks that variable.
        if (62 == variableId) {
            this.setPrizeResult((PrizeResult) variable);
            return true;
        } else if (2 == variableId) {
            this.setAdapter((PrizeDrawAdapter.PrizeChildAdapter) variable);
            return true;
        } else if (54 == variableId) {
            this.setSelected((Boolean) variable);
            return true;
        } else if (67 == variableId) {
            this.setListener((MessageTemplate) variable);
            return true;
        } else {
            return false;
        }
    }

    // region Data Binding setter
    public void setAdapter(PrizeDrawAdapter.PrizeChildAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSelected(Boolean isSelected) {
        this.mSelected = isSelected;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setPrizeResult(PrizeResult prizeResult) {
        this.mItem = prizeResult;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setListener(MessageTemplate listener) {
        this.mListener = listener;
        synchronized (this) {
            // No block in executeBindings tests bit 0x8. The listener takes effect through
            // onCallbackClick, which reads mListener at tap time.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }
    // endregion

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // The result is passed as it is, even when null; only a missing listener stops the call.
        PrizeResult item = this.mItem;
        MessageTemplate listener = this.mListener;
        if (listener != null) {
            listener.onItemClicked(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset share one lock, so a setter running during the pass
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Biến local binding
        PrizeResult item = this.mItem;
        PrizeDrawAdapter.PrizeChildAdapter adapter = this.mAdapter;
        Boolean selected = this.mSelected;

        String prizeType = null;
        Integer order = null;
        List<PrizeItemData> prizeItems = null;

        boolean isShowDivider = false;
        boolean hasChildDrawResult = false;
        boolean isSpecialPrize = false;

        // Tính toán dữ liệu từ item
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                prizeType = item.getPrizeType();
                order = item.getOrder();
                prizeItems = item.getItems();
            }

            // A null type counts as not special, so both dividers show for it.
            if (prizeType != null) {
                isSpecialPrize = prizeType.equals("special");
            }

            // Example: type "special" with 3 items hides both dividers and shows the RecyclerView.
            // One item, or a null list counted as size 0, hides the RecyclerView.
            int drawSize = prizeItems == null ? 0 : prizeItems.size();
            isShowDivider = !isSpecialPrize;
            hasChildDrawResult = drawSize > 1;
        }

        // region Set Visibility & Data
        if ((dirtyFlags & 0x11L) != 0) {
            // marginView is written twice: its margin follows the prize type here, and its
            // visibility follows the selected flag in the 0x14 block below.
            app.adapter.ViewExtensionsKt.setMarginByType(this.marginView, prizeType);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.dividerView, isShowDivider);

            // Prize title
            app.imageutil.ViewBindingsKt.setRankLabel(this.titleText, order, isSpecialPrize, null);

            // Prize Image
            app.adapter.ViewExtensionsKt.setPrizeThumbnail(this.iconImage, prizeItems);

            // Prize name
            app.adapter.ViewExtensionsKt.setPrizeTitle(this.valueText, item);

            // Prize quatity
            app.adapter.ViewExtensionsKt.setPrizeAmountText(this.detailText, item);

            app.adapter.ViewExtensionsKt.setVisibleIf(this.bottomDivider, isShowDivider);

            app.adapter.ViewExtensionsKt.setVisibleIf(this.recyclerView, hasChildDrawResult);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on 0x4 or 0x10 and needs no result. A null selected flag reaches setVisibleIf
            // unchanged.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.marginView, selected);
        }
        // endregion

        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full pass; later setter calls keep the listener already set.
            this.rootLayout.setOnClickListener(clickListener);
        }

        // Set recyclerView adapter
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on 0x2 or 0x10, so a new result alone does not reset the adapter. A null
            // adapter is passed straight through.
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass clears the 0x10 bit.
            return mDirtyFlags != 0;
        }
    }
}
