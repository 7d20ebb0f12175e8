/*
 * Abstract holder for the views of a scratch detail screen, two included bindings for a real-time
 * box and a multi scratch button, and listener and viewModel variables for subclasses to bind. The
 * constructor only stores the views it is given, and all binding logic lives in subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public abstract class FragmentScratchDetailBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView headerIcon;
    public final app.binding.LayoutRealTimeBoxBinding headerLayout;
    public final RecyclerView prizeList;
    public final app.binding.LayoutRealTimeBoxBinding header;
    public final app.binding.LayoutBtnScratchMultiBinding footer;
    public final LinearLayoutCompat listContainer;
    public final RecyclerView recyclerView;
    public final TextViewSecondary500 title;
    public final TextViewSecondary400 subtitle;
    // variables
    protected ScratchDetailListener listener;
    protected ScratchDetailViewModel viewModel;


    protected FragmentScratchDetailBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView headerIcon
        , app.binding.LayoutRealTimeBoxBinding header
        , app.binding.LayoutBtnScratchMultiBinding footer
        , LinearLayoutCompat listContainer
        , RecyclerView recyclerView
        , TextViewSecondary500 title
        , TextViewSecondary400 subtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerIcon = headerIcon;
        this.header = header;
        // headerLayout and header are assigned the same included binding, so both names refer to
        // one object.
        this.headerLayout = header;
        this.footer = footer;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        // prizeList likewise holds the same RecyclerView as recyclerView, not a second list.
        this.prizeList = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }
}
