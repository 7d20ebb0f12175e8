/*
 * Binds one comment row in search results to a CommentItem. setViewModel stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings then walks item, artist and commenter with a null
 * check at each step and pushes four values to four views: the avatar URL, the body with the
 * search keyword highlighted, the relative creation date and the commenter nickname. One click
 * handler is created in the constructor and attached to the comment layout on the first pass. It
 * forwards clicks to _internalCallbackOnClick, which calls performClick on whichever item is bound
 * at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel.CommentItem;

import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;
import app.ids.AppResources;

public class ItemSearchCommentBindingImpl extends ItemSearchCommentBinding implements ViewClickHandler.ViewClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views mapped here by id use slots 6 and 7; slots 0 to 5 are the views the
        // constructor casts and clears the tags of.
        sViewsWithIds.put(AppResources.ResourceIds.commentRelativeLayout, 6);
        sViewsWithIds.put(AppResources.ResourceIds.commentFrameLayout, 7);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout mCommentLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ItemSearchCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCommentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mCommentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickHandler(this, 1);
        // mCallback is assigned just before this call, so the first executeBindings pass, which
        // attaches it under bit 0x2, never sees it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of both masks tested in executeBindings (0x3 and 0x2), so one
                // pass after this rebinds the texts, the image and the click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 53 is read as a CommentItem; any other id returns false.
        if (53 == variableId) {
            setViewModel((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable CommentItem ViewModel) {
        this.commentItem = ViewModel;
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CommentItem viewModel = this.commentItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The item is read from the field at click time, so a click after the row is rebound acts
        // on the new item, and with no item bound the click does nothing. sourceId is not checked
        // because this binding creates only one handler.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.performClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyWord = null;
        com.talsania.mooos.app_basic.entity.CommentArtist viewModelArtist = null;
        CommentItem viewModel = this.commentItem;
        java.lang.String viewModelArtistBody = null;
        com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter viewModelArtistCommenter = null;
        java.lang.String viewModelArtistCommenterAvatarUrl = null;
        java.lang.String viewModelArtistCommenterUserNickname = null;
        java.util.Date viewModelArtistCreatedAt = null;

        // Any null link in the item, artist and commenter chain leaves the later values null.
        // Those nulls are still passed to the view helpers below rather than skipping them.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.keyWord
                viewModelKeyWord = viewModel.getKeyWord();
                // read viewModel.artist
                viewModelArtist = viewModel.getArtist();
            }


            if (viewModelArtist != null) {
                // read viewModel.artist.commenter
                viewModelArtistCommenter = viewModelArtist.getCommenter();
                // read viewModel.artist.body
                viewModelArtistBody = viewModelArtist.getBody();
                // read viewModel.artist.createdAt
                viewModelArtistCreatedAt = viewModelArtist.getCreatedAt();
            }


            if (viewModelArtistCommenter != null) {
                // read viewModel.artist.commenter.avatarUrl
                viewModelArtistCommenterAvatarUrl = viewModelArtistCommenter.getAvatarUrl();
                // read viewModel.artist.commenter.userNickname
                viewModelArtistCommenterUserNickname = viewModelArtistCommenter.getUserNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewExtensionsKt.loadImageOrPlaceholder(this.iconView, viewModelArtistCommenterAvatarUrl);
            ViewExtensionsKt.highlightMatchForeground(this.titleText, viewModelKeyWord, viewModelArtistBody);
            ViewExtensionsKt.setRelativeDate(this.subtitleText, viewModelArtistCreatedAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelArtistCommenterUserNickname);
        }
        // The listener is set only when bit 0x2 is present, which invalidateAll sets. setViewModel
        // sets only 0x1, so swapping items does not reattach it, and no reattach is needed since
        // the listener reads the current item itself.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mCommentLayout.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.performClick()
    flag mapping end*/
}
