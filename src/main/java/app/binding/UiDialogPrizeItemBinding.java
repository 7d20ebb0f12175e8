/*
 * Declares the views of a prize dialog item and two nullable model fields, a PrizeResult and a
 * ScratchDrawViewModel, for a concrete subclass to bind. The constructor stores the five views in
 * argument order. Only setPrizeResult is declared abstract, so scratchViewModel has no setter in
 * this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.scratch.entity.PrizeResult;
import com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel;

public abstract class UiDialogPrizeItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary700 textSecondaryFirst;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500 textSecondarySecond;

    /**
     * Protected and nullable; the abstract setPrizeResult below is the declared way to supply it.
     */
    @androidx.annotation.Nullable
    protected PrizeResult prizeResult;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @androidx.annotation.Nullable
    protected ScratchDrawViewModel scratchViewModel;

    /**
     * i goes to ViewDataBinding unchanged, and the five views are stored in the same order as the
     * parameters, with the NestedScrollView last.
     */
    protected UiDialogPrizeItemBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.recyclerview.widget.RecyclerView recyclerView, com.talsania.mooos.core.control.TextViewSecondary700 textViewSecondary700, com.talsania.mooos.core.control.TextViewSecondary500 textViewSecondary500, androidx.core.widget.NestedScrollView nestedScrollView) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.textSecondaryFirst = textViewSecondary700;
        this.textSecondarySecond = textViewSecondary500;
        this.scrollView = nestedScrollView;
    }

    public abstract void setPrizeResult(@Nullable PrizeResult prizeResult);
}
