/*
 * Holds the eleven views of a thread row layout and the row item it presents. A static inflate
 * builds the binding from the item_read_bbs layout. A subclass constructor passes the binding
 * component, root and local field count to ViewDataBinding, then the views in parameter order.
 * Each view is assigned once to a public final field.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.bbs.read.ThreadListViewModel;

/**
 * Base of ItemReadBbsBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemReadBbsBinding extends ViewDataBinding {
    public final android.widget.FrameLayout threadOuterFrame;
    public final android.widget.FrameLayout threadInnerFrame;
    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    public final androidx.appcompat.widget.AppCompatImageView pinnedIndicator;
    public final android.widget.RelativeLayout threadRelative;
    public final android.widget.FrameLayout threadFrame;
    public final androidx.appcompat.widget.AppCompatImageView selectedIcon;
    public final com.talsania.mooos.core.control.TextViewSecondary700 unreadCountText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 lastCommentText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 updatedText;
    public final com.talsania.mooos.core.control.TextViewSecondary500 titleText;
    /**
     * The row item starts as null. Being protected, it is written only by a subclass or by code in
     * this package.
     */
    protected ThreadListViewModel.ThreadRowItem presenter;

    /**
     * Order matters here. Three FrameLayouts, three AppCompatImageViews and two
     * TextViewSecondary400 views share types, so a swapped pair still compiles but binds the wrong
     * view.
     */
    protected ItemReadBbsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout threadOuterFrame
        , android.widget.FrameLayout threadInnerFrame
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , androidx.appcompat.widget.AppCompatImageView pinnedIndicator
        , android.widget.RelativeLayout threadRelative
        , android.widget.FrameLayout threadFrame
        , androidx.appcompat.widget.AppCompatImageView selectedIcon
        , com.talsania.mooos.core.control.TextViewSecondary700 unreadCountText
        , com.talsania.mooos.core.control.TextViewSecondary400 lastCommentText
        , com.talsania.mooos.core.control.TextViewSecondary400 updatedText
        , com.talsania.mooos.core.control.TextViewSecondary500 titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.threadOuterFrame = threadOuterFrame;
        this.threadInnerFrame = threadInnerFrame;
        this.profileImage = profileImage;
        this.pinnedIndicator = pinnedIndicator;
        this.threadRelative = threadRelative;
        this.threadFrame = threadFrame;
        this.selectedIcon = selectedIcon;
        this.unreadCountText = unreadCountText;
        this.lastCommentText = lastCommentText;
        this.updatedText = updatedText;
        this.titleText = titleText;
    }

    /**
     * DataBindingUtil.inflate uses root for layout params and adds the view to root only when
     * attachToRoot is true. With a null root, nothing is attached. The generic result is inferred
     * as ItemReadBbsBinding, so the binding's concrete type must be assignable to this class.
     */
    public static ItemReadBbsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talsania.mooos.R.layout.item_read_bbs, root, attachToRoot);
    }
}
