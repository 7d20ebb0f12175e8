/*
 * Keeps nine views of a swipeable thread row and a protected callbacks cell. It also offers a
 * static inflate that builds the row from the item_bbs layout through DataBindingUtil. The
 * constructor passes the root and field count upward and stores each view in a final field.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BbsThreadItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BbsThreadItemBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout actionFrame;
    public final androidx.appcompat.widget.AppCompatImageView likeIcon;
    public final androidx.appcompat.widget.AppCompatImageView replyIcon;
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    public final android.widget.RelativeLayout revealLayout;
    public final io.github.obtarex.android.swipereveallayout.SwipeRevealLayout swipeLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    /**
     * No setter or getter for the callbacks is declared here, so a subclass must store and read
     * it.
     */
    protected com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel.BbsThreadItemCell callbacks;

    /**
     * Three AppCompatImageView parameters and three AppCompatTextView parameters sit side by side.
     * A reordered call still compiles, yet it puts, for example, the reply icon into likeIcon.
     */
    protected BbsThreadItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout actionFrame
        , androidx.appcompat.widget.AppCompatImageView likeIcon
        , androidx.appcompat.widget.AppCompatImageView replyIcon
        , androidx.appcompat.widget.AppCompatImageView deleteIcon
        , android.widget.RelativeLayout revealLayout
        , io.github.obtarex.android.swipereveallayout.SwipeRevealLayout swipeLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , androidx.appcompat.widget.AppCompatTextView bodyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionFrame = actionFrame;
        this.likeIcon = likeIcon;
        this.replyIcon = replyIcon;
        this.deleteIcon = deleteIcon;
        this.revealLayout = revealLayout;
        this.swipeLayout = swipeLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.bodyText = bodyText;
    }

    /**
     * DataBindingUtil.inflate is generic and its result is taken as this type, so the binding made
     * for item_bbs must be a BbsThreadItemBindingBase. With attachToRoot false the row is not
     * added to root.
     */
    public static BbsThreadItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talsania.mooos.R.layout.item_bbs, root, attachToRoot);
    }
}
