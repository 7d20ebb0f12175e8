/*
 * Binds a profile screen to a ProfileViewModel. The customer LiveData fills the avatar image and
 * two text views, a Boolean LiveData from getBlockedState shows or hides titleText, and a tap on
 * favoriteButton emits the view model's close signal. Setting the presenter, a change in either
 * LiveData, or invalidateAll each sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose group is
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.profile.ProfileViewModel;
import app.resources.ViewIds;

import com.talsania.mooos.app_basic.entity.Customer;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700Gray06;

import app.listener.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import app.ui.ViewExtensionsKt;

public class CustomerProfileBinding3 extends BaseShopBinding implements ClickListenerImpl.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource ID rather than by layout tag, and land in slots 6 and 7 of
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout root;
    private final AppCompatImageButton favoriteButton;
    private final View.OnClickListener clickListener;
    /**
     * Bits of pending work: 1 means the customer LiveData changed, 2 the blocked-state LiveData
     * changed, 4 the presenter was replaced, and 8 a full invalidation. The field is only touched
     * inside synchronized (this) blocks.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.profileContentLayout, 6);
        sViewsWithIds.put(ViewIds.profileBackgroundImage, 7);
    }

    public CustomerProfileBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an 8-slot array: tagged views go to slots 0 to 5
        // and the two ID-mapped views to slots 6 and 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CustomerProfileBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of LiveData this binding observes, matching the two cases in
        // onFieldChange.
        super(bindingComponent, view, 2, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7],
                (ConstraintLayout) bindings[6], (TextViewSecondary400) bindings[5], (TextViewSecondary400) bindings[4],
                (TextViewSecondary700Gray06) bindings[3]);
        // Starts with every bit set; invalidateAll below replaces this with 8 before any binding
        // pass runs.
        this.dirtyFlags = -1;
        this.iconImage.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.favoriteButton = (AppCompatImageButton) bindings[1];
        this.favoriteButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Forwards clicks to onClickCallback with source ID 1; executeBindings attaches it to
        // favoriteButton.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    /**
     * Handles local field 1, the blocked-state LiveData. Only property index 0 marks bit 2 and
     * reports the change as handled.
     */
    private boolean onChangeFollowingLiveData(MutableLiveData owner, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local field 0, the customer LiveData, and marks bit 1 in the same way.
     */
    private boolean onChangeCustomerLiveData(MutableLiveData owner, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 falls inside every mask that executeBindings tests
            // (13, 14 and 8), so this one bit refreshes the image, the texts, titleText's
            // visibility and the listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCustomerLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeFollowingLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable ID 108, the presenter, is accepted; any other ID returns false.
        if (108 != variableId) {
            return false;
        }
        setPresenter((ProfileViewModel) object);
        return true;
    }

    @Override
    public void setPresenter(ProfileViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 4 is inside masks 13 and 14, so a new presenter makes the next pass read and
            // register both of its LiveData in slots 0 and 1.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void onClickCallback(int sourceId, View view) {
        // A click that arrives before a presenter is set does nothing. The sourceId is not
        // checked.
        ProfileViewModel profileViewModel = presenter;
        if (profileViewModel != null) {
            ViewExtensionsKt.acceptUnit(profileViewModel.getCloseSignal());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a change that lands during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel profileViewModel = this.presenter;
        int titleVisibility = 0;
        String avatarUrl = null;
        String nickname;
        String comment;
        // Mask 15 covers all four bits. Worked case: only the customer LiveData changed, so the
        // flags are 1. Then 1 & 13 is nonzero and the image and texts refresh, while 1 & 14 is
        // zero and titleText's visibility stays as it was.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData profile = profileViewModel != null ? profileViewModel.getCustomerLiveData() : null;
                // Registering inside the pass keeps the binding observing whichever LiveData the
                // current presenter returns.
                updateLiveDataRegistration(0, profile);
                Customer customer = profile != null ? (Customer) profile.getValue() : null;
                if (customer != null) {
                    avatarUrl = customer.getAvatarUrl();
                    nickname = customer.getNickname();
                    comment = customer.getComment();
                } else {
                    comment = null;
                    avatarUrl = null;
                    nickname = null;
                }
            } else {
                comment = null;
                avatarUrl = null;
                nickname = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData following = profileViewModel != null ? profileViewModel.getBlockedState() : null;
                updateLiveDataRegistration(1, following);
                // A null presenter, a null LiveData or a null value all unbox to false, which
                // hides titleText.
                boolean followingState = ViewDataBinding.safeUnbox(following != null ? (Boolean) following.getValue() : null);
                if ((dirtyFlags & 14) != 0) {
                    if (followingState) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (!followingState) {
                    // 8 is View.GONE. When the state is true the value stays 0, which is
                    // View.VISIBLE.
                    titleVisibility = 8;
                }
            }
        } else {
            comment = null;
            nickname = null;
        }
        // The nickname goes to descriptionText and the comment to subtitleText. With no customer,
        // all three views receive null.
        if ((dirtyFlags & 13) != 0) {
            ViewBindingsKt.loadUrlImage(this.iconImage, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, nickname);
        }
        if ((dirtyFlags & 8) != 0) {
            // Set only under bit 8, because the listener never changes after construction.
            this.favoriteButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
