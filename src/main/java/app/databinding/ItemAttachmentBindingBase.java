/*
 * Holds the five views of an attachment item layout and its ItemInfo variable for a subclass to
 * bind. A subclass passes the views up in constructor order and implements setItem to store the
 * item.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Base of ItemAttachmentBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemAttachmentBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatImageView thumbnailView;
    public final NestedScrollView attachmentScrollView;
    public final TextViewSecondary400 descriptionText;
    public final TextViewPrimary700 titleText;
    /**
     * This field starts as null. Only a subclass or code in this package writes it, for example
     * through setItem.
     */
    protected ItemInfo item;

    /**
     * imageView and thumbnailView share a type, so passing them swapped still compiles but stores
     * each under the other's name.
     */
    protected ItemAttachmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatImageView thumbnailView
        , NestedScrollView attachmentScrollView
        , TextViewSecondary400 descriptionText
        , TextViewPrimary700 titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.attachmentScrollView = attachmentScrollView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setItem(ItemInfo item);
}
