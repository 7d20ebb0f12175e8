/*
 * Abstract binding for a tabbed screen. It holds a TabLayout and a ViewPager2 fixed at
 * construction, and a protected NoticeViewModel slot whose setter is left to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel;

public abstract class FragmentNoticeBinding extends ViewDataBinding {


  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected NoticeViewModel mNoticeModel;

  protected FragmentNoticeBinding(
      Object _bindingComponent
      , View _root
      , int _localFieldCount
      , TabLayout tabLayout
      , ViewPager2 viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }


  /**
   * Accepts null; what a null model does to the views depends on the implementing subclass.
   */
  public abstract void setNoticeModel(@Nullable NoticeViewModel noticeModel);

}
