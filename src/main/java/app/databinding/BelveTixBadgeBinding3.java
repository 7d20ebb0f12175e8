/*
 * Abstract binding for the stamp_rally_badge layout, holding its event badge view, a divider and a
 * protected presenter slot. The three-argument inflate forwards to the four-argument one with a
 * null component, which has ViewDataBinding.inflateInternal inflate the layout and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventBadgeView;

public abstract class BelveTixBadgeBinding3 extends ViewDataBinding {

    @NonNull
    public final BelveTixEventBadgeView eventBadge;
    @NonNull
    public final View badgeDivider;
    /**
     * Item cell read by the layout's expressions; it starts null, and this class declares no
     * setter for it.
     */
    protected BelveTixDetailViewModel.EventItemCell belveTixPresenter;

    protected BelveTixBadgeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        BelveTixEventBadgeView eventBadge, View badgeDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventBadge = eventBadge;
        this.badgeDivider = badgeDivider;
    }

    public static BelveTixBadgeBinding3 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BelveTixBadgeBinding3 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for R.layout.stamp_rally_badge
        // is not a BelveTixBadgeBinding3.
        return (BelveTixBadgeBinding3) ViewDataBinding.inflateInternal(inflater,
            R.layout.stamp_rally_badge, root, attachToRoot, component);
    }

}
