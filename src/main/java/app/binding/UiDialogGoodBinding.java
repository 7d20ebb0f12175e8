/*
 * Base binding for an item dialog. It keeps five views handed in by a subclass as public final
 * fields, plus a bindable ItemInfo item that the abstract setItem assigns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class UiDialogGoodBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageAttachment;
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final TextViewSecondary400 textDescription;
    @NonNull
    public final TextViewPrimary700 textTitle;
    /**
     * Null until setItem stores an ItemInfo.
     */
    @Bindable
    protected ItemInfo item;

    /**
     * The parameter order differs from the field declaration order; a subclass must pass
     * attachment image, icon, scroll view, description and title, in that order.
     */
    protected UiDialogGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView imageAttachment, @NonNull AppCompatImageView imageIcon, @NonNull NestedScrollView scrollContent, @NonNull TextViewSecondary400 textDescription, @NonNull TextViewPrimary700 textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAttachment = imageAttachment;
        this.imageIcon = imageIcon;
        this.scrollContent = scrollContent;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    public abstract void setItem(@Nullable ItemInfo item);
}
