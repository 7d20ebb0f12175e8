/*
 * Holds fixed references to the views of a secondary button layout (button, icon, container and
 * secondary text), plus label, hint and item-data slots, and leaves how an ItemData is applied to
 * a subclass through setData.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.bbs.ItemData;

import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class ButtonSecondaryBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton button;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextViewSecondary400 secondaryText;
    protected String mLabel;

    protected String mHint;

    protected ItemData mData;

    /**
     * Each view reference is assigned once here, because the fields are final.
     */
    protected ButtonSecondaryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, ImageView icon, LinearLayout container, TextViewSecondary400 secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.container = container;
        this.secondaryText = secondaryText;
    }

    public abstract void setData(ItemData data);
}
