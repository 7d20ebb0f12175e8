/*
 * Abstract binding that exposes one ViewPager2, resolved by the subclass constructor, and a
 * protected MyPageViewModel slot that concrete subclasses fill through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.mypage.MyPageViewModel;

public abstract class PagerBinding extends ViewDataBinding {

    public final ViewPager2 pager;
    protected MyPageViewModel item;

    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
    public abstract void setItem(MyPageViewModel item);

}
