/*
 * Holds the two typed views of the language screen layout and creates the binding by inflating
 * that layout through the data-binding runtime, with no parent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import app.ids.ResourceIdsBlockA;

public abstract class ActivityLanguageBinding extends androidx.databinding.ViewDataBinding {

    public final com.talsania.mooos.core.control.TextViewSecondary500 secondaryText;

    public final com.talsania.mooos.app_basic.view.language.LanguageLayout languageLayout;

    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.core.control.TextViewSecondary500 secondaryText
        , com.talsania.mooos.app_basic.view.language.LanguageLayout languageLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryText = secondaryText;
        this.languageLayout = languageLayout;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers that have no component
     * of their own get the app-wide one.
     */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The cast relies on inflateInternal returning a concrete subclass of this type for
        // layoutLanguage; a null parent with attach false leaves placing the root view to the
        // caller.
        return (ActivityLanguageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResourceIdsBlockA.layoutLanguage, null, false, bindingComponent);
    }
}
