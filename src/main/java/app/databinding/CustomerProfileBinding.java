/*
 * Binds a CustomerSelf, a CustomerNfc and an enabled flag onto a profile layout whose views are
 * split between superclass fields and three private ones. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the matching views: 0x1 is customerSelf, 0x2 enabled and 0x4 customerNfc. Bit 0x8
 * is a full invalidation, which also triggers the one-time focus request on profileLayout.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.CustomerNfc;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.core.control.TextViewSecondary500;

import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;

public class CustomerProfileBinding extends ActivityFriendCompletedBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(ResourceIds.profileLabel, 7);
		sViewsWithIds.put(ResourceIds.profileSubLabel, 8);
		sViewsWithIds.put(ResourceIds.profileDivider, 9);
		sViewsWithIds.put(ResourceIds.profileIcon, 10);
	}
	// views
	@NonNull
	private final FrameLayout rootLayout;
	@NonNull
	private final ConstraintLayout profileLayout;
	@NonNull
	private final TextViewSecondary500 nicknameText;

	private long mDirtyFlags = -1L;

	public CustomerProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has 11 slots, indexes 0 to 10: the root, tagged views 1 to 6 and id-mapped
		// views 7 to 10.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
				sIncludes, sViewsWithIds));
	}
	private CustomerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means nothing observable is tracked, so onFieldChange has no
		// cases and changes inside a model show only after its setter runs again.
		super(bindingComponent, root, 0
				, (TextViewSecondary500) bindings[6]
				, (AppCompatImageView) bindings[10]
				, (ShapeableImageView) bindings[2]
				, (ShapeableImageView) bindings[3]
				, (TextViewSecondary500) bindings[4]
				, (TextViewSecondary500) bindings[7]
				, (TextViewSecondary500) bindings[8]
				, (View) bindings[9]
				);
		this.nameText.setTag(null);
		this.firstImage.setTag(null);
		this.secondImage.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.profileLayout = (ConstraintLayout) bindings[1];
		this.profileLayout.setTag(null);
		this.nicknameText = (TextViewSecondary500) bindings[5];
		this.nicknameText.setTag(null);
		this.firstText.setTag(null);

		setRootTag(root);
		// Runs last because the scheduled binding pass dereferences every view field assigned
		// above.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs. 0x8 is part of every mask in executeBindings (0x9, 0xa,
			// 0xc), so this one bit rebinds all views.
			mDirtyFlags = 0x8L;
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Routes a variable id to its typed setter and returns false for ids this layout does not
		// use. A value of the wrong type fails the cast.
		switch (variableId) {
			case 19:
				setCustomerSelf((CustomerSelf) variable);
				return true;
			case 53:
				setEnabled((java.lang.Boolean) variable);
				return true;
			case 18:
				setCustomerNfc((CustomerNfc) variable);
				return true;
		}
		return false;
	}

	@Override
	public void setCustomerNfc(@Nullable CustomerNfc customerNfc) {
		this.customerNfc = customerNfc;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public void setCustomerSelf(@Nullable CustomerSelf customerSelf) {
		this.customerSelf = customerSelf;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	public void setEnabled(@Nullable Boolean enabled) {
		this.isEnabled = enabled;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(53);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the bits under the lock means a setter that runs during this pass
		// marks a new pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CustomerSelf customerSelf = this.customerSelf;
		java.lang.Boolean enabled = this.isEnabled;
		CustomerNfc customerNfc = this.customerNfc;
		java.lang.String customerSelfNickname = null;
		java.lang.String customerNfcNickname = null;
		java.lang.String customerNfcAvatarUrl = null;
		Uri customerSelfAvatarUrl = null;

		// 0xd covers 0x1, 0x4 and 0x8. A null model leaves its nickname and avatar null, and those
		// nulls are passed to the views below.
		if ((dirtyFlags & 0xdL) != 0) {





			if ((dirtyFlags & 0x9L) != 0) {

					if (customerSelf != null) {
						// read customerSelf.nickname
						customerSelfNickname = customerSelf.getNickname();
						// read customerSelf.avatarUrl
						customerSelfAvatarUrl = customerSelf.getAvatarUrl();
					}
			}
			if ((dirtyFlags & 0xcL) != 0) {

					if (customerNfc != null) {
						// read customerNfc.nickname
						customerNfcNickname = customerNfc.getNickname();
						// read customerNfc.avatarUrl
						customerNfcAvatarUrl = customerNfc.getAvatarUrl();
					}
			}
		}
		// 0xa is enabled or full invalidation. Boolean.TRUE.equals treats a null enabled like
		// FALSE, so nameText stays invisible until true is set.
		if ((dirtyFlags & 0xaL) != 0) {

			// nameText (the close control) shows once enabled is true.
			ViewBindingsKt.setInvisibleIf(this.nameText, !java.lang.Boolean.TRUE.equals(enabled));
		}
		// customerNfc feeds firstImage through a String URL and nicknameText, while customerSelf
		// below feeds secondImage through a Uri and firstText.
		if ((dirtyFlags & 0xcL) != 0) {

			app.imageutil.ImageViewExtensionsKt.loadImage(this.firstImage, customerNfcAvatarUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, customerNfcNickname);
		}
		if ((dirtyFlags & 0x9L) != 0) {

			ViewBindingsKt.loadUri(this.secondImage, customerSelfAvatarUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, customerSelfNickname);
		}
		// Only full invalidation sets 0x8, so the focus request runs after construction or an
		// explicit invalidateAll, never after a setter alone.
		if ((dirtyFlags & 0x8L) != 0) {

			ViewBindingsKt.requestFocusIfEnabled(this.profileLayout, true);
		}
	}
}
