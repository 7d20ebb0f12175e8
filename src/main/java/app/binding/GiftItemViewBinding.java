/*
 * Binds one gift cell of a live-stream gift list. setPresenter() stores a
 * LiveGiftItemView.ListItem, sets bit 1 and requests a rebind, and executeBindings() then fills
 * the thumbnail, the new badge, the owned amount and the name from that item's GiftItem. A tap on
 * the root frame goes through ClickHandler2 to onClick(), which calls the list item's onClick().
 * The view model can be set but takes no part in binding.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.listener.ClickHandler2;
import app.live.LiveStreamViewModel;

import com.talsania.mooos.app_basic.entity.GiftItem;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.live_streaming.control.customer.LiveGiftItemView;

public class GiftItemViewBinding extends LiveGiftBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private final AppCompatTextView newBadge;
    private final TextViewSecondary700 ownedAmountText;
    private final AppCompatTextView nameText;
    private final AppCompatImageView thumbnail;
    private final View.OnClickListener clickListener;
    // 1: presenter changed, 4: everything invalidated
    private long mDirtyFlags;

    static {
        // Both are null: there are no included layouts and no id-mapped views, so every view is
        // found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private GiftItemViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 0 observed fields, and no views are passed up, because this class keeps all five views
        // itself.
        super(component, root, 0);
        // Starts with every bit set. invalidateAll() below replaces this with 4.
        this.mDirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.newBadge = (AppCompatTextView) bindings[2];
        this.newBadge.setTag(null);
        this.ownedAmountText = (TextViewSecondary700) bindings[3];
        this.ownedAmountText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        // Id 1 comes back as i in onClick(), which ignores it.
        this.clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public GiftItemViewBinding(DataBindingComponent component, View root) {
        // Five slots: the root, the thumbnail, the badge, the amount text and the gift's name.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the listener check and the content check (mask 5) in
            // executeBindings().
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (53 == variableId) {
            setPresenter((LiveGiftItemView.ListItem) value);
        } else if (95 == variableId) {
            setViewModel((LiveStreamViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setPresenter(LiveGiftItemView.ListItem presenter) {
        this.giftListener = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Only stores the view model. It sets no dirty bit and requests no rebind, and
     * executeBindings() never reads it.
     */
    public void setViewModel(LiveStreamViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(int i, View view) {
        LiveGiftItemView.ListItem listItem = this.giftListener;
        if (listItem != null) {
            listItem.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copied and cleared under the lock, so a setPresenter() call made during binding
            // leaves bit 1 set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveGiftItemView.ListItem listItem = this.giftListener;
        Uri gift_thumbnail = null;
        // 0 is View.VISIBLE, which stays in place when the gift is new.
        int newBadgeVisibility = 0;
        String ownedAmount;
        if ((j & 5) != 0) {
            // A null presenter or a null item leaves the thumbnail and the amount null and treats
            // the gift as not new.
            GiftItem item = listItem != null ? listItem.getItem() : null;
            boolean gift_is_new;
            if (item != null) {
                gift_is_new = item.isNew();
                gift_thumbnail = item.getThumbnail();
                ownedAmount = item.getOwnedAmountDisplayValue();
            } else {
                ownedAmount = null;
                gift_thumbnail = null;
                gift_is_new = false;
            }
            if ((j & 5) != 0) {
                if (gift_is_new) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (!gift_is_new) {
                // 8 is View.GONE. For example, item.isNew() returning false hides the badge and
                // frees its space.
                newBadgeVisibility = 8;
            }
        } else {
            ownedAmount = null;
        }
        if ((j & 4) != 0) {
            // Attached only when bit 4 is set, so a setPresenter() call alone does not attach the
            // listener again.
            this.rootFrame.setOnClickListener(this.clickListener);
        }
        if ((j & 5) != 0) {
            // Because the mask is 5, both a new presenter and a full invalidation rewrite all four
            // content views.
            ViewExtensionsKt.loadUriPlain(this.thumbnail, gift_thumbnail);
            this.newBadge.setVisibility(newBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownedAmountText, ownedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, listItem != null ? listItem.getItem().getName() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while bit 1 or bit 4 is still waiting for executeBindings().
            return this.mDirtyFlags != 0;
        }
    }
}
