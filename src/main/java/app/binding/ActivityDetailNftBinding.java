package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.item.ItemClickHandler;
import com.loopeer.shadow.ShadowView;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;
import com.talsania.mooos.core.control.TextViewPrimary700White;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400White60;

/**
 * Base of ActivityDetailNftBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ActivityDetailNftBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final ShadowView shadowView;
    public final RecyclerView itemList;
    public final ConstraintLayout contentLayout;
    public final TextViewSecondary400White60 collectionTitleText;
    public final TextViewSecondary400 receivedTimeText;
    public final TextViewSecondary400 descriptionText;
    public final TextViewSecondary400 labelText;
    public final TextViewPrimary700White titleText;
    public final TextViewLibreBaskerville600Black attributesLabel;
    protected ItemInfo item;
    protected ItemClickHandler shadowInfo;

    protected ActivityDetailNftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , ShadowView shadowView
        , RecyclerView itemList
        , ConstraintLayout contentLayout
        , TextViewSecondary400White60 collectionTitleText
        , TextViewSecondary400 receivedTimeText
        , TextViewSecondary400 descriptionText
        , TextViewSecondary400 labelText
        , TextViewPrimary700White titleText
        , TextViewLibreBaskerville600Black attributesLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.shadowView = shadowView;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.collectionTitleText = collectionTitleText;
        this.receivedTimeText = receivedTimeText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.titleText = titleText;
        this.attributesLabel = attributesLabel;
    }

    public abstract void setItem(ItemInfo item);

    public abstract void setShadowInfo(ItemClickHandler shadowInfo);
}
