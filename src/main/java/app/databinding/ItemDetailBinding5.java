/*
 * Holds typed references to the image viewers, image slider, text views and layout container of an
 * item detail screen, plus a protected ItemInfo field. The constructor only stores the views it is
 * given, and there is neither an inflate helper nor a setter here, so an instance comes from a
 * subclass that does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

public abstract class ItemDetailBinding5 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final SubsamplingScaleImageView imageViewer;
    @androidx.annotation.NonNull
    public final AppCompatImageView imageViewFirst;
    @androidx.annotation.NonNull
    public final AppCompatImageView imageViewSecond;
    /**
     * Stores the ConstraintLayout argument under the name root; the view passed as _root is kept
     * separately by the superclass.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final TextViewSecondary700 textTitle;
    @androidx.annotation.NonNull
    public final ImageSlider imageSlider;
    @androidx.annotation.NonNull
    public final TextViewSecondary400 textDescription;
    @androidx.annotation.NonNull
    public final TextViewSecondary700 textPrice;
    /**
     * No setter exists in this class; the field stays null unless a subclass assigns it.
     */
    protected ItemInfo mItem;

    /**
     * Arguments are stored without checks despite the NonNull marks on the fields, so the caller
     * must pass each view in parameter order.
     */
    protected ItemDetailBinding5(Object _bindingComponent, @androidx.annotation.NonNull View _root,
         int _localFieldCount, SubsamplingScaleImageView imageViewer, AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond, ConstraintLayout root, TextViewSecondary700 textTitle, ImageSlider imageSlider, TextViewSecondary400 textDescription, TextViewSecondary700 textPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewer = imageViewer;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.root = root;
        this.textTitle = textTitle;
        this.imageSlider = imageSlider;
        this.textDescription = textDescription;
        this.textPrice = textPrice;
    }
}
