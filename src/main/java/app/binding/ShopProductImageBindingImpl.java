/*
 * Binds a ShopProduct.Image and a ShopPresenter to a product image card made of a thumbnail, a
 * title, a new badge, a close button and a price view that acts as a submit control. setImage and
 * setPresenter store their value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates views only for the bits that are set. Clicks on the
 * close button and the price view arrive in onClick with source ids 2 and 1 and are forwarded to
 * the current presenter, if there is one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.imagedetail.ShopPresenter;
import listener.ViewClickHandler;
import res.Ids;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ShopProductImageBindingImpl extends ShopProductImageBinding implements ViewClickHandler.ViewClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no binding expressions are placed at fixed indices 6, 7 and 8 of
     * the bindings array so they can be exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(Ids.layout_content, 6);
        sViewsWithIds.put(Ids.text_secondary, 7);
        sViewsWithIds.put(Ids.layout_bottom, 8);
    }
    private final ConstraintLayout root;
    private final TextViewSecondary500 priceView;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means a new image, 0x4 a new presenter and 0x8 a full rebind; the -1 start is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShopProductImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots: indices 0 through 5 are views tagged by the layout, and 6 through
        // 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    private ShopProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, since neither the image nor the presenter is observable
        // here, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (TextViewSecondary500) bindings[7]
            , (TextViewSecondary700) bindings[2]
            );
        this.closeButton.setTag(null);
        this.newBadge.setTag(null);
        this.thumbnail.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The price view is kept privately rather than exposed by the base class; it is the target
        // of the submit listener.
        this.priceView = (TextViewSecondary500) bindings[4];
        this.priceView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickHandler(this, 1);
        // Ids 1 and 2 tell the two listeners apart when both land in the same onClick.
        mCallback2 = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 marks a full rebind, including the click listeners
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type fails with a
        // ClassCastException at the cast; unknown ids return false.
        if (53 == variableId) {
            setImage((ShopProduct.Image) variable);
        }
        else if (38 == variableId) {
            setIsNew((Boolean) variable);
        }
        else if (57 == variableId) {
            setPresenter((ShopPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(ShopProduct.Image Image) {
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ShopPresenter Presenter) {
        this.handler = Presenter;
        synchronized(this) {
            // 0x4 lies outside the 0x9 mask, so changing the presenter updates no view; onClick
            // reads handler at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsNew(Boolean IsNew) {
        this.isNew = IsNew;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // The presenter is copied to a local so the null check and the call see the same
                // object.
                ShopPresenter presenter = this.handler;
                if (presenter != null) {
                    presenter.onCloseClicked();
                }
                break;
            }
            case 1: {
                ShopPresenter presenter = this.handler;
                if (presenter != null) {
                    presenter.onSubmitClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopProduct.Image image = this.image;
        // 0x9 covers a new image or a full rebind. For example, after only setImage, dirtyFlags is
        // 0x1, so the listeners are not set again but all three image views refresh.
        long imageDirty = dirtyFlags & 0x9L;
        String imageTitle;
        Boolean imageIsNew;
        String imageThumbnailUrl;

        // When the image is null but its bits are set, all three values stay null and the views
        // below are cleared with nulls.
        if (imageDirty != 0 && image != null) {
            imageTitle = image.getTitle();
            imageIsNew = image.isNew();
            imageThumbnailUrl = image.getThumbnailUrl();
        } else {
            imageTitle = null;
            imageThumbnailUrl = null;
            imageIsNew = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(mCallback2);
            this.priceView.setOnClickListener(mCallback1);
        }
        if (imageDirty != 0) {
            // The badge follows the image's own isNew value, not the isNew field set through
            // setIsNew.
            ViewExtensionsKt.setVisibleIf(this.newBadge, imageIsNew);
            ViewExtensionsKt.loadImagePlain(this.thumbnail, imageThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.titleText,
                imageTitle);
        }
    }
}
