/*
 * Holds the live-streaming screen's views for code that uses the binding, without binding any data
 * to them. The view model is stored in mViewModel but never drives an update, and no fields are
 * observed, so executeBindings only clears the dirty flags. The root is slot 0 and every other
 * view is located by id through SPARSE_VIEW_IDS.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.LiveStreamViewModel;
import app.ids.ResourceIds;

import com.talsania.mooos.live_streaming.control.common.AvatarFrameView;
import com.talsania.mooos.live_streaming.control.common.LiveCommentsView;
import com.talsania.mooos.live_streaming.control.common.LiveGiftsView;
import com.talsania.mooos.live_streaming.control.common.LiveSpecialChatView;
import com.talsania.mooos.live_streaming.control.customer.LiveCommentInputView;
import com.talsania.mooos.live_streaming.control.customer.LiveGiftBuyView;
import com.talsania.mooos.live_streaming.control.customer.LiveGiftItemView;
import com.talsania.mooos.live_streaming.control.customer.LiveMenuView;
import com.talsania.mooos.live_streaming.control.customer.LiveMovieView;
import com.talsania.mooos.live_streaming.control.customer.LiveSpecialChatInputView;
import com.talsania.mooos.live_streaming.control.customer.TRTCView;
import com.talsania.mooos.live_streaming.view.CustomHorizontalScrollView;

public class FragmentLiveStreamingBindingImpl extends FragmentLiveStreamingBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null; //includes
    /**
     * Maps 19 view ids to slots 1–19; slot 0 is the root. keyboardTopSpacer is taken from R
     * directly instead of ResourceIds but fills slot 19 the same way.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;

    static {
        SPARSE_VIEW_IDS.put(ResourceIds.liveImageView, 1);
        SPARSE_VIEW_IDS.put(ResourceIds.liveMovieView, 2);
        SPARSE_VIEW_IDS.put(ResourceIds.trtcView, 3);
        SPARSE_VIEW_IDS.put(ResourceIds.liveScrollView, 4);
        SPARSE_VIEW_IDS.put(ResourceIds.liveGiftsView, 5);
        SPARSE_VIEW_IDS.put(ResourceIds.liveGiftsContainer, 6);
        SPARSE_VIEW_IDS.put(ResourceIds.liveCommentsContainer, 7);
        SPARSE_VIEW_IDS.put(ResourceIds.liveCommentsView, 8);
        SPARSE_VIEW_IDS.put(ResourceIds.liveAvatarFrame, 9);
        SPARSE_VIEW_IDS.put(ResourceIds.liveOverlayView, 10);
        SPARSE_VIEW_IDS.put(ResourceIds.liveSpecialChatAnchor, 11);
        SPARSE_VIEW_IDS.put(ResourceIds.liveSpecialChatView, 12);
        SPARSE_VIEW_IDS.put(ResourceIds.liveCommentInputView, 13);
        SPARSE_VIEW_IDS.put(ResourceIds.liveSpecialChatInputView, 14);
        SPARSE_VIEW_IDS.put(ResourceIds.liveGiftItemView, 15);
        SPARSE_VIEW_IDS.put(ResourceIds.liveGiftBuyView, 16);
        SPARSE_VIEW_IDS.put(ResourceIds.liveMenuView, 17);
        SPARSE_VIEW_IDS.put(ResourceIds.liveMenuAnchor, 18);
        SPARSE_VIEW_IDS.put(com.talsania.mooos.R.id.keyboardTopSpacer, 19);
    }

    private FragmentLiveStreamingBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // Arguments follow the base constructor's parameter order, not slot order, so for example
        // slot 9 is passed first; each cast must match the view found at that slot's id.
        super(component, view, 0
                , (AvatarFrameView) objs[9]
                , (FrameLayout) objs[0]
                , (AppCompatImageView) objs[1]
                , (LinearLayoutCompat) objs[7]
                , (LinearLayoutCompat) objs[6]
                , (LiveCommentInputView) objs[13]
                , (LiveCommentsView) objs[8]
                , (LiveGiftBuyView) objs[16]
                , (LiveGiftItemView) objs[15]
                , (LiveGiftsView) objs[5]
                , (LiveMenuView) objs[17]
                , (LiveMovieView) objs[2]
                , (LiveSpecialChatInputView) objs[14]
                , (LiveSpecialChatView) objs[12]
                , (CustomHorizontalScrollView) objs[4]
                , (TRTCView) objs[3]
                , (View) objs[11]
                , (View) objs[18]
                , (View) objs[10]
                , (View) objs[19]);
        // All bits set until invalidateAll narrows them to 2.
        dirtyFlags = -1L;
        // Only the root's tag is cleared because the other views are reached by id, not by binding
        // tag.
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FragmentLiveStreamingBindingImpl(DataBindingComponent component, View view) {
        // 20 is the root slot 0 plus the 19 id-mapped slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks that an initial pass is pending; executeBindings has nothing to
            // write for it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observed fields, so there is never anything to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 95 is the view model's variable id; any other id returns false.
        if (95 == variableId) {
            setViewModel((LiveStreamViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    // The view model is not bound to any view here, so no rebind is requested
    @Override
    public void setViewModel(LiveStreamViewModel liveStreamViewModel) {
        this.mViewModel = liveStreamViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what makes hasPendingBindings return false after the first
            // pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
