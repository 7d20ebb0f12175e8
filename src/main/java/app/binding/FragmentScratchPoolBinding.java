/*
 * Keeps final references to the views of the scratch pool layout: a caption, a container frame, a
 * progress bar, and four tick texts each paired with a label. It also has a protected slot for a
 * view model. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view, so the view fields are fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FragmentScratchPoolBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class FragmentScratchPoolBinding extends ViewDataBinding {
    public final com.talsania.mooos.core.control.TextViewSecondary500 poolCaption;
    /** The bottom caption, the button the pool screen takes back to the scratch top. */
    public final com.talsania.mooos.core.control.TextViewSecondary500 btnScratchGoTop;
    public final android.widget.FrameLayout container;
    public final android.widget.ProgressBar progressBar;
    public final com.talsania.mooos.core.control.TextViewSecondary400 poolTickFirst;
    public final com.talsania.mooos.core.control.TextViewSecondary400 poolTickSecond;
    public final com.talsania.mooos.core.control.TextViewSecondary400 poolTickThird;
    public final com.talsania.mooos.core.control.TextViewSecondary400 poolTickFourth;
    public final com.talsania.mooos.core.control.TextViewSecondary400 poolTickLabelFirst;
    public final com.talsania.mooos.core.control.TextViewSecondary400 poolTickLabelSecond;
    public final com.talsania.mooos.core.control.TextViewSecondary400 poolTickLabelThird;
    public final com.talsania.mooos.core.control.TextViewSecondary400 poolTickLabelFourth;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    protected com.talsania.mooos.scratch.view.pool.ScratchPoolViewModel viewModel;

    protected FragmentScratchPoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.core.control.TextViewSecondary500 poolCaption
        , android.widget.FrameLayout container
        , android.widget.ProgressBar progressBar
        , com.talsania.mooos.core.control.TextViewSecondary400 poolTickFirst
        , com.talsania.mooos.core.control.TextViewSecondary400 poolTickSecond
        , com.talsania.mooos.core.control.TextViewSecondary400 poolTickThird
        , com.talsania.mooos.core.control.TextViewSecondary400 poolTickFourth
        , com.talsania.mooos.core.control.TextViewSecondary400 poolTickLabelFirst
        , com.talsania.mooos.core.control.TextViewSecondary400 poolTickLabelSecond
        , com.talsania.mooos.core.control.TextViewSecondary400 poolTickLabelThird
        , com.talsania.mooos.core.control.TextViewSecondary400 poolTickLabelFourth
        ) {
        // Java requires this call first; the three framework arguments pass through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.poolCaption = poolCaption;
        // Takes the poolCaption argument, since there is no separate parameter, so both fields
        // refer to one view and a change through either shows on the same widget.
        this.btnScratchGoTop = poolCaption;
        this.container = container;
        this.progressBar = progressBar;
        // The tick and label parameters share one type, so arguments swapped at a call site would
        // compile and bind the wrong views without any error.
        this.poolTickFirst = poolTickFirst;
        this.poolTickSecond = poolTickSecond;
        this.poolTickThird = poolTickThird;
        this.poolTickFourth = poolTickFourth;
        this.poolTickLabelFirst = poolTickLabelFirst;
        this.poolTickLabelSecond = poolTickLabelSecond;
        this.poolTickLabelThird = poolTickLabelThird;
        this.poolTickLabelFourth = poolTickLabelFourth;
    }
}
