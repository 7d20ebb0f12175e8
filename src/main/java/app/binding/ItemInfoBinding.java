/*
 * Shows one item's details taken from an ItemClickHandler. setItemViewModel stores the handler and
 * sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read the
 * handler's ItemInfo and push the thumbnail, collection title, received time, description, title
 * and attributes visibility to the views. The mapped array has 13 slots, with slots 7 to 12
 * located through the ids in sViewsWithIds. Most views go to the superclass; the root layout and
 * thumbnail stay in private fields. For ERC721 items the title is replaced by a string resource
 * that also carries the token id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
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

import java.util.Date;
import java.util.List;

public class ItemInfoBinding extends ItemInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the binding array; each slot must stay below the 13 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shadowBackground, 7);
        sViewsWithIds.put(R.id.arrow_left, 8);
        sViewsWithIds.put(R.id.arrow_right, 9);
        sViewsWithIds.put(R.id.attributesList, 10);
        sViewsWithIds.put(R.id.comparisonView, 11);
        sViewsWithIds.put(R.id.shape_view, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShapeableImageView thumbnailImage;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Indices must agree with sViewsWithIds. For example, the id registered at slot 9 is read from
     * bindings[9] and cast to AppCompatImageView, so a mismatch throws ClassCastException.
     */
    private ItemInfoBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (ShadowView) bindings[12]
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (TextViewSecondary400White60) bindings[4]
                , (TextViewSecondary400) bindings[3]
                , (TextViewSecondary400) bindings[1]
                , (TextViewSecondary400) bindings[11]
                , (TextViewPrimary700White) bindings[5]
                , (TextViewLibreBaskerville600Black) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets each captured view's tag once it is held in a field.
        this.rootLayout.setTag(null);
        this.thumbnailImage = (ShapeableImageView) bindings[6];
        this.thumbnailImage.setTag(null);
        this.titleCollectionText.setTag(null);
        this.receivedTimeText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.attributesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; together with 0x1 from setItemViewModel it makes up the
            // 0x3 mask tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // 95 is the id of the item view model variable; any other id returns false, and a
        // non-ItemClickHandler object makes the cast throw.
        if (95 == variableId) {
            setItemViewModel((ItemClickHandler) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ItemClickHandler ItemViewModel) {
        mViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 95, then schedules executeBindings, which applies the new
        // handler later.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        String description = null;
        List<Attribute> attributes = null;
        String attachmentUrl = null;
        Integer viewModelTokenId = null;
        String viewModelTitleCollection = null;
        Date receivedTime = null;
        boolean isERC721 = false;
        boolean isEmpty = false;
        ItemInfo itemInfo = null;
        String CollectionViewTitle = null;
        // With a null handler or null ItemInfo every value stays null or false, so texts are
        // cleared, the image loader gets a null URL and the attributes view stays visible.
        ItemClickHandler viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.itemInfo
                itemInfo = viewModel.getItemInfo();
            }

            if (itemInfo != null) {
                // read viewModel.itemInfo.attributes
                attributes = itemInfo.getAttributes();
                // read viewModel.itemInfo.receivedTime
                receivedTime = itemInfo.getReceivedTime();
                // read viewModel.itemInfo.description
                description = itemInfo.getDescription();
                // read viewModel.itemInfo.titleCollection
                viewModelTitleCollection = itemInfo.getTitleCollection();
                // read viewModel.itemInfo.isERC721
                isERC721 = itemInfo.isERC721();
                // read viewModel.itemInfo.attachmentUrl
                attachmentUrl = itemInfo.getAttachmentUrl();
            }


            // Chooses bit 0x8 for ERC721 items and 0x4 otherwise; only 0x8 leads to reading the
            // token id and formatting the combined title.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isERC721) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.itemInfo.attributes.empty
            if (attributes != null) isEmpty = attributes.isEmpty();
        }

        // The token id is read only on the ERC721 branch and stays null otherwise.
        if ((dirtyFlags & 0x8L) != 0) {
            // read viewModel.itemInfo.tokenId
            if (itemInfo != null) viewModelTokenId = itemInfo.getTokenId();
        }

        // Mask 0xc covers both branch bits, so the plain title is read whether or not the item is
        // ERC721.
        if ((dirtyFlags & 0xcL) != 0) {
            if (itemInfo != null) {
                // read viewModel.itemInfo.title
                viewModelTitle = itemInfo.getTitle();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // Formats the resource with the plain title and the token id as arguments, using
                // the title view's resources.
                CollectionViewTitle = this.titleText.getResources().getString(R.string.item_title_with_token_id, viewModelTitle, viewModelTokenId);
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // ERC721 items show the title together with the token id
            if (isERC721) {
                // Non-ERC721 items keep the plain title read above.
                viewModelTitle = CollectionViewTitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadImagePlain(this.thumbnailImage, attachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCollectionText, viewModelTitleCollection);
            ViewExtensionsKt.setLongDate(this.receivedTimeText, receivedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // The attributes view is hidden only when a non-null list is empty; a null list leaves
            // isEmpty false, so the view is shown.
            ViewExtensionsKt.setVisibleIf(this.attributesView, !isEmpty);
        }
    }
}
