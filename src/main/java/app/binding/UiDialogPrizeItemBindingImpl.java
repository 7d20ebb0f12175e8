/*
 * Concrete data binding for a prize dialog layout that shows one PrizeResult. It displays the
 * title, a rank badge built from the order and a special flag, and a root background that depends
 * on how many items the result holds. setPrizeResult marks bit 2 and invalidateAll marks bit 4;
 * executeBindings acts only when one of them (mask 6) is set, and it snapshots and clears the bits
 * under the object lock before touching any view. The view model variable is stored, but no
 * binding here reads it.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.ids.DrawableRes;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.entity.PrizeResult;
import com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel;

import java.util.List;

public class UiDialogPrizeItemBindingImpl extends UiDialogPrizeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // prizeImage and prizeItemList carry ids but no bindings, so they get slots 4 and 5 of the
        // 6-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.prizeImage, 4);
        sViewsWithIds.put(ResourceIds.prizeItemList, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public UiDialogPrizeItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UiDialogPrizeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the NestedScrollView root and slot 1 is the LinearLayout kept privately as
        // rootLayout; slots 2 and 3 are the text views the pass writes to.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextViewSecondary700) bindings[2]
                , (TextViewSecondary500) bindings[3]
                , (NestedScrollView) bindings[0]
        );
        // A value of -1 marks all bits dirty during setup; invalidateAll replaces it with 4.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.textSecondaryFirst.setTag(null);
        this.textSecondarySecond.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than the two declared variables return false; a non-null value of the wrong
        // type fails the cast.
        boolean handled = true;
        if (56 == variableId) {
            setViewModel((ScratchDrawViewModel) variable);
        } else if (71 == variableId) {
            setPrizeResult((PrizeResult) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setPrizeResult(@Nullable PrizeResult prizeResult) {
        this.prizeResult = prizeResult;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Unlike setPrizeResult, this sets no dirty bit, sends no property notification and requests
     * no rebind; it only stores the field.
     */
    public void setViewModel(@Nullable ScratchDrawViewModel viewModel) {
        this.scratchViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = null;
        String prizeType = null;
        boolean specialPrize = false;
        List<PrizeItemData> items = null;
        boolean singleReward = false;
        Integer order = null;
        Drawable background = null;
        PrizeResult result = prizeResult;
        // With a null result every derived value keeps its default: no title, no order, not
        // special, and the multi-item background.
        if ((flags & 6) != 0) {
            if (result != null) {
                title = result.getTitle();
                prizeType = result.getPrizeType();
                items = result.getItems();
                order = result.getOrder();
            }
            if (prizeType != null) {
                // The comparison is case-sensitive, so only the exact string special marks a
                // special prize; a null type stays false.
                specialPrize = prizeType.equals("special");
            }
            // Example: a list of one item gives drawableSingle, while an empty list, a null list
            // or a list of three items gives drawableMulti.
            if (items != null && items.size() == 1) {
                singleReward = true;
            }
            if ((flags & 6) != 0) {
                if (singleReward) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            int drawableRes = singleReward
                    ? DrawableRes.drawableSingle
                    : DrawableRes.drawableMulti;
            // The drawable is resolved through the rootLayout's context, so it follows that
            // context's theme and resources.
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), drawableRes);
        }
        // All three views are written together whenever the result changes or a full refresh is
        // pending.
        if ((flags & 6) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, background);
            ViewExtensionsKt.setRankBadge(this.textSecondaryFirst, order, specialPrize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondarySecond, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
