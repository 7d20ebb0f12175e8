/*
 * Declares the view fields and bindable values of a confirm-to-buy shop product layout. A concrete
 * subclass supplies the views through the constructor and implements the six setters. The
 * protected fields shopModel, enabled, name, description, count and state are typed to match those
 * setters, and the public final view fields are fixed at construction in argument order. Nothing
 * in this class reads the values or touches the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.subscription.view.ShopDetailHandler;

import com.talsania.mooos.app_basic.entity.BaseShopModel;

public abstract class UiConfirmBuyShopProductBinding extends ViewDataBinding {

    /**
     * These fields match the abstract setters below. All are object types, so each can be null,
     * including enabled and count.
     */
    protected BaseShopModel shopModel;

    protected Boolean enabled;

    protected String name;

    protected String description;

    protected Integer count;

    protected ShopDetailHandler state;

    /**
     * Each view is assigned once in the constructor. Parameters of the same type, such as the two
     * AppCompatImageView and three ConstraintLayout ones, are told apart only by position.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAppCompat;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAppCompatSecond;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBottom;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintThird;

    /**
     * TextViewSecondary400 and TextViewSecondary500 each appear twice. First and Fourth take the
     * earlier and later 400 arguments; Second and Fifth take the earlier and later 500 ones.
     */
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 textSecondaryFirst;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500 textSecondarySecond;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary700 textSecondaryThird;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 textSecondaryFourth;

    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500 textSecondaryFifth;

    protected UiConfirmBuyShopProductBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView appCompatImageView, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.appcompat.widget.AppCompatImageView appCompatImageViewSecond, android.widget.LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSecond, androidx.core.widget.NestedScrollView nestedScrollView, androidx.constraintlayout.widget.ConstraintLayout constraintLayoutThird, com.talsania.mooos.core.control.TextViewSecondary400 textViewSecondary400, com.talsania.mooos.core.control.TextViewSecondary500 textViewSecondary500, com.talsania.mooos.core.control.TextViewSecondary700 textViewSecondary700, com.talsania.mooos.core.control.TextViewSecondary400 textViewSecondary400Second, com.talsania.mooos.core.control.TextViewSecondary500 textViewSecondary500Second) {
        // obj, view and i go to ViewDataBinding unchanged.
        super(obj, view, i);
        this.imageAppCompat = appCompatImageView;
        this.imageView = imageView;
        this.constraintTop = constraintLayout;
        this.imageAppCompatSecond = appCompatImageViewSecond;
        this.linearLayout = linearLayout;
        this.constraintBottom = constraintLayoutSecond;
        this.scrollView = nestedScrollView;
        this.constraintThird = constraintLayoutThird;
        this.textSecondaryFirst = textViewSecondary400;
        this.textSecondarySecond = textViewSecondary500;
        this.textSecondaryThird = textViewSecondary700;
        this.textSecondaryFourth = textViewSecondary400Second;
        this.textSecondaryFifth = textViewSecondary500Second;
    }

    /**
     * Every setter takes a nullable object, so null is a valid argument for each of them.
     */
    public abstract void setEnabled(@Nullable Boolean bool);

    public abstract void setShopModel(@Nullable BaseShopModel baseShopModel);

    public abstract void setState(@Nullable ShopDetailHandler shopDetailHandler);

    public abstract void setCount(@Nullable Integer i);

    public abstract void setName(@Nullable String str);

    public abstract void setDescription(@Nullable String str);
}
