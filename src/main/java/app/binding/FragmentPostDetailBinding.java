/*
 * Abstract binding that exposes, as public final fields, the views of a screen with a comment
 * input, a refreshable list, and separate content, empty and scroll containers. It also holds a
 * PostDetailViewModel. Subclasses hand every view to the single constructor and implement
 * setViewModel. getViewModel only reads the protected field, so it reflects whatever a subclass
 * last stored there.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.TextViewPrimary400;

public abstract class FragmentPostDetailBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatImageButton sendButton;
    public final AppCompatEditText commentInput;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView2;
    public final SwipeRefreshLayout refreshLayout;
    public final TextViewPrimary400 titleText;
    public final TextViewPrimary400 subtitleText;
    public final AppCompatTextView countText;
    public final AppCompatTextView loadingText;
    public final View divider;
    protected PostDetailViewModel mViewModel;

    /**
     * Each view argument is stored as given, with no null check, so callers see exactly the views
     * a subclass passed; localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentPostDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, AppCompatImageButton sendButton, AppCompatEditText commentInput, ConstraintLayout contentLayout, RelativeLayout emptyLayout, NestedScrollView scrollView, RecyclerView recyclerView2, SwipeRefreshLayout refreshLayout, TextViewPrimary400 titleText, TextViewPrimary400 subtitleText, AppCompatTextView countText, AppCompatTextView loadingText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.loadingText = loadingText;
        this.divider = divider;
    }

    /**
     * Returns mViewModel as it stands. It starts as null until an implementation assigns it.
     */
    public PostDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * How the model is stored and pushed into the views is left entirely to the implementation;
     * nothing in this class updates a view when the model changes.
     */
    public abstract void setViewModel(PostDetailViewModel viewModel);
}
