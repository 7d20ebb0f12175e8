/*
 * Binds one comment row in a board search result: the commenter's avatar, the comment body as
 * title and the creation date as relative text. A tap on the row goes to the item's onClick.
 * setPresenter sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings walks item, comment
 * and commenter with a null check at each step, refreshes the views for either bit and attaches
 * the click listener only on 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter;
import com.talsania.mooos.app_basic.entity.CommentArtist;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

import java.util.Date;

public class ItemSearchArtistBindingImpl extends ItemSearchArtistBinding implements ClickHandler2.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The comment frame is placed in slot 4 through this id entry rather than by tag, which is
        // why the constructor clears no tag for it.
        sViewsWithIds.put(ResourceIds.commentFrame, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener commentClickListener;

    public ItemSearchArtistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the image, 2 the title, 3 the subtitle, and 4 the
        // frame found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.commentClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it also replaces the all-ones value the field
                // starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted, and the value is cast to CommentItem.
        if (53 == variableId) {
            setPresenter((BbsSearchViewModel.CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable BbsSearchViewModel.CommentItem Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all views in this pass use the same item.
        final BbsSearchViewModel.CommentItem viewModel = this.viewModel;
        CommentArtist viewModelComment = null;
        BbsCommentItemCommenter viewModelCommentCommenter = null;
        String viewModelCommentCommenterAvatar = null;
        String viewModelCommentBody = null;
        Date viewModelCommentCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getComment()
                    viewModelComment = viewModel.getComment();
                }

                // A null item leaves comment null, and a null comment leaves commenter, body and
                // date null; each step only reads from the one before it.
                if (viewModelComment != null) {
                    // read viewModel.getComment().getCommenter()
                    viewModelCommentCommenter = viewModelComment.getCommenter();
                    // read viewModel.getComment().getBody()
                    viewModelCommentBody = viewModelComment.getBody();
                    // read viewModel.getComment().getCreatedAt()
                    viewModelCommentCreatedAt = viewModelComment.getCreatedAt();
                }

                // The avatar also needs a non-null commenter. A comment without a commenter passes
                // a null avatar to the image loader while its body and date still show.
                if (viewModelCommentCommenter != null) {
                    // read viewModel.getComment().getCommenter().getAvatar()
                    viewModelCommentCommenterAvatar = viewModelCommentCommenter.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadImageOrPlaceholder(this.imageView, viewModelCommentCommenterAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCommentBody);
            ViewExtensionsKt.setRelativeDate(this.subtitleText, viewModelCommentCreatedAt, null);
        }
        // The click listener goes on the whole row, not on the comment frame. It is set only on a
        // full refresh, because a new item needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.commentClickListener);
        }
    }
    // callback impl
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Checks the current item for null at tap time, so taps that come before setPresenter are
        // dropped.
        BbsSearchViewModel.CommentItem viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
