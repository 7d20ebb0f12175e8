/*
 * An abstract data-binding base that exposes four views (a label, left and right icons and footer
 * text) supplied by a subclass constructor. The mChecked and mItem fields back the setChecked and
 * setAccessMode variables, and a subclass must store them and rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialog2.BottomSheetDialog;

import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class BuyCoinOptionBinding extends androidx.databinding.ViewDataBinding {

    protected BuyCoinOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 label
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , TextViewSecondary500 footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerText = footerText;
    }
    /**
     * Boxed Boolean, so the unset state is null rather than false.
     */
    protected Boolean mChecked;
    protected BottomSheetDialog.AccessMode mItem;
    public final TextViewSecondary500 label;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TextViewSecondary500 footerText;

    public abstract void setAccessMode(BottomSheetDialog.AccessMode item);

    public abstract void setChecked(Boolean checked);

}
