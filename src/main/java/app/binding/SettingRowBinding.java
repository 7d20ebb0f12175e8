/*
 * Abstract binding for a settings row built on a ConstraintLayout. It exposes nine views: title,
 * subtitle and price texts, and avatar, badge, check, thumb and arrow icons. It holds a
 * SubjectViewModel in presenter, which the concrete layout binding's setPresenter must bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.verification.SubjectViewModel;

import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;

public abstract class SettingRowBinding extends ViewDataBinding {

    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView avatarIcon;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView checkIcon;
    public final TextViewSecondary500Black priceText;
    public final ConstraintLayout rootLayout;
    public final TextViewSecondary700Black subtitleText;
    public final AppCompatImageView thumbIcon;
    public final TextViewSecondary500Black titleText;

    protected SubjectViewModel presenter;

    /**
     * The views arrive in this parameter order, which differs from the field order. Several views
     * share a type, so passing two of them in the wrong order still compiles but wires the wrong
     * views.
     */
    protected SettingRowBinding(Object component, View root, int fieldCount, AppCompatImageView avatarIcon, AppCompatImageView badgeIcon,
                                ConstraintLayout rootLayout, AppCompatImageView arrowIcon, TextViewSecondary500Black titleText,
                                AppCompatImageView checkIcon, TextViewSecondary700Black subtitleText, AppCompatImageView thumbIcon,
                                TextViewSecondary500Black priceText) {
        super(component, root, fieldCount);
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.checkIcon = checkIcon;
        this.subtitleText = subtitleText;
        this.thumbIcon = thumbIcon;
        this.priceText = priceText;
    }

    public abstract void setPresenter(SubjectViewModel subjectViewModel);
}
