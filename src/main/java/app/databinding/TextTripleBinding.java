/*
 * Gives typed access to the three text views of the text_triple layout and inflates that layout
 * through the data binding library. The three-argument inflate forwards to the four-argument one
 * with a null component, and that one calls inflateInternal with the layout id and casts the
 * result. The ShipCell model field has no setter here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mypage.ShopViewModel;
import app.resources.AppResources;

import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class TextTripleBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextViewSecondary500 textFirst;
    @androidx.annotation.NonNull
    public final TextViewSecondary500 textSecond;
    @androidx.annotation.NonNull
    public final TextViewSecondary500 textThird;
    /**
     * Null unless assigned; nothing in this class writes it.
     */
    protected ShopViewModel.ShipCell mViewModel;

    protected TextTripleBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root,
         int _localFieldCount, TextViewSecondary500 textFirst, TextViewSecondary500 textSecond, TextViewSecondary500 textThird) {
        // Views are stored in parameter order without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @androidx.annotation.NonNull
    public static TextTripleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static TextTripleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding registered for text_triple is not this
        // type or a subclass.
        return (TextTripleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_triple, root, attachToRoot, bindingComponent);
    }
}
