/*
 * Binds a NoticeDetailViewModel to a notice screen. The notice LiveData fills the title text and
 * loads the notice body into the web view, and the Boolean birthday LiveData decides whether the
 * action bar gets a birthday background. Both LiveData objects are observed, in slots 0 and 1. A
 * change in either, a new model or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then runs only the branches whose bits are set, so a notice update leaves the
 * action bar alone and a birthday update leaves the title and web view alone.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.imageutil.ViewBindingsKt;
import app.notice.NoticeDetailViewModel;
import app.resources.ColorIds;
import app.resources.StringIds;

import com.talsania.mooos.app_basic.entity.Notice;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewTitleNotice;

public class NoticeDetailBinding extends WebViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are located by id; all four slots of the bindings array come from binding tags,
        // with slot 3 passed up as the web view.
        sViewsWithIds = null;
    }

    private final FrameLayout container;
    private final LinearLayoutCompat actionBar;
    private final TextViewTitleNotice titleView;

    /**
     * Bit 0x1 is a notice change, 0x2 a change in slot 1, 0x4 a new model and 0x8 a full
     * invalidation. The notice branch uses mask 0xd (0x1|0x4|0x8) and the action bar branch uses
     * 0xe (0x2|0x4|0x8).
     */
    private long mDirtyFlags = -1L;
    public NoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (WebView) bindings[3]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.actionBar = (LinearLayoutCompat) bindings[1];
        this.actionBar.setTag(null);
        this.titleView = (TextViewTitleNotice) bindings[2];
        this.titleView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 106 is handled, and its value must be a NoticeDetailViewModel or null; other ids
        // return false.
        if (106 == variableId) {
            setModel((NoticeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable NoticeDetailViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateLiveDataRegistration calls in executeBindings:
        // slot 0 holds the notice LiveData and slot 1 the birthday LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNoticeLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeModelPage((SingleLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNoticeLiveData(LiveData ModelNoticeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPage(SingleLiveData ModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeDetailViewModel model = this.model;
        Drawable actionBarBackground = null;
        boolean modelBirthdayLiveDataGetValue = false;
        LiveData modelNoticeLiveData = null;
        String noticeLiveDataGetValueGetTitle = null;
        String noticeLiveDataGetValueGetBody = null;
        LiveData modelBirthdayLiveData = null;
        Notice noticeLiveDataGetValue = null;
        Boolean modelBirthdayLiveDataGetValueBoolean = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: only the notice LiveData emits, so the flags are 0x1. 0x1 & 0xd is
                // nonzero and 0x1 & 0xe is zero, so only this branch and the title and web view
                // updates run.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.noticeLiveData
                            modelNoticeLiveData = model.getNoticeLiveData();
                        }
                        updateLiveDataRegistration(0, modelNoticeLiveData);

                        if (modelNoticeLiveData != null) {
                            // read model.noticeLiveData.getValue()
                            noticeLiveDataGetValue = (Notice) modelNoticeLiveData.getValue();
                        }

                        // With no model or a null notice, title and body stay null and are still
                        // passed on, blanking the title and giving the web view a null body.
                        if (noticeLiveDataGetValue != null) {
                            // read model.noticeLiveData.getValue().getBody()
                            noticeLiveDataGetValueGetBody = noticeLiveDataGetValue.getBody();
                            // read model.noticeLiveData.getValue().getTitle()
                            noticeLiveDataGetValueGetTitle = noticeLiveDataGetValue.getTitle();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.birthdayLiveData
                            modelBirthdayLiveData = model.getBirthdayLiveData();
                        }
                        // Slot 1 is re-pointed at the current model's birthday LiveData, or
                        // cleared when there is none, so a replaced model stops affecting the
                        // action bar.
                        updateLiveDataRegistration(1, modelBirthdayLiveData);

                        if (modelBirthdayLiveData != null) {
                            // read model.birthdayLiveData.getValue()
                            modelBirthdayLiveDataGetValueBoolean = (Boolean) modelBirthdayLiveData.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.birthdayLiveData.getValue())
                        modelBirthdayLiveDataGetValue = ViewDataBinding.safeUnbox(modelBirthdayLiveDataGetValueBoolean);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(modelBirthdayLiveDataGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // the action bar only gets a background while the value is true
                        if (modelBirthdayLiveDataGetValue) {
                            actionBarBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionBar.getContext(), ColorIds.birthdayBackground);
                        }
                }
        }
        // A null background, from a false or missing value, is also applied, which clears any
        // earlier birthday background.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionBar, actionBarBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeLiveDataGetValueGetTitle);
            WebView webView = this.webView;
            // The body is reloaded on every notice change or rebind, together with a color read
            // from the web view's resources and fixed remaining arguments.
            ViewBindingsKt.loadHtmlContent(webView, noticeLiveDataGetValueGetBody, ViewDataBinding.getColorFromResource(webView, StringIds.noticeBodyText), null, 14.0F, null);
        }
    }
}
