/*
 * Binds a reply form to a HomeViewModel. Two SingleLiveData values drive a hint text and whether
 * saveButton is clickable, while three buttons forward to view model actions. Observer slot 0
 * (getPreviewText) marks bit 1, slot 1 (getSendEnable) marks bit 2, setViewModel marks bit 4 and a
 * full refresh marks bit 8. executeBindings consumes the bits and updates only the views whose
 * mask overlaps. Click and action objects are attached only on a full refresh, and each handler
 * reads the current view model when the event arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ActionCallbackImpl;
import callback.ClickListenerImpl;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewSecondary500;

import home.HomeViewModel;
import app.resources.AppResources;

public class ReplyFormBinding extends FormBinding3 implements ActionCallbackImpl.CheckedChangeHandlerHolder, ClickListenerImpl.ClickListenerOwner {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eight views to slots 5 to 12 of the 13-slot array; slots 0 to 4 are the root, the hint
     * text and the three buttons cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener cancelClickListener;
    private final kotlin.jvm.functions.Function0 imeActionCallback;
    private final View.OnClickListener sendClickListener;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(AppResources.ResourceIds.button_container, 5);
        sViewsWithIds.put(AppResources.ResourceIds.header_text, 6);
        sViewsWithIds.put(AppResources.ResourceIds.reply_edit_text, 7);
        sViewsWithIds.put(AppResources.ResourceIds.close_image, 8);
        sViewsWithIds.put(AppResources.ResourceIds.preview_layout, 9);
        sViewsWithIds.put(AppResources.ResourceIds.preview_image, 10);
        sViewsWithIds.put(AppResources.ResourceIds.preview_icon, 11);
        sViewsWithIds.put(AppResources.ResourceIds.preview_text, 12);
    }

    public ReplyFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ReplyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[2], (ImageView) bindings[8], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (LinearLayout) bindings[5], (AppCompatEditText) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (LinearLayoutCompat) bindings[9], (TextViewSecondary500) bindings[6], (TextViewSecondary500) bindings[12], (TextViewSecondary500) bindings[1]);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Each wrapper keeps an id; click ids 3 and 2 select cases in handleClick.
        this.imeActionCallback = new ActionCallbackImpl(this, 1);
        this.sendClickListener = new ClickListenerImpl(this, 3);
        this.cancelClickListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the constructor's initial all-ones value becomes just 8.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateLiveDataRegistration in executeBindings, not the method names: slot 0
        // holds getPreviewText and slot 1 holds getSendEnable.
        switch (localFieldId) {
            case 0:
                return onChangeReplyEnabled((SingleLiveData) object, fieldId);
            case 1:
                return onChangeReplyText((SingleLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReplyEnabled(SingleLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeReplyText(SingleLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 106 is handled, and its value must be a HomeViewModel or the cast throws.
        if (106 != variableId) {
            return false;
        }
        setViewModel((HomeViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit getSubmitCallback(int i) {
        HomeViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return null;
        }
        viewModel.showPreview();
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.mViewModel;
        boolean hasInputText = false;
        String previewText = null;
        // Mask 15 covers all bits; 13 is 8, 4 and 1 (preview text) and 14 is 8, 4 and 2 (send
        // enable). Example: a send-enable change sets only bit 2, so 14 matches and 13 does not,
        // and only clickability is refreshed.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData previewTextData = viewModel != null ? viewModel.getPreviewText() : null;
                updateLiveDataRegistration(0, previewTextData);
                previewText = previewTextData != null ? (String) previewTextData.getValue() : null;
            } else {
                previewText = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData hasInputData = viewModel != null ? viewModel.getSendEnable() : null;
                updateLiveDataRegistration(1, hasInputData);
                // safeUnbox maps a null Boolean to false, so saveButton stays unclickable until
                // the LiveData holds true.
                hasInputText = ViewDataBinding.safeUnbox(hasInputData != null ? (Boolean) hasInputData.getValue() : null);
            }
        }
        if ((dirtyFlags & 14) != 0) {
            this.saveButton.setClickable(hasInputText);
        }
        if ((dirtyFlags & 8) != 0) {
            app.imageutil.ViewBindingsKt.setClickAction(this.saveButton, this.imeActionCallback);
            // cancelButton gets listener id 3, which resets the send state, and confirmButton gets
            // id 2, which sends the message.
            app.imageutil.ViewBindingsKt.setClickListener(this.cancelButton, this.sendClickListener);
            app.imageutil.ViewBindingsKt.setClickListener(this.confirmButton, this.cancelClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            // The hint shows previewText, or null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, previewText);
        }
    }

    @Override
    public final void handleClick(int i, View view) {
        // Case 2 calls sendMessage and case 3 calls resetSendState; a null view model makes either
        // click a no-op.
        switch (i) {
            case 2:
                HomeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.sendMessage();
                    return;
                }
                return;
            case 3:
                HomeViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.resetSendState();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
