/*
 * Abstract data-binding holder for an image preview screen. It keeps final references to the
 * zoomable main image, the share and favourite icons, an image slider, and an info area with a
 * name and a price text, plus a protected ItemInfo that subclasses bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

public abstract class ActivityPreviewImagesBinding extends ViewDataBinding {

    public final SubsamplingScaleImageView mainImage;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView favoriteIcon;
    public final ImageSlider imageSlider;
    public final TextViewSecondary700 priceText;
    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    protected ItemInfo item;
    public final ConstraintLayout infoLayout;
    public final TextViewSecondary400 nameText;

    protected ActivityPreviewImagesBinding(Object bindingComponent, View root, int fieldCount
            , SubsamplingScaleImageView mainImage
            , AppCompatImageView shareIcon
            , AppCompatImageView favoriteIcon
            , ConstraintLayout infoLayout
            , ImageSlider imageSlider
            , TextViewSecondary400 nameText
            , TextViewSecondary700 priceText
    ) {
        // The superclass gets the root view and the count of observed fields before the view
        // references are stored.
        super(bindingComponent, root, fieldCount);
        this.mainImage = mainImage;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.infoLayout = infoLayout;
        this.imageSlider = imageSlider;
        this.nameText = nameText;
        this.priceText = priceText;
    }

}
