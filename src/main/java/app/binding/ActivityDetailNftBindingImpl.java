/*
 * Binds one ItemInfo to the detail screen's image, collection title, received date, description,
 * title and attributes label. setItem() records a dirty bit under the lock and requests a rebind.
 * executeBindings() then takes and clears the bits in one step, reads every needed value from the
 * item once, and writes all six views together only when the item bit or the full-rebind bit is
 * set. The title takes one of two forms: ERC-721 items get a formatted string built from the title
 * and the token id, and other items get the plain title. The shadowInfo variable is accepted by
 * setVariable() but plays no part in the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.item.ItemClickHandler;
import com.google.android.material.imageview.ShapeableImageView;
import com.loopeer.shadow.ShadowView;
import com.talsania.mooos.app_basic.entity.Attribute;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;
import com.talsania.mooos.core.control.TextViewPrimary700White;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400White60;
import app.ids.AppResources;

import java.util.Date;
import java.util.List;

/**
 * Binds an item detail screen. Dirty bits: 0x1 item, 0x4 full rebind. 0x8 and 0x10 are set during
 * executeBindings() to pick the title form.
 */
public class ActivityDetailNftBindingImpl extends ActivityDetailNftBinding {

    /**
     * No included layouts, so mapBindings() gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array; the
     * static block fills slots 7 to 11.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Kept here rather than in the base class; executeBindings() loads it from the item's
     * attachment URL.
     */
    private final ShapeableImageView tokenImage;

    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll() replaces them.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.contentLayout, 7);
        sViewsWithIds.put(AppResources.ResourceIds.iconImage, 8);
        sViewsWithIds.put(AppResources.ResourceIds.itemList, 9);
        sViewsWithIds.put(AppResources.ResourceIds.labelText, 10);
        sViewsWithIds.put(AppResources.ResourceIds.shadowView, 11);
    }

    @SuppressWarnings("unchecked")
    private ActivityDetailNftBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 0 local field count means nothing is observed, which is why onFieldChange() always
        // returns false. The slot casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[8]
                , (ShadowView) bindings[11]
                , (RecyclerView) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (TextViewSecondary400White60) bindings[4]
                , (TextViewSecondary400) bindings[3]
                , (TextViewSecondary400) bindings[1]
                , (TextViewSecondary400) bindings[10]
                , (TextViewPrimary700White) bindings[5]
                , (TextViewLibreBaskerville600Black) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings() used to find this view, so the tag no longer
        // marks it.
        this.rootLayout.setTag(null);
        this.tokenImage = (ShapeableImageView) bindings[6];
        this.tokenImage.setTag(null);
        this.collectionTitleText.setTag(null);
        this.receivedTimeText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.attributesLabel.setTag(null);
        // Ties this binding object to the root view.
        setRootTag(root);
        // Schedules the first complete pass so the views are filled before any setter runs.
        invalidateAll();
    }

    public ActivityDetailNftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of slots, 0 to 11, covering the bound views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies the 0x5 mask in executeBindings(), and it replaces the -1 start value.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the field is checked; the 0x8 and 0x10 bits live in executeBindings()'s local
            // copy and never reach it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (54 == variableId) {
            setItem((ItemInfo) variable);
        }
        else if (95 == variableId) {
            setShadowInfo((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ItemInfo Item) {
        this.item = Item;
        synchronized(this) {
            // Then notifyPropertyChanged() informs observers of the binding, and requestRebind()
            // schedules executeBindings().
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShadowInfo(ItemClickHandler ShadowInfo) {
        // Only stored: no dirty bit is set and executeBindings() never reads shadowInfo, so nothing is redrawn.
        this.shadowInfo = ShadowInfo;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemInfo item = this.item;
        String description = null;
        Date receivedTime = null;
        Integer tokenId = null;
        String attachmentUrl = null;
        String titleWithTokenId = null;
        boolean erc721 = false;
        boolean attributesVisible = false;
        String title = null;
        String titleCollection = null;

        if ((dirtyFlags & 0x5L) != 0) {

            List<Attribute> attributes = null;
            // With a null item every local keeps its null or false start value, so the text views
            // are set to null.
            if (item != null) {
                receivedTime = item.getReceivedTime();
                erc721 = item.isERC721();
                description = item.getDescription();
                titleCollection = item.getTitleCollection();
                attachmentUrl = item.getAttachmentUrl();
                attributes = item.getAttributes();
            }
            // The bits are or-ed only into the local copy and pick which title branch runs below.
            if((dirtyFlags & 0x5L) != 0) {
                if(erc721) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Worked cases: an empty list gives attributesEmpty true and hides the label; a
                // non-empty list shows it; a null list or null item leaves attributesEmpty false,
                // so the label is shown.
                boolean attributesEmpty = false;
                if (attributes != null) {
                    attributesEmpty = attributes.isEmpty();
                }
                attributesVisible = !attributesEmpty;
        }
        // The token id is read only for ERC-721 items, because only they use the formatted title.
        if ((dirtyFlags & 0x10L) != 0) {
                if (item != null) {
                    tokenId = item.getTokenId();
                }
        }
        // Whenever 0x5 passed above, one of 0x8 and 0x10 was set, so the plain title is always
        // read on those passes.
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    title = item.getTitle();
                }


                if ((dirtyFlags & 0x10L) != 0) {
                    // Formats the string resource with title and tokenId as its two arguments;
                    // either may be null when the item is null.
                    titleWithTokenId = titleText.getResources().getString(AppResources.ResourceIdTable.titleWithTokenId, title, tokenId);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // ERC-721 items show their title together with the token id
                if (erc721) {
                    title = titleWithTokenId;
                }
        }
        else {
                // Reached only when neither the item nor the full-rebind bit is set, and then no
                // view is written anyway.
                title = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // attachmentUrl may be null here when the item or its URL is null.
            ViewExtensionsKt.loadImagePlain(this.tokenImage, attachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTitleText, titleCollection);
            ViewExtensionsKt.setLongDate(this.receivedTimeText, receivedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            // Visibility follows the attributesVisible value worked out above.
            ViewExtensionsKt.setVisibleIf(this.attributesLabel, attributesVisible);
        }
    }
}
