/*
 * Abstract binding for a message row. It exposes ten views: avatar, name, date, body and count
 * texts, a more button, a divider, and left and right containers around a guideline. It holds a
 * BbsAuthor in presenter and a BbsCommentItem in comment for a concrete layout binding to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.bbs.BbsAuthor;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;

public abstract class ItemNewSelfMessageBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView countText;
    public final AppCompatTextView dateText;
    public final View divider;
    public final Guideline guideline;
    public final LinearLayout leftContainer;
    public final AppCompatImageButton moreButton;
    public final AppCompatTextView nameText;
    public final LinearLayout rightContainer;

    protected BbsAuthor presenter;
    protected BbsCommentItem comment;

    /**
     * The parameter order differs from the field order, so a subclass must pass the views in
     * exactly this order. Swapping two views of the same type still compiles but wires each field
     * to the wrong view.
     */
    protected ItemNewSelfMessageBinding(Object component, View root, int fieldCount, AppCompatImageButton moreButton, Guideline guideline,
                                     AppCompatImageView avatarImage, LinearLayout leftContainer, LinearLayout rightContainer,
                                     AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView bodyText,
                                     AppCompatTextView countText, View divider) {
        super(component, root, fieldCount);
        this.moreButton = moreButton;
        this.guideline = guideline;
        this.avatarImage = avatarImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.nameText = nameText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.countText = countText;
        this.divider = divider;
    }
}
