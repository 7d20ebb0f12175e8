/*
 * Abstract data binding for the customer layout. It keeps final references to the layout's button,
 * images, texts and divider, and holds three bound variables: a CustomerSelf, a CustomerNfc and a
 * Boolean. A concrete subclass fills these through the abstract setters. The static inflate
 * methods build the binding from layout_customer through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import ids.LayoutIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.CustomerNfc;
import com.talsania.mooos.app_basic.entity.CustomerSelf;

public abstract class CustomerBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton submitButton;

    public final AppCompatImageView avatarImage;

    public final ShapeableImageView frontImage;

    public final ShapeableImageView backImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView levelText;

    public final AppCompatTextView commentText;

    public final View divider;

    protected CustomerSelf customer;

    protected CustomerNfc nfc;

    protected Boolean oldMember;

    /**
     * component, root and localFieldCount go to ViewDataBinding unchanged. The eight views are
     * stored in the order given, so each argument must be the view for the field of the same name.
     */
    protected CustomerBinding(Object component, View root, int localFieldCount, AppCompatButton submitButton, AppCompatImageView avatarImage, ShapeableImageView frontImage, ShapeableImageView backImage, AppCompatTextView nameText, AppCompatTextView levelText, AppCompatTextView commentText, View divider) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.avatarImage = avatarImage;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.commentText = commentText;
        this.divider = divider;
    }

    /**
     * Asks DataBindingUtil for its default component, but then passes null as the component to the
     * two-argument overload.
     */
    public static CustomerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static CustomerBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated views come back unattached, so
        // the caller must add the binding's root view to a container itself.
        return (CustomerBinding) inflateInternal(inflater, LayoutIds.layout_customer, null, false, component);
    }

    public abstract void setNfc(@Nullable CustomerNfc value);

    public abstract void setCustomer(@Nullable CustomerSelf value);

    public abstract void setFlag(@Nullable Boolean value);
}
