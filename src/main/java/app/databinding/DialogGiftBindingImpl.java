/*
 * Fills a gift dialog from an ItemInfo and a paid-member flag. The item's fields go into the badge
 * image and three text views, and the flag decides whether iconImage is shown. setItem and
 * setPaidMemberOnly each mark a dirty bit and request a rebind, and executeBindings updates only
 * the views in the dirty group. pinned, title and thumbnailUrl are stored without a bit or a
 * rebind, and no binding pass reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.resources.ViewIds;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;


public class DialogGiftBindingImpl extends DialogGiftBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by resource ID and placed in slots 6 to 8 of the nine-slot
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout root;
    /**
     * Bits of pending work: 2 means the item was replaced, 16 the paid-member flag was replaced,
     * and 32 a full invalidation.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.itemInfoLayout, 6);
        sViewsWithIds.put(ViewIds.itemFrameImage, 7);
        sViewsWithIds.put(ViewIds.itemOverlayImage, 8);
    }

    public DialogGiftBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DialogGiftBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, view, 0, (ImageView) bindings[7], (AppCompatImageView) bindings[2], (LinearLayout) bindings[6],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[8], (TextViewSecondary400) bindings[5],
                (TextViewSecondary700) bindings[3], (TextViewPrimary700) bindings[4]);
        this.dirtyFlags = -1;
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 falls inside both masks that executeBindings tests, 34 and 48, so it
            // refreshes every bound view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Maps variable IDs to setters: 36 pinned, 26 item, 97 thumbnailUrl, 21 title and 48
        // paidMemberOnly. Any other ID returns false.
        if (36 == variableId) {
            setPinned((Boolean) object);
            return true;
        } else if (26 == variableId) {
            setItem((ItemInfo) object);
            return true;
        } else if (97 == variableId) {
            setThumbnailUrl((String) object);
            return true;
        } else if (21 == variableId) {
            setTitle((String) object);
            return true;
        } else if (48 != variableId) {
            return false;
        } else {
            setPaidMemberOnly((Boolean) object);
            return true;
        }
    }

    @Override
    public void setTitle(String title) {
        // Only stores the value. The views don't change until setItem, setPaidMemberOnly or
        // invalidateAll triggers a pass.
        this.title = title;
    }

    @Override
    public void setItem(ItemInfo item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void setPaidMemberOnly(Boolean paidMemberOnly) {
        this.paidMemberOnly = paidMemberOnly;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    protected void executeBindings() {
        boolean isNotPaidMember = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the bits in one locked step, so a setter that runs during the pass
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        ItemInfo item = this.item;
        Boolean paidMemberOnly = this.paidMemberOnly;
        String strThumb = null;
        String strDesc = null;
        String strTitle = null;
        String strSubTitle = null;
        // Mask 34 means the item changed or a full invalidation. A null item leaves all four
        // strings null, so the text views are cleared and a null URL goes to the image loader.
        if ((dirtyFlags & 34) != 0) {
            if (item != null) {
                strDesc = item.getDescription();
                strSubTitle = item.getCategory();
                strTitle = item.getTitle();
                strThumb = item.getThumbnailUrl();
            }
        }
        String str = strDesc;
        String str2 = strSubTitle;
        String str3 = strTitle;
        String strUrlThumb = strThumb;
        if ((dirtyFlags & 48) != 0) {
            // A null flag unboxes to false, so isNotPaidMember becomes true. Worked case:
            // setPaidMemberOnly(true) sets bit 16. Then 16 & 48 is nonzero and setVisibleIf gets
            // false, while 16 & 34 is zero and the item views are left alone.
            if (!ViewDataBinding.safeUnbox(paidMemberOnly)) {
                isNotPaidMember = true;
            }
        }
        if ((dirtyFlags & 48) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.iconImage, isNotPaidMember);
        }
        if ((dirtyFlags & 34) != 0) {
            // When both groups are dirty, as after invalidateAll, this category-based call acts on
            // iconImage after setVisibleIf has already run on it.
            ViewBindingsKt.setGiftIconVisibility(this.iconImage, str2);
            ViewBindingsKt.loadDrawableImage(this.badgeImage, strUrlThumb);
            ViewBindingsKt.setGiftIconSize(this.badgeImage, str2);
            // The description goes to titleText and the title to priceText, while the category
            // sets the subtitle label and the badge size.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            ViewBindingsKt.setItemCategoryLabel(this.subtitleText, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, str3);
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
