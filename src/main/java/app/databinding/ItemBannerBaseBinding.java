package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemBannerBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemBannerBaseBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    public final LinearLayout bannerContentLayout;

    protected ItemBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage
        , LinearLayout bannerContentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerContentLayout = bannerContentLayout;
    }
}
