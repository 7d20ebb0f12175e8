/*
 * Base for a card binding that exposes an alert text, two images and a label inside a container,
 * and holds a title and a NewMyPageViewModel for subclasses to bind. btnFriends and imgSeeMore are
 * second references to the container and the label, not separate views. A concrete setViewModel
 * overload for the app.mypage model only stores it in pageViewModel, alongside the abstract
 * NewMyPageViewModel overload.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary700Alert alertView;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView leftImage;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView rightImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    // the friends button and the see-more count, under the names the profile sheets give them
    @NonNull
    public final android.widget.FrameLayout btnFriends;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imgSeeMore;
    // variables
    protected String title;
    protected app.viewmodel.NewMyPageViewModel viewModel;

    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.core.control.TextViewSecondary700Alert alertView
        , android.widget.FrameLayout container
        , com.google.android.material.imageview.ShapeableImageView leftImage
        , com.google.android.material.imageview.ShapeableImageView rightImage
        , androidx.appcompat.widget.AppCompatTextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelView = labelView;
        // These are the same objects as container and labelView, so a listener, text or visibility
        // set through one name also shows through the other.
        this.btnFriends = container;
        this.imgSeeMore = labelView;
    }
    public abstract void setViewModel(@Nullable app.viewmodel.NewMyPageViewModel viewModel);

    /**
     * The model app.databinding.MyPageBinding hands this card: the app.mypage copy of the friend
     * list's view model. It is only kept; the card's views bind NewMyPageViewModel.
     */
    protected app.mypage.MyPageViewModel pageViewModel;

    /**
     * Java picks between the two setViewModel overloads by argument type; a bare null matches both
     * and does not compile without a cast.
     */
    public void setViewModel(@Nullable app.mypage.MyPageViewModel viewModel) {
        this.pageViewModel = viewModel;
    }

}
