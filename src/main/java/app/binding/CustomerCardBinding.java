/*
 * Abstract data binding for a customer card layout. It exposes sixteen views as public final
 * fields, from ConstraintLayout barriers and guidelines to the coin, friend, rank and level icons
 * and four styled text views, and it holds a ShopViewModel variable. The constructor forwards its
 * first three arguments to ViewDataBinding and stores the rest. No inflate method or setter is
 * declared here, so assigning the view model is left to subclasses or code in the same package.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.viewmodel.ShopViewModel;

import com.talsania.mooos.core.control.TextViewLibreBaskerville400;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600;
import com.talsania.mooos.core.control.TextViewSecondary700OWhite;

public abstract class CustomerCardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Barriers, guidelines and the card view are layout structure; keeping them as fields lets
     * code holding the binding reach them without a lookup by id.
     */
    public final Barrier barrierTop;
    public final Barrier barrierBottom;
    public final CardView cardView;
    public final Guideline guidelineTop;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineBottom;
    public final AppCompatImageView coinIcon;
    public final AppCompatImageView friendIcon;
    public final AppCompatImageView rankIcon;
    public final AppCompatImageView levelIcon;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat progressLayout;
    public final TextViewLibreBaskerville400 baskervilleRegularText;
    public final TextViewLibreBaskerville600 baskervilleBoldText;
    public final TextViewLibreBaskerville600 baskervilleTitleText;
    public final TextViewSecondary700OWhite whiteText;

    /**
     * Protected and without a setter in this class, so only a subclass or code in this package can
     * assign it; it stays null until then.
     */
    protected ShopViewModel viewModel;

    /**
     * obj, v and i are the binding component, root view and count of observed local fields handed
     * to ViewDataBinding. Each later argument is stored in the field of the same name, so callers
     * must keep this exact order of sixteen views.
     */
    protected CustomerCardBinding(Object obj,
                                  View v,
                                  int i,
                                  Barrier barrierTop,
                                  Barrier barrierBottom,
                                  CardView cardView,
                                  Guideline guidelineTop,
                                  Guideline guidelineMiddle,
                                  Guideline guidelineBottom,
                                  AppCompatImageView coinIcon,
                                  AppCompatImageView friendIcon,
                                  AppCompatImageView rankIcon,
                                  AppCompatImageView levelIcon,
                                  ConstraintLayout contentLayout,
                                  LinearLayoutCompat progressLayout,
                                  TextViewLibreBaskerville400 baskervilleRegularText,
                                  TextViewLibreBaskerville600 baskervilleBoldText,
                                  TextViewLibreBaskerville600 baskervilleTitleText,
                                  TextViewSecondary700OWhite whiteText) {

        super(obj, v, i);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.cardView = cardView;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.coinIcon = coinIcon;
        this.friendIcon = friendIcon;
        this.rankIcon = rankIcon;
        this.levelIcon = levelIcon;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.baskervilleRegularText = baskervilleRegularText;
        this.baskervilleBoldText = baskervilleBoldText;
        this.baskervilleTitleText = baskervilleTitleText;
        this.whiteText = whiteText;
    }
}
