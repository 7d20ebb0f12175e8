/*
 * Abstract data binding for the stamp_rally_badge layout. It exposes the layout's
 * BelveTixEventBadgeView as a public final field and keeps an EventItemCell variable for a
 * subclass to use. Both inflate overloads end in the four-argument form, which calls
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventBadgeView;

import app.R;

public abstract class StampRallyBadgeBinding extends ViewDataBinding {

    public final BelveTixEventBadgeView badgeView;

    protected BelveTixDetailViewModel.EventItemCell eventViewModel;

    /**
     * The badge view comes in from the caller and is stored once in a final field, so it cannot be
     * replaced later.
     */
    protected StampRallyBadgeBinding(Object bindingComponent, View root, int localFieldCount, BelveTixEventBadgeView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
    }

    public static StampRallyBadgeBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates R.layout.stamp_rally_badge; the cast throws ClassCastException if
     * the resulting binding is not this type or a subclass.
     */
    public static StampRallyBadgeBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (StampRallyBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stamp_rally_badge, root, attachToRoot, bindingComponent);
    }
}
