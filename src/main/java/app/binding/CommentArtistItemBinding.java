/*
 * Binds one artist comment row. setComment stores a
 * SearchArtistCommentViewModel.CommentArtistItem, sets bit 1 and requests a rebind;
 * executeBindings then reads the item's comment to fill the avatar, body text and relative date.
 * Bit 2, set by invalidateAll, also attaches a click listener to the root, and onClick forwards
 * clicks to the stored item. dirtyFlags is only read and written under the instance lock, so a
 * setter on one thread and a rebind pass on another see a consistent snapshot.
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

import app.ids.AppResources;

import com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter;
import com.talsania.mooos.app_basic.entity.CommentArtist;
import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.SearchArtistCommentViewModel;

import java.util.Date;

public class CommentArtistItemBinding extends ArtistItemBinding implements ClickHandler2.ClickHandler {

    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the comment container is located by id, and its slot 4 is cast to FrameLayout.
        // Slots 1 to 3 (image, title, subtitle) are the views whose tags the constructor clears
        // below.
        sViewsWithIds.put(AppResources.ResourceIds.commentContainer, 4);
    }

    public CommentArtistItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private CommentArtistItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) mapBindings[1], (FrameLayout) mapBindings[4],
                (AppCompatTextView) mapBindings[2], (AppCompatTextView) mapBindings[3]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces it
        // with 2. The first pass therefore binds the texts (mask 3) and attaches the listener
        // (mask 2).
        this.dirtyFlags = -1L;
        super.image.setTag(null);
        this.constraintRoot = (ConstraintLayout) mapBindings[0];
        this.constraintRoot.setTag(null);
        super.titleView.setTag(null);
        super.subtitleView.setTag(null);
        setRootTag(root);

        // onClick ignores its id argument, so the 1 given here does not change what a click does.
        this.clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        if (53 == variableId) {
            setComment((SearchArtistCommentViewModel.CommentArtistItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable SearchArtistCommentViewModel.CommentArtistItem handler) {
        this.mHandler = handler;
        // OR-ing in bit 1 keeps a pending bit 2 from invalidateAll, so a setComment right after
        // construction still leads to the listener being installed.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Property id 53 is the same id that setVariable accepts.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        SearchArtistCommentViewModel.CommentArtistItem handler = mHandler;
        // A click before any comment is set, or after setting null, does nothing.
        if (handler != null) {
            handler.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and then zeroed under the lock. A setComment that arrives
            // during the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SearchArtistCommentViewModel.CommentArtistItem handler = mHandler;

        Date date = null;
        String body = null;
        String image = null;
        // Either bit runs the full read, so a value of 3 (bits 1 and 2) or 1 alone takes the same
        // path. A null handler, comment or commenter leaves the matching locals null, and those
        // nulls are still passed to the views below.
        if ((dirtyFlags & 3) != 0) {
            CommentArtist comment = null;
            if (handler != null) {
                comment = handler.getComment();
            }
            if (null != comment) {
                BbsCommentItemCommenter commenter = comment.getCommenter();
                body = comment.getBody();
                date = comment.getCreatedAt();
                if (null != commenter) {
                    image = commenter.getAvatar();
                }
            }
        }

        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.loadImageOrPlaceholder(super.image, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.titleView, body);
            ViewExtensionsKt.setRelativeDate(super.subtitleView, date, null);
        }

        // Bit 2 comes only from invalidateAll. The listener is therefore set on the first pass and
        // after later invalidateAll calls, but not on each setComment.
        if ((dirtyFlags & 2) != 0) {
            this.constraintRoot.setOnClickListener(this.clickListener);
        }
    }

}
