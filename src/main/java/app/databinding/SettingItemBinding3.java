/*
 * Holds the views of one settings row, a title, a subtitle, an icon and a LinearLayout container.
 * It also carries a nullable setting item and two nullable strings. Only the item has an abstract
 * setter here, so each subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.setting.SettingViewModel.SettingItem;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class SettingItemBinding3 extends ViewDataBinding {

    // variables
    @Nullable
    protected SettingItem mItem;
    @Nullable
    protected String mText1;
    @Nullable
    protected String mText2;
    @NonNull
    public final TextViewSecondary500 titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout container3;
    @NonNull
    public final TextViewSecondary400 subtitleView;


    /**
     * The views are passed in already resolved and kept in final fields; _localFieldCount tells
     * ViewDataBinding how many observable fields may be watched.
     */
    protected SettingItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ,TextViewSecondary500 titleView,AppCompatImageView iconView,LinearLayout container3,
                TextViewSecondary400 subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container3 = container3;
        this.subtitleView = subtitleView;

    }
    public abstract void setItem(@Nullable SettingItem item);
}
