/*
 * Declares the binding type for the stamp_rally_badge layout. It holds the badge view from that
 * layout, plus two protected slots for a detail view model and one of its event cells, which
 * subclasses fill. Both inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result; the three-argument form delegates with a
 * null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventBadgeView;

import app.resources.LayoutIds;

public abstract class BelveTixBadgeBinding extends androidx.databinding.ViewDataBinding {
    protected BelveTixDetailViewModel belveTixViewModel;
    protected BelveTixDetailViewModel.EventItemCell belveTixModel;

    public final BelveTixEventBadgeView badgeView;

    protected BelveTixBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BelveTixEventBadgeView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
    }

    public static BelveTixBadgeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BelveTixBadgeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding created for stamp_rally_badge is a subclass of
        // this type; otherwise a ClassCastException is thrown here.
        return (BelveTixBadgeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.stamp_rally_badge, root, attachToRoot, bindingComponent);
    }
}
