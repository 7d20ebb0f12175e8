/*
 * Concrete binding for a policy acceptance dialog with a title, an HTML body shown in a WebView,
 * an agree check box and a submit icon. The four bound values, agreed, body, title and listener,
 * set dirty bits 0x1, 0x2, 0x4 and 0x8, and invalidateAll sets 0x10. executeBindings updates only
 * the views whose bit, or 0x10, is set. The agreed flag picks the submit icon's active or inactive
 * drawable and decides whether the icon is clickable. A click on the icon calls the listener's
 * onSubmitClicked.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.scratch.view.policy.ScratchPolicyListener;

import app.ids.AppResources;
import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;

public class UiDialogAcceptPolicyBindingImpl extends UiDialogAcceptPolicyBinding implements ClickHandler2.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The check box has an id rather than a binding tag, so it is mapped by id into slot 4.
        sViewsWithIds.put(AppResources.ResourceIds.agreeCheckBox, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat container;
    @NonNull
    private final AppCompatImageView submitIcon;
    @NonNull
    private final TextViewSecondary500 titleText;
    // listeners
    private final View.OnClickListener clickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public UiDialogAcceptPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UiDialogAcceptPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[4]
                , (WebView) bindings[2]
        );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextViewSecondary500) bindings[1];
        this.titleText.setTag(null);
        this.submitIcon = (AppCompatImageView) bindings[3];
        this.submitIcon.setTag(null);
        // The WebView comes from the base class, built from slot 2, and its binding tag is cleared
        // like the others.
        this.policyWebView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so it refreshes the
                // title, the icon and the body.
                dirtyFlags = 0x10L;
        }

        requestRebind();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Each variable id here matches the one its setter passes to
                // notifyPropertyChanged. An unknown id returns false, so the caller knows nothing
                // was set.
                if (12 == variableId) {
                    setAgreed((Boolean) variable);
                }
                else if (8 == variableId) {
                    setBody((String) variable);
                }
                else if (86 == variableId) {
                    setTitle((String) variable);
                }
                else if (57 == variableId) {
                    setListener((ScratchPolicyListener) variable);
                }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBody(@Nullable String Body) {
        this.body = Body;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAgreed(@Nullable Boolean Agreed) {
        // Bit 0x1 redraws only the submit icon; the title and body stay as they are.
        this.agreed = Agreed;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ScratchPolicyListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View  clickEvent){
        {
            // localize variables for thread safety
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // listener
            ScratchPolicyListener  listener = this.listener;


            // With no listener set, the click is dropped.
            listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSubmitClicked();
                }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String body = this.body;
        String title = this.title;
        Drawable submitDrawable = null;
        Boolean Agreed = this.agreed;
        boolean AgreedBoolean = false;

        // Runs for a new agreed value or a full rebind. For example, agreed true gives
        // submitActive and a clickable icon, while agreed null or false unboxes to false and gives
        // submitInactive and an unclickable icon.
        if ((dirtyFlagsLocal & 0x11L) != 0) {


            AgreedBoolean = ViewDataBinding.safeUnbox(Agreed);

            if((dirtyFlagsLocal & 0x11L) != 0) {
                if(AgreedBoolean) {
                        dirtyFlagsLocal |= 0x140L;
                }
                else {
                        dirtyFlagsLocal |= 0xA0L;
                }
            }
                        submitDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitIcon.getContext(), AgreedBoolean ? AppResources.DrawableRes.submitActive : AppResources.DrawableRes.submitInactive);
        }

        // Mask 0x14 is the title bit plus the full-rebind bit.
        if ((dirtyFlagsLocal & 0x14L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlagsLocal & 0x11L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitIcon, submitDrawable);
                // Attaches the listener and makes the icon clickable only when agreed is true, so
                // submit cannot be clicked before agreeing.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitIcon, this.clickListener, AgreedBoolean);
        }
        // A body change or a full rebind reloads the WebView's HTML through loadHtmlContent.
        if ((dirtyFlagsLocal & 0x12L) != 0) {

                ViewExtensionsKt.loadHtmlContent(this.policyWebView, body);
        }
    }

}
