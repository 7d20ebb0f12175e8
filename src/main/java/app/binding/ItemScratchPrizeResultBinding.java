/*
 * Abstract binding for a prize result row with a divider, an image and three text views, plus the
 * prize item and draw view model its subclass binds. Both static inflate methods inflate the row
 * layout through ViewDataBinding.inflateInternal and cast the result to this type. The longer one
 * does this under a DataBindingComponent the caller supplies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ItemScratchPrizeResultBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 primaryText;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 secondaryText;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 tertiaryText;
    // variables
    protected com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel.PrizeItem prizeItem;
    protected com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel viewModel;

    protected ItemScratchPrizeResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerView
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.talsania.mooos.core.control.TextViewSecondary400 primaryText
        , com.talsania.mooos.core.control.TextViewSecondary400 secondaryText
        , com.talsania.mooos.core.control.TextViewSecondary400 tertiaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    @NonNull
    public static ItemScratchPrizeResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemScratchPrizeResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, with attachToRoot true, receives the row. The cast
        // succeeds only if the layout's binding class extends this type.
        return (ItemScratchPrizeResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.scratchPrizeItem, root, attachToRoot, component);
    }

}
