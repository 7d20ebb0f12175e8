/*
 * Binds a friends summary: a title with the friend count, avatar images and a label with an
 * overflow count, driven by three LiveData values on a NewMyPageViewModel. Each LiveData is
 * registered under its own local field index. A change comes back through onFieldChange, sets one
 * dirty bit and schedules executeBindings. Bits 0x1, 0x2 and 0x4 stand for friends, overflow count
 * and friend count, 0x10 for a new view model and 0x20 for a full refresh. Image URLs follow the
 * friends list size, while visibility follows the friend count.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIdTable;
import app.ids.ResourceIds;
import app.viewmodel.NewMyPageViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.Friend;
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;

import java.util.List;

public class FriendListBinding extends ItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views get ids but no binding expression; mapBindings places the frame at index 10
        // and the alert text at index 11 of the 12-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.friendListFrame, 10);
        sViewsWithIds.put(ResourceIds.friendAlertText, 11);
    }

    // views
    private final LinearLayoutCompat rootLayout;
    private final TextViewLibreBaskerville600Black titleText;
    private final ShapeableImageView avatarOne;
    private final ShapeableImageView avatarTwo;
    private final ShapeableImageView avatarThree;
    private final ShapeableImageView avatarFour;
    private final ShapeableImageView avatarFive;
    // property: viewModel.friends
    private static final int INDEX_VIEWMODEL_FRIENDS = 0;
    // property: viewModel.overflowCountLive
    private static final int INDEX_VIEWMODEL_OVERFLOWCOUNTLIVE = 1;
    // property: viewModel.friendCount
    private static final int INDEX_VIEWMODEL_FRIENDCOUNT = 2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the value to 0x20.
     */
    private long dirtyFlags = -1;

    public FriendListBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the bindings array: indexes 0 to 9 are bound views, and 10 and 11
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three INDEX_ constants, which serve as local field slots 0 to
        // 2 for LiveData registration.
        super(bindingComponent, root, 3, (TextViewSecondary700Alert) bindings[11], (FrameLayout) bindings[10]
            , (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[8], (AppCompatTextView) bindings[3]);
        // setTag(null) clears the layout tags that mapBindings used to locate these views.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextViewLibreBaskerville600Black) bindings[1];
        this.titleText.setTag(null);
        this.avatarOne = (ShapeableImageView) bindings[2];
        this.avatarOne.setTag(null);
        this.avatarTwo = (ShapeableImageView) bindings[4];
        this.avatarTwo.setTag(null);
        this.avatarThree = (ShapeableImageView) bindings[5];
        this.avatarThree.setTag(null);
        this.avatarFour = (ShapeableImageView) bindings[6];
        this.avatarFour.setTag(null);
        this.avatarFive = (ShapeableImageView) bindings[7];
        this.avatarFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every group mask tested in executeBindings (0x31, 0x32 and 0x34), so
            // a full refresh re-reads and re-registers all three LiveData values.
            dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((NewMyPageViewModel) variable);
        } else if (4 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewMyPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is also part of every group mask, because a new view model means each of
            // its LiveData values must be read and registered again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setTitle(String title) {
        // This only stores the value; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.title = title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which LiveData changed; an id outside 0 to 2 returns false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case INDEX_VIEWMODEL_FRIENDS:
                return onFriendsChanged((LiveData) object, fieldId);
            case INDEX_VIEWMODEL_OVERFLOWCOUNTLIVE:
                return onOverflowCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case INDEX_VIEWMODEL_FRIENDCOUNT:
                return onFriendCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onFriendCountChanged(androidx.lifecycle.MutableLiveData viewModelFriendCount, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts: it sets the count bit and returns
        // true so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFriendsChanged(LiveData viewModelFriends, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOverflowCountChanged(androidx.lifecycle.MutableLiveData viewModelOverflowCountLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pending bits are taken and cleared under the lock, so a LiveData change that
            // arrives during this pass marks bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        NewMyPageViewModel viewModel = this.viewModel;
        List viewModelFriends = null;
        boolean friendsSizeAbove0 = false;
        boolean friendsSizeAbove1 = false;
        boolean friendsSizeAbove2 = false;
        boolean friendsSizeAbove3 = false;
        boolean friendsSizeAbove4 = false;
        boolean friendsSizeAbove5 = false;
        String titleTextString = null;
        String labelViewString = null;
        boolean friendCountAbove0 = false;
        boolean friendCountAbove1 = false;
        boolean friendCountAbove2 = false;
        boolean friendCountAbove3 = false;
        boolean friendCountAbove4 = false;
        boolean friendCountAbove5 = false;
        boolean friendCountAbove6 = false;

        // 0x37 is the union of the three group masks. If none of their bits is set, every string
        // and boolean keeps its default and the views are not touched.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelFriendsLive = null;
                if (viewModel != null) {
                    // read viewModel.friends
                    viewModelFriendsLive = viewModel.getFriendsObservable();
                }
                // Registration happens even when the LiveData is null, which drops any earlier
                // observer; without it, later list changes would never reach onFieldChange.
                updateLiveDataRegistration(INDEX_VIEWMODEL_FRIENDS, viewModelFriendsLive);
                if (viewModelFriendsLive != null) {
                    // read viewModel.friends.getValue()
                    viewModelFriends = (List) viewModelFriendsLive.getValue();
                }
                // A null LiveData or a null value counts as an empty list.
                int friendsSize = viewModelFriends != null ? viewModelFriends.size() : 0;
                friendsSizeAbove3 = friendsSize > 3;
                friendsSizeAbove4 = friendsSize > 4;
                friendsSizeAbove0 = friendsSize > 0;
                friendsSizeAbove5 = friendsSize > 5;
                friendsSizeAbove1 = friendsSize > 1;
                friendsSizeAbove2 = friendsSize > 2;
                // these flags decide below which friends' avatars are read
                dirtyFlags |= friendsSizeAbove3 ? 0x8000L : 0x4000L;
                dirtyFlags |= friendsSizeAbove4 ? 0x200L : 0x100L;
                dirtyFlags |= friendsSizeAbove0 ? 0x20000L : 0x10000L;
                dirtyFlags |= friendsSizeAbove5 ? 0x2000L : 0x1000L;
                dirtyFlags |= friendsSizeAbove1 ? 0x800L : 0x400L;
                dirtyFlags |= friendsSizeAbove2 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelOverflowCountLive = null;
                if (viewModel != null) {
                    // read viewModel.overflowCountLive
                    viewModelOverflowCountLive = viewModel.getOverflowCountLive();
                }
                updateLiveDataRegistration(INDEX_VIEWMODEL_OVERFLOWCOUNTLIVE, viewModelOverflowCountLive);
                // read viewModel.overflowCountLive.getValue()
                Integer viewModelOverflowCount = viewModelOverflowCountLive != null ? (Integer) viewModelOverflowCountLive.getValue() : null;
                // The overflow value can be null when the LiveData or its value is null; it is
                // passed to the format as is.
                labelViewString = this.labelView.getResources().getString(ResourceIdTable.moreFriendsCount, viewModelOverflowCount);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelFriendCount = null;
                if (viewModel != null) {
                    // read viewModel.friendCount
                    viewModelFriendCount = viewModel.getFriendCount();
                }
                updateLiveDataRegistration(INDEX_VIEWMODEL_FRIENDCOUNT, viewModelFriendCount);
                // read viewModel.friendCount.getValue()
                Integer viewModelFriendCountBox = null;
                if (viewModelFriendCount != null) {
                    viewModelFriendCountBox = (Integer) viewModelFriendCount.getValue();
                }
                // The title is formatted with the boxed count. The comparisons below use
                // safeUnbox, which turns a null count into 0, so every count-based flag is then
                // false.
                titleTextString = this.titleText.getResources().getString(ResourceIdTable.friendCountTitle, viewModelFriendCountBox);
                int viewModelFriendCountInteger = ViewDataBinding.safeUnbox(viewModelFriendCountBox);
                friendCountAbove6 = viewModelFriendCountInteger > 6;
                friendCountAbove2 = viewModelFriendCountInteger > 2;
                friendCountAbove3 = viewModelFriendCountInteger > 3;
                friendCountAbove4 = viewModelFriendCountInteger > 4;
                friendCountAbove0 = viewModelFriendCountInteger > 0;
                friendCountAbove5 = viewModelFriendCountInteger > 5;
                friendCountAbove1 = viewModelFriendCountInteger > 1;
            }
        }

        String friend3AvatarUrl = null;
        // 0x8000 is set only when the list has more than 3 entries; otherwise this URL stays null.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read viewModel.friends.get(3).friend.avatarUrl
            FriendsViewModel.FriendItem friendItem3 = viewModelFriends != null ? (FriendsViewModel.FriendItem) viewModelFriends.get(3) : null;
            Friend friend3 = friendItem3 != null ? friendItem3.getFriend() : null;
            friend3AvatarUrl = friend3 != null ? friend3.getAvatarUrl() : null;
        }
        String friend2AvatarUrl = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.friends.get(2).friend.avatarUrl
            FriendsViewModel.FriendItem friendItem2 = viewModelFriends != null ? (FriendsViewModel.FriendItem) viewModelFriends.get(2) : null;
            Friend friend2 = friendItem2 != null ? friendItem2.getFriend() : null;
            friend2AvatarUrl = friend2 != null ? friend2.getAvatarUrl() : null;
        }
        String friend1AvatarUrl = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // read viewModel.friends.get(1).friend.avatarUrl
            FriendsViewModel.FriendItem friendItem1 = viewModelFriends != null ? (FriendsViewModel.FriendItem) viewModelFriends.get(1) : null;
            Friend friend1 = friendItem1 != null ? friendItem1.getFriend() : null;
            friend1AvatarUrl = friend1 != null ? friend1.getAvatarUrl() : null;
        }
        String friend5AvatarUrl = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.friends.get(5).friend.avatarUrl
            FriendsViewModel.FriendItem friendItem5 = viewModelFriends != null ? (FriendsViewModel.FriendItem) viewModelFriends.get(5) : null;
            Friend friend5 = friendItem5 != null ? friendItem5.getFriend() : null;
            friend5AvatarUrl = friend5 != null ? friend5.getAvatarUrl() : null;
        }
        String friend4AvatarUrl = null;
        if ((dirtyFlags & 0x200L) != 0) {
            // read viewModel.friends.get(4).friend.avatarUrl
            FriendsViewModel.FriendItem friendItem4 = viewModelFriends != null ? (FriendsViewModel.FriendItem) viewModelFriends.get(4) : null;
            Friend friend4 = friendItem4 != null ? friendItem4.getFriend() : null;
            friend4AvatarUrl = friend4 != null ? friend4.getAvatarUrl() : null;
        }
        String friend0AvatarUrl = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // read viewModel.friends.get(0).friend.avatarUrl
            FriendsViewModel.FriendItem friendItem0 = viewModelFriends != null ? (FriendsViewModel.FriendItem) viewModelFriends.get(0) : null;
            Friend friend0 = friendItem0 != null ? friendItem0.getFriend() : null;
            friend0AvatarUrl = friend0 != null ? friend0.getAvatarUrl() : null;
        }

        // Keeps only friends, view model and refresh, the bits that cause the list to be re-read.
        // Any slot whose size flag is false is forced to a null URL.
        long friendsDirtyFlags = dirtyFlags & 0x31L;
        if (friendsDirtyFlags != 0) {
            if (!friendsSizeAbove2) {
                friend2AvatarUrl = null;
            }
            if (!friendsSizeAbove4) {
                friend4AvatarUrl = null;
            }
            if (!friendsSizeAbove1) {
                friend1AvatarUrl = null;
            }
            if (!friendsSizeAbove0) {
                friend0AvatarUrl = null;
            }
            if (!friendsSizeAbove3) {
                friend3AvatarUrl = null;
            }
            if (!friendsSizeAbove5) {
                friend5AvatarUrl = null;
            }
        } else {
            friend0AvatarUrl = null;
            friend5AvatarUrl = null;
            friend4AvatarUrl = null;
            friend3AvatarUrl = null;
            friend1AvatarUrl = null;
            friend2AvatarUrl = null;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Visibility comes from the friend count, not from the list size. With a count of 4,
            // the left and right images and avatarFour and avatarFive are shown, while the label
            // and avatarOne to avatarThree are hidden.
            ViewExtensionsKt.setVisibleIf(this.leftImage, friendCountAbove0);
            ViewExtensionsKt.setVisibleIf(this.rightImage, friendCountAbove1);
            ViewExtensionsKt.setVisibleIf(this.labelView, friendCountAbove6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
            ViewExtensionsKt.setVisibleIf(this.avatarOne, friendCountAbove6);
            ViewExtensionsKt.setVisibleIf(this.avatarTwo, friendCountAbove5);
            ViewExtensionsKt.setVisibleIf(this.avatarThree, friendCountAbove4);
            ViewExtensionsKt.setVisibleIf(this.avatarFour, friendCountAbove3);
            ViewExtensionsKt.setVisibleIf(this.avatarFive, friendCountAbove2);
        }
        if (friendsDirtyFlags != 0) {
            // Friends 0 and 1 go to the left and right images, and friends 5, 4, 3 and 2 go to
            // avatarTwo through avatarFive in that order. avatarOne is given no image here.
            ViewExtensionsKt.loadImagePlain(this.leftImage, friend0AvatarUrl);
            ViewExtensionsKt.loadImagePlain(this.rightImage, friend1AvatarUrl);
            ViewExtensionsKt.loadImagePlain(this.avatarTwo, friend5AvatarUrl);
            ViewExtensionsKt.loadImagePlain(this.avatarThree, friend4AvatarUrl);
            ViewExtensionsKt.loadImagePlain(this.avatarFour, friend3AvatarUrl);
            ViewExtensionsKt.loadImagePlain(this.avatarFive, friend2AvatarUrl);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The label text is rewritten only for overflow, view model or refresh bits; its
            // visibility is set above from the friend count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelViewString);
        }
    }
}
