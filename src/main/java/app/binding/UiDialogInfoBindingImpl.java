/*
 * Binds a layout to an ItemInfo and a liked flag. executeBindings copies the item's title,
 * description, category and thumbnail URL into three text views and two icon views, and shows or
 * hides one icon from the liked value. Separate dirty flags keep the two sources apart, so
 * changing one does not rewrite views driven only by the other. Title, caption and favorite are
 * accepted by setVariable but only stored; executeBindings never reads them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.ViewIds;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class UiDialogInfoBindingImpl extends UiDialogInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are found by view ID, slots 1 to 5 are the tagged views whose tags the
        // constructor clears, and slot 0 is the root FrameLayout.
        sViewsWithIds.put(ViewIds.itemDetailLinearLayout, 6);
        sViewsWithIds.put(ViewIds.itemDetailImageView, 7);
        sViewsWithIds.put(ViewIds.itemDetailAppCompatImageView, 8);
    }
    private final FrameLayout button0;

    public UiDialogInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UiDialogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: neither ItemInfo nor the Boolean is observed, so a change inside an
        // ItemInfo shows only after another setItemInfo call.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (TextViewSecondary400) bindings[5]
            , (TextViewSecondary700) bindings[3]
            , (TextViewPrimary700) bindings[4]
            );
        this.favoriteIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.button0 = (FrameLayout) bindings[0];
        this.button0.setTag(null);
        this.smallText.setTag(null);
        this.mediumText.setTag(null);
        this.largeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind flag and lies inside both masks, 0x22 and 0x30, so every
                // bound view is written.
                mDirtyFlags = 0x20L;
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
        // Variable ids: 32 is favorite, 24 itemInfo, 86 caption, 20 title and 40 liked. Unknown
        // ids return false.
        if (32 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (24 == variableId) {
            setItemInfo((ItemInfo) variable);
        }
        else if (86 == variableId) {
            setCaption((String) variable);
        }
        else if (20 == variableId) {
            setTitle((String) variable);
        }
        else if (40 == variableId) {
            setLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only stored: no dirty flag or rebind is set, and executeBindings does not read
        // titleText. setFavorite and setCaption behave the same way for their fields.
        this.titleText = Title;
    }

    @Override
    public void setItemInfo(@Nullable ItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // 0x2 is itemInfo's flag, tested through the 0x22 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setFavorite(@Nullable Boolean Favorite) {
        this.favoriteFlag = Favorite;
    }

    @Override
    public void setLiked(@Nullable Boolean Liked) {
        this.likedFlag = Liked;
        synchronized(this) {
            // 0x10 is liked's flag, tested through the 0x30 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        this.captionText = Caption;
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
        ItemInfo itemInfo = null;
        // itemInfo.category
        String itemInfoCategory = null;
        // liked
        Boolean liked = likedFlag;
        // itemInfo.title
        String itemInfoTitle = null;
        // !liked
        boolean likedNot = false;
        // itemInfo.description
        String itemInfoDescription_1 = null;
        // itemInfo.thumbnailUrl
        String itemInfoThumbnailUrl = null;
        // itemInfo
        itemInfo = mItemInfo;



        // Entered for a new itemInfo or a full rebind. With a null itemInfo, all four strings stay
        // null and are bound as null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (itemInfo != null) {
                    // read itemInfo.description
                    itemInfoDescription_1 = itemInfo.getDescription();
                    // read itemInfo.category
                    itemInfoCategory = itemInfo.getCategory();
                    // read itemInfo.title
                    itemInfoTitle = itemInfo.getTitle();
                    // read itemInfo.thumbnailUrl
                    itemInfoThumbnailUrl = itemInfo.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read !liked
                likedNot = !androidx.databinding.ViewDataBinding.safeUnbox(liked);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: setLiked(true) sets 0x10. Since 0x10 & 0x30 is non-zero, likedNot false
            // reaches setVisibleIf; since 0x10 & 0x22 is zero, the item views below keep their
            // values.
            ViewExtensionsKt.setVisibleIf(this.favoriteIcon, likedNot);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // favoriteIcon is also passed to setGiftBadgeVisibility, which runs after setVisibleIf
            // whenever both flag groups are dirty, as on a full rebind. Which call's result stands
            // depends on those adapters.
            ViewExtensionsKt.setGiftBadgeVisibility(this.favoriteIcon, itemInfoCategory);
            ViewExtensionsKt.setImageFromUrl(this.likeIcon, itemInfoThumbnailUrl);
            ViewExtensionsKt.setIconSizeByProduct(this.likeIcon, itemInfoCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallText, itemInfoDescription_1);
            // Receives the whole ItemInfo rather than one of its strings, and null when none is
            // set.
            ViewExtensionsKt.setItemCategory(this.mediumText, itemInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largeText, itemInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemInfo
        flag 4 (0x10L): liked
        flag 5 (0x20L): null
    flag mapping end*/

}
