package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Base of CommentItemBinding4: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class CommentItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView bodyText;
    public final AppCompatImageView commentIcon;
    public final AppCompatImageView countText;
    public final FrameLayout commentFrame;
    public final TextViewSecondary400 dateText;
    public final TextViewSecondary400 footerText;
    public final TextViewSecondary400 invalidateAll;
    public final TextViewSecondary400 likeIcon;
    public final TextViewSecondary500 commentLabelText;
    public final TextViewSecondary500 nameText;
    public final TextViewSecondary700 notifyPropertyChanged;
    public final TextViewSecondary400 requestRebind;

    protected CommentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView avatarImage
        , AppCompatImageView bodyText
        , AppCompatImageView commentIcon
        , AppCompatImageView countText
        , FrameLayout commentFrame
        , TextViewSecondary400 dateText
        , TextViewSecondary400 footerText
        , TextViewSecondary400 invalidateAll
        , TextViewSecondary400 likeIcon
        , TextViewSecondary500 commentLabelText
        , TextViewSecondary500 nameText
        , TextViewSecondary700 notifyPropertyChanged
        , TextViewSecondary400 requestRebind
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bodyText = bodyText;
        this.commentIcon = commentIcon;
        this.countText = countText;
        this.commentFrame = commentFrame;
        this.dateText = dateText;
        this.footerText = footerText;
        this.invalidateAll = invalidateAll;
        this.likeIcon = likeIcon;
        this.commentLabelText = commentLabelText;
        this.nameText = nameText;
        this.notifyPropertyChanged = notifyPropertyChanged;
        this.requestRebind = requestRebind;
    }
}
