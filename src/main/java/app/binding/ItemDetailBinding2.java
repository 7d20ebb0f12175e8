/*
 * Adapts the item detail binding to an ItemInfo variable. The constructor hands the five views to
 * the superclass constructor and also keeps its own references to them. setItem, inherited from
 * the superclass, forwards to the abstract setItemInfo. inflate builds the concrete binding from
 * its layout.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemDetailBindingImpl2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemDetailBinding2 extends app.databinding.ItemInfoDetailBinding {
    public final androidx.appcompat.widget.AppCompatImageView detailImage;
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    public final androidx.core.widget.NestedScrollView detailScroll;
    public final com.talsania.mooos.core.control.TextViewSecondary400 descriptionText;
    public final com.talsania.mooos.core.control.TextViewPrimary700 nameText;
    /**
     * Nothing in this class assigns or reads it; only subclasses can.
     */
    protected com.talsania.mooos.app_basic.entity.ItemInfo itemInfo;

    protected ItemDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView detailImage
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , androidx.core.widget.NestedScrollView detailScroll
        , com.talsania.mooos.core.control.TextViewSecondary400 descriptionText
        , com.talsania.mooos.core.control.TextViewPrimary700 nameText
        ) {
        // The views go to the superclass constructor in its parameter order, and this class then
        // stores the same objects in its own fields.
        super(_bindingComponent, _root, _localFieldCount, detailImage, badgeIcon, detailScroll, descriptionText, nameText);
        this.detailImage = detailImage;
        this.badgeIcon = badgeIcon;
        this.detailScroll = detailScroll;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }

    /**
     * Every setItem call lands here, so each implementation decides how the item reaches the
     * views.
     */
    public abstract void setItemInfo(com.talsania.mooos.app_basic.entity.ItemInfo itemInfo);

    /** ItemInfoDetailBinding's name for the item. */
    @Override
    public void setItem(com.talsania.mooos.app_basic.entity.ItemInfo item) {
        setItemInfo(item);
    }
    public static ItemDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The cast throws ClassCastException if the binding
        // made for ui_dialog_meet_ticket does not extend this class.
        return (ItemDetailBinding2) ViewDataBinding.inflateInternal(inflater, ids.LayoutIds.ui_dialog_meet_ticket, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
