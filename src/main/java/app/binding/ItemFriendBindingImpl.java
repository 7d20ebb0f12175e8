/*
 * Binds one friend card: it loads the friend's avatar, shows the nickname and routes a card tap to
 * the item's onClick. setPresenter stores the FriendItem in viewModel and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the lock. It
 * refreshes the image and text for either bit and installs the tap action only for 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.Friend;
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class ItemFriendBindingImpl extends ItemFriendBinding implements ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    // listeners
    @NonNull
    private final Function0 avatarClickListener;

    public ItemFriendBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag since there is no id map: 0 is the card, 1 the avatar
        // image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.avatarClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 53 is taken; the value is cast to FriendItem, so any other type passed here
        // throws ClassCastException.
        if (53 == variableId) {
            setPresenter((FriendsViewModel.FriendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable FriendsViewModel.FriendItem Presenter) {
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
        // Reads the field once, so every view in this pass sees the same item.
        final FriendsViewModel.FriendItem viewModel = this.viewModel;
        Friend viewModelFriend = null;
        String viewModelFriendAvatarUrl = null;
        String viewModelFriendNickname = null;

        // Mask 0x3 covers both a new item and a full invalidate. A null item or a null friend
        // leaves the URL and nickname null, and those nulls are still passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFriend()
                    viewModelFriend = viewModel.getFriend();
                }

                if (viewModelFriend != null) {
                    // read viewModel.getFriend().getAvatarUrl()
                    viewModelFriendAvatarUrl = viewModelFriend.getAvatarUrl();
                    // read viewModel.getFriend().getNickname()
                    viewModelFriendNickname = viewModelFriend.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadImageWithDefault(this.avatarImage, viewModelFriendAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelFriendNickname);
        }
        // After setPresenter alone the flags are 0x1, so 0x1 & 0x2 is 0 and the tap action set on
        // the first bind is kept unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt.setOnClickAction(this.cardView, this.avatarClickListener);
        }
    }
    // callback impl
    @Override
    public final Unit onAvatarClick(int callbackArg_0) {
        // A snapshot of viewModel is checked for null, so a tap before any item is set does
        // nothing; the method returns null rather than a Unit value.
        FriendsViewModel.FriendItem viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
        return null;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
