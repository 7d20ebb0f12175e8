/*
 * Abstract binding base for a text row: it keeps an image, a container, a white text view and a
 * gray text view, plus the String variable that a concrete subclass stores through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500White;

public abstract class TextItemBinding extends ViewDataBinding {
    public final ImageView mImage;
    public final LinearLayout mLayout;
    public final TextViewSecondary500Gray06 mGrayText;
    protected String mText;
    public final TextViewSecondary500White mWhiteText;

    /**
     * Forwards the first three arguments to ViewDataBinding, and keeps the remaining views as
     * public finals for callers.
     */
    protected TextItemBinding(Object localFieldCount, View root, int dartyFlag, ImageView image, TextViewSecondary500White whiteText, LinearLayout layout, TextViewSecondary500Gray06 grayText) {
        super(localFieldCount, root, dartyFlag);
        mImage = image;
        mWhiteText = whiteText;
        mLayout = layout;
        mGrayText = grayText;
    }

    public abstract void setText(String text);
}
