/*
 * Declares the shared shape of an item summary binding: it keeps the image, description, container
 * and caption views handed in by a subclass constructor, and leaves the title, subtitle and
 * visible setters abstract for the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextViewSecondary500 description;
    public final LinearLayout container;
    public final TextViewSecondary500 caption;
    /**
     * Fields start as null until their setters run; visible is a Boolean, so it can stay null.
     */
    protected String title;
    protected String subtitle;
    protected Boolean visible;

    protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, TextViewSecondary500 description, LinearLayout container
        , TextViewSecondary500 caption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.description = description;
        this.container = container;
        this.caption = caption;
    }
    public abstract void setTitle(String Title);
    public abstract void setVisible(Boolean Visible);
    public abstract void setSubtitle(String Subtitle);
}
