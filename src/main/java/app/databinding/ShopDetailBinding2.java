/*
 * Declares the base binding for a shop detail layout. It exposes twelve views as public final
 * fields and keeps six bound values (shop, flag, name, description, rating and a detail handler)
 * in protected fields. Each value has an abstract setter, so a concrete subclass decides how
 * storing a value marks the binding dirty and which views it updates.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.subscription.view.ShopDetailHandler;

import com.talsania.mooos.app_basic.entity.BaseShopModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ShopDetailBinding2 extends ViewDataBinding {

    /**
     * These fields are protected so that a subclass's binding pass can read the current values.
     */
    protected BaseShopModel shop;
    protected Boolean flag;
    protected String name;
    protected String description;
    protected Integer rating;
    protected ShopDetailHandler detail;

    public final AppCompatImageView icon;
    public final ImageView image;
    public final ConstraintLayout root;
    public final LinearLayout content;
    public final ConstraintLayout footer;
    public final NestedScrollView scrollView;
    public final FrameLayout frame;
    public final TextViewSecondary400 titleView;
    public final TextViewSecondary500 subtitleView;
    public final TextViewSecondary700 priceView;
    public final TextViewSecondary400 originView;
    public final TextViewSecondary500 noteView;

    /**
     * The constraint layout passed as root_ is stored in the root field, while the root parameter
     * goes to the superclass together with localFieldCount, the number of observer slots to
     * reserve.
     */
    protected ShopDetailBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView icon,
            ImageView image,
            ConstraintLayout root_,
            LinearLayout content,
            ConstraintLayout footer,
            NestedScrollView scrollView,
            FrameLayout frame,
            TextViewSecondary400 titleView,
            TextViewSecondary500 subtitleView,
            TextViewSecondary700 priceView,
            TextViewSecondary400 originView,
            TextViewSecondary500 noteView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.image = image;
        this.root = root_;
        this.content = content;
        this.footer = footer;
        this.scrollView = scrollView;
        this.frame = frame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.originView = originView;
        this.noteView = noteView;
    }

    /**
     * There is one setter for each protected value field, and each subclass decides how its setter
     * handles the value, null included.
     */
    public abstract void setFlag(Boolean flag);

    public abstract void setShop(BaseShopModel shop);

    public abstract void setDetail(ShopDetailHandler detail);

    public abstract void setRating(Integer rating);

    public abstract void setName(String name);

    public abstract void setDescription(String description);
}
