/*
 * Base binding for the item_notice layout. It exposes six views (two icons, a title, a subtitle, a
 * date and a divider) and holds two variables: the notice view model and one notice item. inflate
 * creates the layout and casts the binding it produces to this type.
 */
package app.binding;

import android.view.View;

public abstract class NoticeBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.talsania.mooos.core.control.TextViewSecondary500 date;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray06 subtitle;
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray03 title;
    // variables
    protected com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel notice;
    protected com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel.NoticeItem noticeItem;

    /**
     * Parameters arrive in the order leftIcon, rightIcon, title, subtitle, date, divider, which
     * differs from the field order. A subclass must pass its views in this order, or fields of the
     * same type get the wrong views.
     */
    protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon
        , com.talsania.mooos.core.control.TextViewSecondary400Gray03 title, com.talsania.mooos.core.control.TextViewSecondary400Gray06 subtitle
        , com.talsania.mooos.core.control.TextViewSecondary500 date, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitle = subtitle;
        this.title = title;
    }
    public static NoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but null is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static NoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding made for item_notice is not a NoticeBinding.
        return (NoticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.AppResources.ResourceIdsBlockA.item_notice, root, attachToRoot, bindingComponent);
    }
}
