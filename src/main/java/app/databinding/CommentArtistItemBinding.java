/*
 * Binds one comment row from a search result: it reads the handler's comment and pushes the
 * comment body, creation date and commenter avatar into the title, subtitle and avatar views, and
 * routes taps on the root layout to the handler's performClick. A dirty-flag word records pending
 * work: bit 0x1 means a new handler was set and bit 0x2 means a full invalidation. executeBindings
 * takes and clears those bits under the lock, then updates the views. The click listener is built
 * once and attached only on full invalidation, because onClick reads the current handler at tap
 * time.
 */
package app.databinding;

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

import app.R;
import app.callback.ClickHandler;

import com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter;
import com.talsania.mooos.app_basic.entity.CommentArtist;
import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.BbsSearchArtistViewModel;

import java.util.Date;

public class CommentArtistItemBinding extends ItemChildCommentBinding  implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout container2;
    private final View.OnClickListener clickCallback;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        // Only the container has no binding expression, so it is found by id and placed in slot 4;
        // slots 0 to 3 come from tagged views.
        sViewsWithIds.put(R.id.container, 4);
    }

    public CommentArtistItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommentArtistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.avatar.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.container2 = rootLayout;
        this.container2.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // One listener instance is made here and reused on every rebind, passing this binding as
        // the callback target.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2L rather than OR-ing drops any pending 0x1, but 0x2 alone still matches
            // both the 0x3 and 0x2 masks, so every view is rebound.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 62 is accepted; any other id leaves the binding unchanged and returns false so
        // the caller knows it was not consumed.
        if (62 == variableId) {
            setHandler((BbsSearchArtistViewModel.CommentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable BbsSearchArtistViewModel.CommentItem Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Sets only 0x1, so the next pass rereads the comment but does not attach the click
            // listener again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called during binding
            // re-marks the flags and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleHandlerCommentBody = null;
        BbsSearchArtistViewModel.CommentItem handler = this.handler;
        String handlerCommentCommenterAvatar = null;
        Date createdAt = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each link of the chain is null-checked; a null handler, comment or commenter leaves
            // its values null, and those nulls are still pushed to the views below.
            if (handler != null) {
                // read handler.comment()
                CommentArtist handlerComment = handler.getComment();


                if (handlerComment != null) {
                    // read handler.comment().commenter()
                    BbsCommentItemCommenter handlerCommentCommenter = handlerComment.getCommenter();
                    // read handler.comment().body()
                    titleHandlerCommentBody = handlerComment.getBody();
                    // read handler.comment().createdAt()
                    createdAt = handlerComment.getCreatedAt();


                    if (handlerCommentCommenter != null) {
                        // read handler.comment().commenter().avatar()
                        handlerCommentCommenterAvatar = handlerCommentCommenter.getAvatar();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.imageutil.ViewBindingsKt.loadUrlImage(this.avatar, handlerCommentCommenterAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleHandlerCommentBody);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.subtitle, createdAt, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.container2.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        BbsSearchArtistViewModel.CommentItem handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // A tap while no handler is set is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.performClick();
        }
    }
}
