/*
 * Abstract base binding for a language screen that exposes a LanguageLayout and an action button
 * and holds a nullable LanguageViewModel; subclasses store the model through setViewModel, and
 * getViewModel returns the stored field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import viewmodel.LanguageViewModel;
import com.talsania.mooos.app_basic.view.language.LanguageLayout;

public abstract class FragmentSettingLanguageBinding extends ViewDataBinding {


    // bindable
    @Nullable
    protected LanguageViewModel viewModel;

    // views
    @NonNull
    public final LanguageLayout languageLayout;
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * doneButton comes first and fills actionButton, and list fills languageLayout. The parameter
     * names differ from the fields they set.
     */
    protected FragmentSettingLanguageBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton doneButton
        , LanguageLayout list
    ) {
        // localFieldCount goes straight to ViewDataBinding and sets how many observed fields a
        // subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.languageLayout = list;
        this.actionButton = doneButton;
    }
    //setters
    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    public LanguageViewModel getViewModel() {
        return viewModel;
    }
}
