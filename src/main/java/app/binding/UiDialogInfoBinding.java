/*
 * Abstract base for an info dialog binding. It exposes eight views as public final fields: the
 * image, three icons, the info layout and three texts of different sizes. It also declares
 * abstract setters for five protected values: the favorite and liked flags, the caption and title
 * strings, and an ItemInfo.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class UiDialogInfoBinding extends ViewDataBinding {

    protected Boolean favoriteFlag;

    protected Boolean likedFlag;

    protected String captionText;

    protected ItemInfo mItemInfo;

    protected String titleText;

    public final ImageView imageView;

    public final AppCompatImageView favoriteIcon;

    public final LinearLayout infoLayout;

    public final AppCompatImageView likeIcon;

    public final AppCompatImageView menuIcon;

    public final TextViewSecondary400 smallText;

    public final TextViewSecondary700 mediumText;

    public final TextViewPrimary700 largeText;

    /**
     * Views must be passed in this order: image, favorite icon, info layout, like icon, menu icon,
     * then small, medium and large text; the constructor only stores them after the base call.
     */
    protected UiDialogInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, AppCompatImageView favoriteIcon, LinearLayout infoLayout, AppCompatImageView likeIcon, AppCompatImageView menuIcon, TextViewSecondary400 smallText, TextViewSecondary700 mediumText, TextViewPrimary700 largeText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.favoriteIcon = favoriteIcon;
        this.infoLayout = infoLayout;
        this.likeIcon = likeIcon;
        this.menuIcon = menuIcon;
        this.smallText = smallText;
        this.mediumText = mediumText;
        this.largeText = largeText;
    }

    public abstract void setFavorite(Boolean favoriteFlag);

    public abstract void setLiked(Boolean likedFlag);

    public abstract void setCaption(String captionText);

    public abstract void setItemInfo(ItemInfo itemInfo);

    public abstract void setTitle(String titleText);

}
