/*
 * Exposes typed references to the views of a screen: navigation and action icons, a search input,
 * three rows of text fields between two dividers, a description, a content layout and a pager. It
 * also holds a protected GiftDetailViewModel slot. The protected constructor receives every view
 * by position and stores each in a final field. setViewModel is left abstract, and getViewModel
 * returns whatever the concrete binding has stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.TextViewSecondary400Gray83;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.ui.giftdetail.GiftDetailViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextViewSecondary500 titleText;

    @NonNull
    public final View dividerTop;
    @NonNull
    public final LinearLayoutCompat firstRow;
    @NonNull
    public final TextViewSecondary700 phoneText;
    @NonNull
    public final TextViewSecondary700 nameText;

    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayoutCompat thirdRow;
    @NonNull
    public final TextViewSecondary700 statusText;

    @NonNull
    public final TextViewSecondary700 emailText;
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextViewSecondary400Gray83 descriptionText;
    @NonNull
    public final LinearLayoutCompat secondRow;
    @NonNull
    public final TextViewSecondary700 addressText;

    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Read back by getViewModel; it stays null until the concrete setViewModel assigns it.
     */
    protected GiftDetailViewModel viewModel;

    /**
     * All 21 view arguments are mapped by position, not by type. The three LinearLayoutCompat
     * arguments become firstRow, secondRow and thirdRow in that order. The five
     * TextViewSecondary700 arguments become nameText, emailText, phoneText, addressText and
     * statusText, with the TextViewSecondary400Gray83 description coming between emailText and
     * phoneText. Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    protected ProfileBinding(Object obj,
                                 View view,
                                 int i,
                                 AppCompatImageView backIcon,
                                 AppCompatImageView closeIcon,
                                 AppCompatImageView menuIcon,
                                 AppCompatImageView shareIcon,
                                 EditText searchInput,
                                 AppCompatImageView clearIcon,
                                 LinearLayout contentLayout,
                                 TextViewSecondary500 titleText,
                                 LinearLayoutCompat linearLayoutCompat,
                                 LinearLayoutCompat linearLayoutCompat2,
                                 LinearLayoutCompat linearLayoutCompat3,
                                 ConstraintLayout constraintLayout,
                                 TextViewSecondary700 textViewSecondary700,
                                 TextViewSecondary700 textViewSecondary7002,
                                 TextViewSecondary400Gray83 textViewSecondary400Gray83,
                                 TextViewSecondary700 textViewSecondary7003,
                                 TextViewSecondary700 textViewSecondary7004,
                                 TextViewSecondary700 textViewSecondary7005,
                                 View view2,
                                 View view3,
                                 ViewPager viewPager) {
        super(obj, view, i);
        // Every final view field, including those declared below the constructor, must be assigned
        // exactly once here, or the class does not compile.
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.firstRow = linearLayoutCompat;
        this.secondRow = linearLayoutCompat2;
        this.thirdRow = linearLayoutCompat3;
        this.rootLayout = constraintLayout;
        this.nameText = textViewSecondary700;
        this.emailText = textViewSecondary7002;
        this.descriptionText = textViewSecondary400Gray83;
        this.phoneText = textViewSecondary7003;
        this.addressText = textViewSecondary7004;
        this.statusText = textViewSecondary7005;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.pager = viewPager;
    }

    /**
     * These icon and input fields are declared after the constructor but are still assigned in it;
     * the place of a field declaration does not affect constructor assignment.
     */
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final EditText searchInput;


    @NonNull
    public final AppCompatImageView menuIcon;


    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView closeIcon;


    /**
     * Abstract here; the concrete binding provides the body.
     */
    public abstract void setViewModel(@Nullable GiftDetailViewModel giftListViewModel);

    @Nullable
    public GiftDetailViewModel getViewModel() {
        return this.viewModel;
    }
}
