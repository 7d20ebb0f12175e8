package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_badge_notice, made by the mapper for the root tag "layout/layout_badge_notice_0": its root view, and
 * no variables.
 */
public class LayoutBadgeNoticeBinding extends ViewsOnlyBinding {

    public LayoutBadgeNoticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutBadgeNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
