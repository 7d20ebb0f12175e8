/*
 * Binds a ShopImageItem to a product image tile and forwards taps on productLayout back to that
 * item. setImageItem sets bit 0x1 and invalidateAll sets 0x2. Under either bit, executeBindings
 * reads the item's image once and fills the thumbnail, selection backgrounds, badges and status
 * label. The click listener is attached only under 0x2, and a tap reaches onClick through the
 * ClickListenerImpl created with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.image.ShopImageViewModel;
import com.talsania.mooos.core.control.TextView500ProductType;
import com.talsania.mooos.core.control.TextViewPrimary500;

import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;
import callback.ClickListenerImpl;

public class ShopImageBinding2 extends ProductItemBinding4 implements ClickListenerImpl.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// imageOverlay has no binding expression and sits at slot 7, handed to the superclass.
		sViewsWithIds.put(ResourceIds.imageOverlay, 7);
	}
	// views
	@NonNull
	private final ConstraintLayout container;
	@NonNull
	private final AppCompatImageView thumbnailView;
	@NonNull
	private final TextViewPrimary500 statusBadge;
	@NonNull
	private final View divider3;
	// listeners
	private final View.OnClickListener clickCallback;

	private long mDirtyFlags = -1L;

	public ShopImageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
				sIncludes, sViewsWithIds));
	}
	private ShopImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No local fields are observed, so onFieldChange has no cases and changes inside the item
		// are picked up only when setImageItem runs again.
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[3]
				, (ConstraintLayout) bindings[1]
				, (TextView500ProductType) bindings[2]
				, (View) bindings[7]
				);
		this.productImage.setTag(null);
		this.productLayout.setTag(null);
		this.container = (ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.thumbnailView = (AppCompatImageView) bindings[4];
		this.thumbnailView.setTag(null);
		this.statusBadge = (TextViewPrimary500) bindings[5];
		this.statusBadge.setTag(null);
		this.divider3 = (View) bindings[6];
		this.divider3.setTag(null);
		this.productTypeText.setTag(null);

		setRootTag(root);
		// Must be assigned before the first binding pass, which attaches it to productLayout.
		this.clickCallback = new ClickListenerImpl(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is within mask 0x3, so the item views refresh too, and it is the only bit that
			// attaches the click listener.
			mDirtyFlags = 2L;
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
		switch (variableId) {
			case 62:
				setImageItem((ShopImageViewModel.ShopImageItem) variable);
				return true;
		}
		return false;
	}

	public void setImageItem(@Nullable ShopImageViewModel.ShopImageItem imageItem) {
		this.imageItem = imageItem;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg1) {
		// Reads the field at tap time, so a tap uses the item bound then and re-reads its image.
		// With no item bound, the tap is ignored.
		ShopImageViewModel.ShopImageItem imageItem = this.imageItem;
		if (imageItem != null) {
				imageItem.notifyClick(imageItem.getImage());
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ShopImageViewModel.ShopImageItem imageItem = this.imageItem;
		Boolean imageItemNew = null;
		java.lang.String imageItemThumbnailUrl = null;
		String imageItemImageStatus = null;
		ShopProduct.Image imageItemImage = null;
		Boolean imageItemImagePaidMemberOnly = null;

		if ((dirtyFlags & 0x3L) != 0) {



				if (imageItem != null) {
					// read imageItem.image
					imageItemImage = imageItem.getImage();
				}


				// A null item or image leaves status, thumbnail URL, new flag and paid flag null,
				// and the views below get those nulls.
				if (imageItemImage != null) {
					// read imageItem.image.status
					imageItemImageStatus = imageItemImage.getStatus();
					// read imageItem.image.thumbnailUrl
					imageItemThumbnailUrl = imageItemImage.getThumbnailUrl();
					// read imageItem.image.`new`
					imageItemNew = imageItemImage.isNew();
					// read imageItem.image.paidMemberOnly
					imageItemImagePaidMemberOnly = imageItemImage.getPaidMemberOnly();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			app.imageutil.ImageViewExtensionsKt.loadImage(this.productImage, imageItemThumbnailUrl);
			// The same image drives two selection backgrounds: false for productLayout and true
			// for divider3.
			app.adapter.ViewExtensionsKt.setImageSelectionBackground(this.productLayout, imageItemImage, false);
			// thumbnailView is hidden by the new flag and statusBadge shown by the paid-member
			// flag. Both are nullable Booleans passed as they are.
			ViewBindingsKt.setInvisibleIf(this.thumbnailView, imageItemNew);
			app.adapter.ViewExtensionsKt.setVisibleIf(this.statusBadge, imageItemImagePaidMemberOnly);
			app.adapter.ViewExtensionsKt.setImageSelectionBackground(this.divider3, imageItemImage, true);
			app.adapter.ViewExtensionsKt.setProductStatusLabel(this.productTypeText, imageItemImageStatus);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			// Set once per full invalidation; the listener itself looks up the current item on
			// each tap.
			this.productLayout.setOnClickListener(this.clickCallback);
		}
	}
}
