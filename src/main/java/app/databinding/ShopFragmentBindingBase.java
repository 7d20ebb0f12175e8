package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.LayoutShopFieldBinding;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import me.relex.circleindicator.CircleIndicator;

/**
 * Base of ShopFragmentBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 * The five included shop fields are named as the binding names them, in alphabetical order.
 */
public abstract class ShopFragmentBindingBase extends ViewDataBinding {
    public final AppCompatImageView image;
    public final CircleIndicator indicator;
    public final LayoutShopFieldBinding giftField;
    public final LayoutShopFieldBinding imageField;
    public final LayoutShopFieldBinding movieField;
    public final LayoutShopFieldBinding soundField;
    public final LayoutShopFieldBinding wallpaperField;
    public final NestedScrollView scrollView;
    public final ViewPager2 viewPager;
    protected ShopViewModel viewModel;

    protected ShopFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
        , CircleIndicator indicator
        , LayoutShopFieldBinding giftField
        , LayoutShopFieldBinding imageField
        , LayoutShopFieldBinding movieField
        , LayoutShopFieldBinding soundField
        , LayoutShopFieldBinding wallpaperField
        , NestedScrollView scrollView
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.indicator = indicator;
        this.giftField = giftField;
        this.imageField = imageField;
        this.movieField = movieField;
        this.soundField = soundField;
        this.wallpaperField = wallpaperField;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(ShopViewModel viewModel);
}
