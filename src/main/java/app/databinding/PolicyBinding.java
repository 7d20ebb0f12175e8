/*
 * Binds a policy screen: a title, an HTML body shown in a WebView, and a submit text that is
 * enabled and recolored only when the agreed flag is true. Each of the four setters stores its
 * value, sets its own dirty bit (agreed 0x1, html 0x2, title 0x4, listener 0x8), notifies and
 * requests a rebind. executeBindings then updates only the views whose mask matches the collected
 * bits. Submit clicks go through a shared OnClickListener into onClick, which calls the listener's
 * onSubmitClicked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ClickListenerOwner lets the OnClickListener created with id 1 call back into onClick.
 */
public class PolicyBinding extends PolicyBindingBase implements app.generated.callback.OnClickListener.ClickListenerOwner  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the check box is located by id, into slot 4. The container, title, web view and
        // submit text fill slots 0 to 3 from their layout tags.
        sViewsWithIds.put(com.talsania.mooos.app.R.id.agree_check_box, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 titleText;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500White submitText;
    // listeners
    private final android.view.View.OnClickListener submitListener;

    public PolicyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the highest index 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; the check box and web view go to the base
        // class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1];
        this.titleText.setTag(null);
        this.submitText = (com.talsania.mooos.core.control.TextViewSecondary500White) bindings[3];
        this.submitText.setTag(null);
        // The web view field belongs to the base class but was found by tag, so its tag is cleared
        // like the others.
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Masks 0x11, 0x12 and 0x14 all include it, so the
                // first pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Ids 13, 8, 97 and 67 route to setAgreed, setHtml, setTitle and setListener. A value of
        // the wrong type fails the cast, and an unknown id returns false.
        if (13 == variableId) {
            setAgreed((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setHtml((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setListener((com.talsania.mooos.scratch.view.policy.ScratchPolicyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHtml(@Nullable java.lang.String Html) {
        this.html = Html;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAgreed(@Nullable java.lang.Boolean Agreed) {
        this.agreed = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.talsania.mooos.scratch.view.policy.ScratchPolicyListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings, so a new listener changes no view;
            // onClick reads the field when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock so that setters running concurrently add
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean agreed = this.agreed;
        boolean agreedUnboxed = false;
        java.lang.String html = this.html;
        java.lang.String title = this.title;
        int submitTextColor = 0;

        // Agreed or full-rebind bits. A null agreed is treated as false, so submit starts
        // disabled.
        if ((dirtyFlags & 0x11L) != 0) {

                // read Agreed
                agreedUnboxed = ((agreed)!= null) ? agreed : false;
            if((dirtyFlags & 0x11L) != 0) {
                if(agreedUnboxed) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // read agreed ? mooosSub03 : mooosBlack08
                submitTextColor = getColorFromResource(this.submitText, agreedUnboxed ? com.talsania.mooos.app.R.color.mooosSub03 : com.talsania.mooos.app.R.color.mooosBlack08);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.submitText.setEnabled(agreedUnboxed);
            // Example: agreed TRUE gives color mooosSub03, and null or FALSE gives mooosBlack08,
            // resolved through the submit text view.
            this.submitText.setTextColor(submitTextColor);
            // The click listener adapter receives the same flag as setEnabled, so enabled state,
            // color and click handling change together.
            app.adapters.AppViewBindingAdapters.setEnabledClickListener(this.submitText, submitListener, agreedUnboxed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs when html or the full-rebind bit changes. The background color comes from the
            // widgetWebView resource, and 14.0f and the two nulls are passed unchanged on every
            // call.
            app.imageutil.ViewBindingsKt.loadHtmlContent(this.webView, html, getColorFromResource(this.webView, com.talsania.mooos.app.R.color.widgetWebView), null, 14.0f, null);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.talsania.mooos.scratch.view.policy.ScratchPolicyListener listener = this.listener;
        boolean listenerIsNotNull = (listener) != (null);
        if (listenerIsNotNull) {
            // With no listener set, the click is ignored.
            listener.onSubmitClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
