/*
 * Holds the views of a gift detail screen and its GiftDetailViewModel variable. Concrete
 * subclasses pass the 21 views through the constructor, which stores each one in a public final
 * field. Subclasses also implement setShopHandler, and getShopHandler returns whatever has been
 * stored in mShopHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.giftdetail.GiftDetailViewModel;

import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.TextViewSecondary400Gray83;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ShopDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatImageView exchange;
    @NonNull
    public final AppCompatImageView minus;
    @NonNull
    public final ImageView title;
    /**
     * This EditText comes from the app's own control package, not android.widget.
     */
    @NonNull
    public final EditText count;
    @NonNull
    public final AppCompatImageView plus;
    @NonNull
    public final LinearLayout layoutTotalAmount;
    @NonNull
    public final TextViewSecondary500 textviewTotalAmount;
    @NonNull
    public final LinearLayoutCompat layoutBodyDetail;
    @NonNull
    public final LinearLayoutCompat layoutExchangeMail;
    @NonNull
    public final LinearLayoutCompat layoutExchangeSelection;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextViewSecondary700 prizeCount;
    @NonNull
    public final TextViewSecondary700 probability;
    @NonNull
    public final TextViewSecondary400Gray83 mailInput;
    @NonNull
    public final TextViewSecondary700 mailTitle;
    @NonNull
    public final TextViewSecondary700 mailContact;
    @NonNull
    public final TextViewSecondary700 mailWarning;
    @NonNull
    public final View mailLine;
    @NonNull
    public final View align;
    @NonNull
    public final ViewPager recyclerToolbar;
    // variables
    @Nullable
    protected GiftDetailViewModel mShopHandler;

    /**
     * Arguments map one-to-one onto the fields assigned below, so a subclass must pass the views
     * in exactly this sequence; the superclass call with the local field count runs first.
     */
    protected ShopDetailBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatImageView close, AppCompatImageView exchange, AppCompatImageView minus, ImageView title, EditText count, AppCompatImageView plus, LinearLayout layoutTotalAmount, TextViewSecondary500 textviewTotalAmount, LinearLayoutCompat layoutBodyDetail, LinearLayoutCompat layoutExchangeMail, LinearLayoutCompat layoutExchangeSelection, ConstraintLayout rootLayout, TextViewSecondary700 prizeCount, TextViewSecondary700 probability, TextViewSecondary400Gray83 mailInput, TextViewSecondary700 mailTitle, TextViewSecondary700 mailContact, TextViewSecondary700 mailWarning, View mailLine, View align, ViewPager recyclerToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.exchange = exchange;
        this.minus = minus;
        this.title = title;
        this.count = count;
        this.plus = plus;
        this.layoutTotalAmount = layoutTotalAmount;
        this.textviewTotalAmount = textviewTotalAmount;
        this.layoutBodyDetail = layoutBodyDetail;
        this.layoutExchangeMail = layoutExchangeMail;
        this.layoutExchangeSelection = layoutExchangeSelection;
        this.rootLayout = rootLayout;
        this.prizeCount = prizeCount;
        this.probability = probability;
        this.mailInput = mailInput;
        this.mailTitle = mailTitle;
        this.mailContact = mailContact;
        this.mailWarning = mailWarning;
        this.mailLine = mailLine;
        this.align = align;
        this.recyclerToolbar = recyclerToolbar;
    }

    /**
     * The implementation must write mShopHandler for getShopHandler to return the new value.
     */
    public abstract void setShopHandler(@Nullable GiftDetailViewModel ShopHandler);

    @Nullable
    public GiftDetailViewModel getShopHandler() {
        // Returns null while no handler has been stored.
        return this.mShopHandler;
    }

}
