/*
 * Holds final references to one text view, six check boxes and two edit fields of a bound layout,
 * plus a protected view-model slot that a subclass fills through setViewModel. The constructor
 * hands the binding component, root and observed-field count to ViewDataBinding first, then stores
 * each view, so every field is set before any subclass constructor body runs.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import app.drawer.SubscriptionViewModel2;
import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Base of SettingsFormBinding2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
    public final TextViewSecondary500 deleteButton;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final AppCompatCheckBox thirdCheckBox;
    public final AppCompatCheckBox fourthCheckBox;
    public final AppCompatCheckBox fifthCheckBox;
    public final AppCompatCheckBox sixthCheckBox;
    public final EditText firstEditText;
    public final EditText secondEditText;
    /**
     * Left null here; only a subclass assigns it, for example inside its setViewModel.
     */
    protected SubscriptionViewModel2 viewModel;

    /**
     * Views arrive by position, so a subclass must pass them in this order; the six check boxes
     * share one type, so swapping two of them still compiles.
     */
    protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 deleteButton
        , AppCompatCheckBox firstCheckBox
        , AppCompatCheckBox secondCheckBox
        , AppCompatCheckBox thirdCheckBox
        , AppCompatCheckBox fourthCheckBox
        , AppCompatCheckBox fifthCheckBox
        , AppCompatCheckBox sixthCheckBox
        , EditText firstEditText
        , EditText secondEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    public abstract void setViewModel(SubscriptionViewModel2 viewModel);
}
