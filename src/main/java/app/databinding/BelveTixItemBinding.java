/*
 * Callers get an instance through the static inflate methods, which let
 * ViewDataBinding.inflateInternal inflate stamp_rally_item and cast the result to this type. The
 * concrete binding generated for that layout fills every view field through the protected
 * constructor and is the one expected to bind the handler to those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixListViewModel;
import com.talsania.mooos.core.control.ShadowLayerView;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Base binding for stamp_rally_item. It exposes thirteen views and uses a BelveTixItem as action
 * handler.
 */
abstract public class BelveTixItemBinding extends ViewDataBinding {

    /**
     * Protected so the generated subclass can read it when binding; nothing in this class assigns
     * it.
     */
    protected BelveTixListViewModel.BelveTixItem actionHandler;

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final LinearLayoutCompat leftColumn;

    public final LinearLayoutCompat rightColumn;

    public final ShadowLayerView shadowView;

    public final TextViewSecondary500 primaryLabel;

    public final TextViewSecondary500 secondaryLabel;

    public final TextViewSecondary700 primaryValue;

    public final TextViewSecondary700 secondaryValue;

    public final TextViewSecondary500 captionLabel;

    public final TextViewSecondary700 captionValue;

    protected BelveTixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, AppCompatImageView imageView,
            ConstraintLayout topLayout,
            ConstraintLayout bottomLayout,
            LinearLayoutCompat leftColumn,
            LinearLayoutCompat rightColumn, ShadowLayerView shadowView,
            TextViewSecondary500 primaryLabel, TextViewSecondary500 secondaryLabel,
            TextViewSecondary700 primaryValue, TextViewSecondary700 secondaryValue,
            TextViewSecondary500 captionLabel, TextViewSecondary700 captionValue) {
        // Each view arrives already found in the inflated layout, and the final fields fix them
        // for the binding's lifetime; _localFieldCount tells the base class how many observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;

        this.imageView = imageView;

        this.topLayout = topLayout;

        this.bottomLayout = bottomLayout;

        this.leftColumn = leftColumn;

        this.rightColumn = rightColumn;

        this.shadowView = shadowView;

        this.primaryLabel = primaryLabel;

        this.secondaryLabel = secondaryLabel;

        this.primaryValue = primaryValue;

        this.secondaryValue = secondaryValue;

        this.captionLabel = captionLabel;

        this.captionValue = captionValue;

    }

    public static BelveTixItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The default component's return value is not used; the four-argument overload is called
        // with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    public static BelveTixItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot,
            Object component) {
        // The cast holds only if the binding generated for stamp_rally_item extends this class;
        // otherwise it throws ClassCastException.
        return (BelveTixItemBinding) ViewDataBinding.inflateInternal(inflater,
                app.r.layout.stamp_rally_item, viewGroup, attachToRoot, component);
    }
}
