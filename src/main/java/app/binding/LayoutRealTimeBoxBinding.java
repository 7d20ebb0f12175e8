/*
 * Abstract binding for a real-time box on a scratch detail screen. It holds three constraint
 * layouts, a linear layout, a list and an alert text, plus a ScratchDetailViewModel that
 * subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.core.control.TextViewSecondary700Alert;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public abstract class LayoutRealTimeBoxBinding extends ViewDataBinding {
    public final ConstraintLayout firstLayout;
    /**
     * A second name for listView; both fields refer to the same RecyclerView.
     */
    public final RecyclerView items;

    public final LinearLayoutCompat linearLayout;
    public final RecyclerView listView;
    protected ScratchDetailViewModel viewModel;
    public final TextViewSecondary700Alert alertText;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;

    protected LayoutRealTimeBoxBinding(Object bindingComponent, View root, int fieldCount
            , ConstraintLayout firstLayout
            , ConstraintLayout secondLayout
            , ConstraintLayout thirdLayout
            , LinearLayoutCompat linearLayout
            , RecyclerView listView
            , TextViewSecondary700Alert alertText
    ) {
        super(bindingComponent, root, fieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.linearLayout = linearLayout;
        this.listView = listView;
        // Because both fields hold one RecyclerView, changes made through either name affect the
        // same list.
        this.items = listView;
        this.alertText = alertText;
    }

    /**
     * The annotation allows null, so implementations must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable ScratchDetailViewModel viewModel);

}
