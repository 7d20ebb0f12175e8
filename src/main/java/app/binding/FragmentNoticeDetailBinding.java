/*
 * Binds a notice detail screen to the view model set through setWebHandler, putting the notice
 * title into mTitleText, the body HTML into bodyWebView, and a highlight drawable or no background
 * onto mBodyContainer. Bits in mDirtyFlags record what changed (0x1 notice, 0x2 highlight flag,
 * 0x4 handler, 0x8 full rebind), and executeBindings snapshots and clears them under the lock
 * before updating only the matching views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.R;
import app.adapter.ViewExtensionsKt;
import app.notice.NoticeDetailViewModel;

import com.talsania.mooos.app_basic.entity.Notice;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewTitleNotice;

public class FragmentNoticeDetailBinding extends NoticeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * No id-only views: mapBindings finds all 4 views by their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mContainer;

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mBodyContainer;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewTitleNotice mTitleText;

    /**
     * -1 marks every bit dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentNoticeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots; bodyWebView is the base-class field built
        // from index 3.
        super(bindingComponent, root, 2
                , (android.webkit.WebView) bindings[3]
                );
        bodyWebView.setTag(null);

        mContainer = (FrameLayout)bindings[0];
        mContainer.setTag(null);

        mBodyContainer = (androidx.appcompat.widget.LinearLayoutCompat)bindings[1];
        mBodyContainer.setTag(null);
        mTitleText = (com.talsania.mooos.core.control.TextViewTitleNotice)bindings[2];
        mTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x8, which both view masks 0xd and 0xe include.
            mDirtyFlags = 0x8l;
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
        // Slot 0 is the notice LiveData and slot 1 the highlight-flag LiveData, as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onNoticeChanged((LiveData) object, fieldId);
            case 1 :
                return onViewModelChanged((SingleLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(SingleLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNoticeChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setWebHandler((NoticeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setWebHandler(@Nullable NoticeDetailViewModel WebHandler) {
        // Bit 0x4 is in both view masks, so a new handler re-registers both slots and rebinds
        // every view; a null handler clears the title, the body and the background.
        this.mWebHandler = WebHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NoticeDetailViewModel viewModel = mWebHandler;
        Drawable viewModelNoticePin = null;
        String comNoticeBody;
        String comNoticeTitle;
        // 0xf covers all four source bits; with none set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                // read viewModel.getNotice()
                LiveData viewModelNoticeLiveData = viewModel != null ? viewModel.getNoticeLiveData() : null;
                updateLiveDataRegistration(0, viewModelNoticeLiveData);
                Notice viewModelNoticeValue = viewModelNoticeLiveData != null ? (Notice) viewModelNoticeLiveData.getValue() : null;
                if (viewModelNoticeValue != null) {
                    comNoticeBody = viewModelNoticeValue.getBody();
                    comNoticeTitle = viewModelNoticeValue.getTitle();
                } else {
                    comNoticeTitle = null;
                    comNoticeBody = null;
                }
            } else {
                comNoticeTitle = null;
                comNoticeBody = null;
            }
            // The highlight flag is read when its own bit, the handler or a full rebind is dirty.
            long highlightFlags = dirtyFlags & 0xeL;
            if (highlightFlags != 0L) {
                // read viewModel.getHighlighted()
                LiveData viewModelHighlighted = viewModel != null ? viewModel.getBirthdayLiveData() : null;
                updateLiveDataRegistration(1, viewModelHighlighted);
                // A null value unboxes to false, so no highlight is shown.
                boolean noticeIsActionCheck = ViewDataBinding.safeUnbox(viewModelHighlighted != null ? (Boolean) viewModelHighlighted.getValue() : null);
                if (highlightFlags != 0L) {
                    dirtyFlags |= noticeIsActionCheck ? 0x20l : 0x10l;
                }
                // When false the drawable stays null and setBackground removes any earlier
                // highlight instead of leaving it.
                if (noticeIsActionCheck) {
                    viewModelNoticePin = androidx.appcompat.content.res.AppCompatResources.getDrawable(mBodyContainer.getContext(), R.drawable.notice_highlight);
                }
            }
        } else {
            comNoticeTitle = null;
            comNoticeBody = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mBodyContainer, viewModelNoticePin);
        }
        // Title and body update together for the notice, handler or full-rebind bit; a null notice
        // clears both.
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleText, comNoticeTitle);
            ViewExtensionsKt.loadHtml(bodyWebView, comNoticeBody);
        }
    }
}
