/*
 * Abstract binding for a banner layout that exposes an image view, a ViewPager2 and its
 * CircleIndicator3 as final fields; the int passed through to ViewDataBinding is the count of
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class BannerBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final CircleIndicator3 indicator;
    public final ViewPager2 pager;

    protected BannerBinding(Object obj, View view, int i, ImageView imageView, CircleIndicator3 indicator, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.indicator = indicator;
        this.pager = viewPager2;
    }
}
