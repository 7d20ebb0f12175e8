/*
 * Gives the prize item binding its view fields and its two variables. A subclass maps the layout's
 * views and passes them in through the constructor, which stores each one once. It also stores
 * mPrizeItem and mListener, which its generated bindings then read.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate;

/**
 * Base of PrizeItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class PrizeBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView prizeImage;
    public final android.widget.RelativeLayout imageContainer;
    public final com.talsania.mooos.core.control.TextViewSecondary400 amountText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 descriptionText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 nameText;
    /**
     * The prize row's data and the message template acting as its listener. Both stay null until
     * the subclass sets them.
     */
    protected PrizeItemData mPrizeItem;
    protected MessageTemplate mListener;

    /**
     * Views arrive already mapped from the layout. _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected PrizeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView prizeImage
        , android.widget.RelativeLayout imageContainer
        , com.talsania.mooos.core.control.TextViewSecondary400 amountText
        , com.talsania.mooos.core.control.TextViewSecondary400 descriptionText
        , com.talsania.mooos.core.control.TextViewSecondary400 nameText
        ) {
        // The base class has to be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.prizeImage = prizeImage;
        this.imageContainer = imageContainer;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }
}
