/*
 * Abstract binding for a gift list screen that exposes its container, root layout, recycler list,
 * sort spinner and empty-state text, plus a gifts view model that subclasses store through
 * setGiftModel. The view fields are fixed at construction, while the model can be replaced later.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.shop.gift.GiftsViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class GiftListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView giftList;
    @NonNull
    public final AppCompatSpinner sortSpinner;
    @NonNull
    public final TextViewSecondary700 emptyText;

    /**
     * Gifts view model for subclasses to bind from; it starts null and is assigned through
     * setGiftModel.
     */
    protected GiftsViewModel mGiftModel;

    protected GiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ConstraintLayout root, RecyclerView giftList,
        AppCompatSpinner sortSpinner, TextViewSecondary700 emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.root = root;
        this.giftList = giftList;
        this.sortSpinner = sortSpinner;
        this.emptyText = emptyText;
    }

    public abstract void setGiftModel(@Nullable GiftsViewModel giftModel);

}
