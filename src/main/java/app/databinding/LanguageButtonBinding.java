/*
 * Abstract binding for a language button layout: exposes the button and the LanguageLayout as
 * public final fields and keeps a protected LanguageViewModel for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import viewmodel.LanguageViewModel;

import com.talsania.mooos.app_basic.view.language.LanguageLayout;

public abstract class LanguageButtonBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final LanguageLayout languageLayout;
    protected LanguageViewModel model;

    /**
     * Subclasses decide how the model is stored and applied to the views; this class only declares
     * the field it may go in.
     */
    public abstract void setModel(LanguageViewModel languageViewModel);

    protected LanguageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button2, LanguageLayout languageLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button2;
        this.languageLayout = languageLayout2;
    }
}
