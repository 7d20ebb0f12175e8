/*
 * Declares the shared shape of the item detail binding: the eight view references, each filled
 * once by the constructor, and the nullable variables that a subclass reads when it rebinds.
 * DialogGiftBindingImpl passes its mapped views into the constructor and decides in its setters
 * which variables mark bindings dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ItemInfo;

/**
 * Abstract base for the item detail layout. It declares five bindable variables, each with an
 * abstract setter, and the view references that implementations share.
 */
public abstract class DialogGiftBinding extends ViewDataBinding {
    /**
     * Of the five variables, only item and paidMemberOnly feed the views in DialogGiftBindingImpl;
     * title, pinned and thumbnailUrl are held there but never read.
     */
    @Bindable
    @Nullable
    protected String title;
    
    @Bindable
    @Nullable
    protected Boolean pinned;
    
    /**
     * DialogGiftBindingImpl unboxes null to false, so iconImage stays visible unless this is true.
     */
    @Bindable
    @Nullable
    protected Boolean paidMemberOnly;
    
    /**
     * Supplies title, description, category and thumbnail URL in DialogGiftBindingImpl; a null
     * item binds null text and image.
     */
    @Bindable
    @Nullable
    protected ItemInfo item;
    
    @Bindable
    @Nullable
    protected String thumbnailUrl;
    
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * Declared after iconImage but taken first by the constructor; field order has no effect.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 titleText;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewPrimary700 priceText;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary700 subtitleText;
    /**
     * Views arrive in this parameter order, imageView first and priceText last. Three parameters
     * share the AppCompatImageView type, so swapping two still compiles but binds the wrong view.
     */
    protected DialogGiftBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.LinearLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView statusImage
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , com.talsania.mooos.core.control.TextViewSecondary400 titleText
        , com.talsania.mooos.core.control.TextViewSecondary700 subtitleText
        , com.talsania.mooos.core.control.TextViewPrimary700 priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.statusImage = statusImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each setter accepts null; whether a call requests a rebind is left to the subclass.
     */
    public abstract void setTitle(@Nullable String Title);

    public abstract void setPinned(@Nullable Boolean Pinned);

    public abstract void setPaidMemberOnly(@Nullable Boolean PaidMemberOnly);

    public abstract void setItem(@Nullable ItemInfo Item);

    public abstract void setThumbnailUrl(@Nullable String ThumbnailUrl);
}
