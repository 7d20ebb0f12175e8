/*
 * Binds a title, an HTML url string and a checked flag to a form with a web view and a submit
 * label, and forwards submit taps to a ScratchPolicyListener. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock and rewrites only the views whose mask matches. The checked flag decides whether the submit
 * label is enabled, colored and clickable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import com.talsania.mooos.scratch.view.policy.ScratchPolicyListener;
import app.imageutil.ViewBindingsKt;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500White;

public class WebFormBinding extends ArticleBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts PLACEHOLDER_PARAMS = null;

    private static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        // The checkbox has no binding expression, so it is found by id, stored at slot 4 and
        // handed to the base class.
        SPARSE_IDS.put(app.r.id.agree_checkbox, 4);
    }

    /**
     * Bits: 0x1 checked, 0x2 url, 0x4 title, 0x8 model, 0x10 full invalidation.
     */
    private long dirtyFlags = -1L;

    private final LinearLayoutCompat controlLayout;

    private final TextViewSecondary500 controlTitle;

    private final TextViewSecondary500White mForecastLabel;

    private final View.OnClickListener onSubmitClickListener;

    public WebFormBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, PLACEHOLDER_PARAMS, SPARSE_IDS));
    }

    private WebFormBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots 4 (checkbox) and 2 (web view) go to the base class; slots 0, 1 and 3 are kept
        // here.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[4], (WebView) bindings[2]);

        this.controlLayout = (LinearLayoutCompat) bindings[0];

        this.controlLayout.setTag(null);

        this.controlTitle = (TextViewSecondary500) bindings[1];

        this.controlTitle.setTag(null);

        this.mForecastLabel = (TextViewSecondary500White) bindings[3];

        this.mForecastLabel.setTag(null);

        this.webView.setTag(null);

        setRootTag(root);

        // A single click source with id 1, which is why onClick ignores sourceId.
        this.onSubmitClickListener = new ClickListenerImpl(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 67, 8, 13 and 97 select model, url, checked flag and title; any other id returns
        // false.
        if (67 == variableId) {

            setModel((ScratchPolicyListener) variable);
        } else if (8 == variableId) {

            setUrl((String) variable);
        } else if (13 == variableId) {

            setChecked((Boolean) variable);
        } else if (97 == variableId) {

            setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = url;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(8);

        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(13);

        super.requestRebind();
    }

    @Override
    public void setModel(ScratchPolicyListener model) {
        this.mModel = model;

        synchronized (this) {
            // Bit 0x8 gates no view update; onClick reads mModel at tap time.
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(67);

        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(97);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Read once into a local; with no model set the tap does nothing.
        ScratchPolicyListener model = mModel;

        if (model != null) {
            model.onSubmitClicked();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        Boolean checked = mChecked;

        String url = mUrl;

        String title = mTitle;

        long checkedDirtyFlags = dirtyFlags & 0x11L;

        boolean checkedUnbox;

        int mForecastLabelTextColor;

        boolean mForecastLabelClickable;

        if (checkedDirtyFlags != 0) {

            // safeUnbox turns a null flag into false, so an unset checked state leaves the label
            // disabled.
            checkedUnbox = safeUnbox(checked);

            if (checkedDirtyFlags != 0) {
                dirtyFlags |= checkedUnbox ? 0x140L : 0xa0L;
            }

            // Example: checked true gives button_text_enabled, an enabled label and clickable
            // true; checked false or null gives button_text_disabled, a disabled label and
            // clickable false.
            mForecastLabelTextColor = getColorFromResource(mForecastLabel,
                    checkedUnbox ? app.r.color.button_text_enabled : app.r.color.button_text_disabled);
            mForecastLabelClickable = checkedUnbox;
        } else {
            checkedUnbox = false;
            mForecastLabelClickable = false;
            mForecastLabelTextColor = 0;
        }

        long urlDirtyFlags = 0x12L & dirtyFlags;

        if ((0x14L & dirtyFlags) != 0) {

            // The title text updates on its own bit or on a full pass (mask 0x14).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlTitle, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mForecastLabel.setEnabled(checkedUnbox);
            this.mForecastLabel.setTextColor(mForecastLabelTextColor);
            // setOnClick installs the listener and then applies clickability from the third
            // argument, so the listener stays attached while the label is merely not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mForecastLabel, this.onSubmitClickListener, mForecastLabelClickable);
        }
        if (urlDirtyFlags != 0) {

            WebView view = this.webView;
            // Runs on a url change or a full pass (mask 0x12), passing the url with the web_text
            // color resolved from the web view and the fixed 14.0f and null arguments.
            ViewBindingsKt.loadHtmlContent(view, url, getColorFromResource(view,
                    app.r.color.web_text), null, 14.0f, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // True while any bit is unconsumed, including the 0x10 set during construction.
            if (dirtyFlags != 0) {
                return true;
            }

        }

        return false;
    }
}
