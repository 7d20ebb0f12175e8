package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03;
import com.talsania.mooos.core.control.TextViewSecondary500White;

/**
 * Base of TitleBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TextViewSecondary500BtnPrimary03 chargeCoin;
    public final ImageView iconDot;
    public final TextViewSecondary500White ruleLink;
    public final LinearLayoutCompat balanceLayout;
    public final AppCompatTextView titleText;
    protected String title;

    protected BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500BtnPrimary03 chargeCoin
        , ImageView iconDot
        , TextViewSecondary500White ruleLink
        , LinearLayoutCompat balanceLayout
        , AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeCoin = chargeCoin;
        this.iconDot = iconDot;
        this.ruleLink = ruleLink;
        this.balanceLayout = balanceLayout;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);
}
