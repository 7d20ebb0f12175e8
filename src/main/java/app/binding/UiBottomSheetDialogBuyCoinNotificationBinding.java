/*
 * Base binding that exposes three views of a buy-coin notification sheet as final fields: a value
 * text, an icon and a root LinearLayout. Each is set once from constructor arguments, and the
 * class holds no variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class UiBottomSheetDialogBuyCoinNotificationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textValue;
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * The argument order is text, icon, layout; the subclass passes its mapped slots 3, 2 and 1 in
     * that order.
     */
    protected UiBottomSheetDialogBuyCoinNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView textValue, @NonNull AppCompatImageView imageIcon, @NonNull LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textValue = textValue;
        this.imageIcon = imageIcon;
        this.layoutRoot = layoutRoot;
    }
}
