/*
 * Holds the views of a post detail screen and its view model. The toolbar has a back button, the
 * post shows an avatar, name, date, title and body, and below come a comment list and a comment
 * input with a send button. Subclasses supply setViewModel, and getViewModel hands back whatever
 * mViewModel holds.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class PostDetailBinding2 extends ViewDataBinding {

    // variables
    protected com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel mViewModel;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton sendButton;
    @NonNull
    public final EditTextSecondary400 commentInput;
    @NonNull
    public final ConstraintLayout postRoot;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final TextViewSecondary500 titleView;
    @NonNull
    public final TextViewSecondary500 bodyView;


    /**
     * Each view arrives already resolved and goes into a final field, so the references cannot
     * change after construction; _localFieldCount tells ViewDataBinding how many observable fields
     * a subclass may watch.
     */
    protected PostDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageButton backButton,AppCompatImageButton sendButton,EditTextSecondary400 commentInput,
                ConstraintLayout postRoot,RelativeLayout toolbarLayout,
                AppCompatImageView avatarView,RecyclerView commentList,AppCompatTextView nameView,
                AppCompatTextView dateView,TextViewSecondary500 titleView,TextViewSecondary500 bodyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.postRoot = postRoot;
        this.toolbarLayout = toolbarLayout;
        this.avatarView = avatarView;
        this.commentList = commentList;
        this.nameView = nameView;
        this.dateView = dateView;
        this.titleView = titleView;
        this.bodyView = bodyView;

    }
    public abstract void setViewModel(@Nullable com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel viewModel);
    /**
     * Returns null until a view model has been stored in mViewModel.
     */
    @Nullable
    public com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel getViewModel() {
        return mViewModel;
    }
}
