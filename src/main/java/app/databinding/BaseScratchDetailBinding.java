/*
 * Base binding for the scratch detail layout. It shows three box layouts, a current-box row, a
 * RecyclerView of scratch entries and an alert text. A subclass passes the six views to the
 * constructor and implements setViewModel, which takes the ScratchDetailViewModel kept in
 * viewModel.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

/**
 * Base of ScratchDetailBinding7: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseScratchDetailBinding extends ViewDataBinding {
    /**
     * The three box layouts are separate fields of the same type. Code that picks a box by number
     * must map that number to box1Layout, box2Layout or box3Layout itself.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout box1Layout;
    public final androidx.constraintlayout.widget.ConstraintLayout box2Layout;
    public final androidx.constraintlayout.widget.ConstraintLayout box3Layout;
    public final androidx.appcompat.widget.LinearLayoutCompat currentBoxLayout;
    /**
     * This class only holds a reference to the RecyclerView. An adapter must be attached elsewhere
     * for any rows to appear.
     */
    public final androidx.recyclerview.widget.RecyclerView scratchRecyclerView;
    public final TextViewSecondary700Alert boxAlertText;
    protected ScratchDetailViewModel viewModel;

    protected BaseScratchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout box1Layout
        , androidx.constraintlayout.widget.ConstraintLayout box2Layout
        , androidx.constraintlayout.widget.ConstraintLayout box3Layout
        , androidx.appcompat.widget.LinearLayoutCompat currentBoxLayout
        , androidx.recyclerview.widget.RecyclerView scratchRecyclerView
        , TextViewSecondary700Alert boxAlertText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.box1Layout = box1Layout;
        this.box2Layout = box2Layout;
        this.box3Layout = box3Layout;
        this.currentBoxLayout = currentBoxLayout;
        this.scratchRecyclerView = scratchRecyclerView;
        this.boxAlertText = boxAlertText;
    }

    public abstract void setViewModel(ScratchDetailViewModel viewModel);
}
