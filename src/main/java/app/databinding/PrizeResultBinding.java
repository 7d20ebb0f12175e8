/*
 * Binds one prize result. The container background is chosen by how many items the result holds,
 * the rank label is built from the result's order and whether its prize type is "special", and the
 * title text is set. setResult marks bit 0x2 and invalidateAll marks 0x4, and executeBindings
 * reacts to either through mask 0x6. Every value is read null-safely, so a null result still
 * binds. setViewModel only stores the model and triggers no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrizeResultBinding extends PrizeResultBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The prize image and prize list are located by id into slots 4 and 5. The root scroll
        // view, container, rank label and title come from tags in slots 0 to 3.
        sViewsWithIds.put(com.talsania.mooos.app.R.id.prize_image, 4);
        sViewsWithIds.put(com.talsania.mooos.app.R.id.prize_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public PrizeResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrizeResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root NestedScrollView, which is passed to the base class; no
        // observables are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // The container is the inner LinearLayout at slot 1, not the root, and its background is
        // what executeBindings changes.
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.rankLabel.setTag(null);
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so a full rebind refreshes the background, the rank
                // label and the title.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 stores a view model and id 81 a result; any other id returns false.
        if (66 == variableId) {
            setViewModel((com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel) variable);
        }
        else if (81 == variableId) {
            setResult((com.talsania.mooos.scratch.entity.PrizeResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.talsania.mooos.scratch.entity.PrizeResult Result) {
        this.result = Result;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new result rebinds the background, rank label and
            // title together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel ViewModel) {
        // Only stores the model: no dirty bit or rebind is requested, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.scratch.entity.PrizeResult result = this.result;
        java.util.List<com.talsania.mooos.app_basic.entity.PrizeItemData> resultItems = null;
        java.lang.String resultPrizeType = null;
        java.lang.String resultTitle = null;
        android.graphics.drawable.Drawable containerBackground = null;
        java.lang.Integer resultOrder = null;
        boolean resultItemsSize1 = false;
        boolean resultPrizeTypeEqualsSpecial = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null result leaves title, type, items and order all null. The checks below
                // then yield false and the multiple-items background.
                if (result != null) {
                    // read Result.title
                    resultTitle = result.getTitle();
                    // read Result.prizeType
                    resultPrizeType = result.getPrizeType();
                    // read Result.items
                    resultItems = result.getItems();
                    // read Result.order
                    resultOrder = result.getOrder();
                }

                // read Result.prizeType.equals("special")
                resultPrizeTypeEqualsSpecial = ((resultPrizeType) != null) ? resultPrizeType.equals("special") : false;
                // read Result.items.size() == 1
                resultItemsSize1 = (((resultItems) != null) ? resultItems.size() : 0) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a null item list counts as 0 and three items count as 3, so both give
                // false; exactly one item gives true.
                if(resultItemsSize1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Result.items.size() == 1 ? bg_prize_single : bg_prize_multiple
                containerBackground = app.res.Drawables.getDrawable(this.container.getContext(), resultItemsSize1 ? com.talsania.mooos.app.R.drawable.bg_prize_single : com.talsania.mooos.app.R.drawable.bg_prize_multiple);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The background is bg_prize_single when there is exactly one item and
            // bg_prize_multiple otherwise, loaded through the container's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
            // The order is passed as is and may be null, along with the special flag and a null
            // last argument.
            app.imageutil.ViewBindingsKt.setRankLabel(this.rankLabel, resultOrder, resultPrizeTypeEqualsSpecial, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resultTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
