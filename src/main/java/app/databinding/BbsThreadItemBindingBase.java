/*
 * Holds the views of a thread list row as public final fields, so callers reach the swipe-reveal
 * layout, icons and texts without id lookups. A subclass passes each view, cast to its exact type,
 * to the protected constructor, which sets up ViewDataBinding before storing them. The row's cell
 * item lives in a protected field that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import io.github.obtarex.android.swipereveallayout.SwipeRevealLayout;

/**
 * Base of BbsThreadItemBinding3: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BbsThreadItemBindingBase extends ViewDataBinding {
    public final FrameLayout customRippleView;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView pinIcon;
    /**
     * backgroundView is an image and backgroundLayout below is a RelativeLayout; they are separate
     * views.
     */
    public final AppCompatImageView backgroundView;
    public final RelativeLayout backgroundLayout;
    /**
     * The swipe-reveal container is kept by its own type, so callers can use its API without a
     * cast.
     */
    public final SwipeRevealLayout swipeLayout;
    public final LinearLayoutCompat swipeView;
    public final TextViewSecondary400 lastCommentText;
    public final TextViewSecondary400 dateText;
    public final TextViewSecondary500 titleText;
    public final TextViewSecondary700 countText;
    /**
     * Cell item for the row; it is null until assigned, as nothing in this class sets it.
     */
    protected BbsThreadListViewModel.BbsThreadItemCell mItem;

    protected BbsThreadItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout customRippleView
        , AppCompatImageView avatarImage
        , AppCompatImageView pinIcon
        , AppCompatImageView backgroundView
        , RelativeLayout backgroundLayout
        , SwipeRevealLayout swipeLayout
        , LinearLayoutCompat swipeView
        , TextViewSecondary400 lastCommentText
        , TextViewSecondary400 dateText
        , TextViewSecondary500 titleText
        , TextViewSecondary700 countText
        ) {
        // ViewDataBinding is set up first, as Java requires, then each view is stored once with no
        // null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.customRippleView = customRippleView;
        this.avatarImage = avatarImage;
        this.pinIcon = pinIcon;
        this.backgroundView = backgroundView;
        this.backgroundLayout = backgroundLayout;
        this.swipeLayout = swipeLayout;
        this.swipeView = swipeView;
        this.lastCommentText = lastCommentText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.countText = countText;
    }
}
