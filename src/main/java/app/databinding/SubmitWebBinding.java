/*
 * Binds a panel with a title, an HTML body in a web view, a name view that acts as the submit
 * control, and an info section. Five setters store checked, web content, title, submit listener
 * and enabled flag; each raises its own dirty bit and requests a rebind. executeBindings takes a
 * snapshot of those bits and refreshes only the views tied to them. The checked value decides
 * whether the name view is enabled, which color it uses and whether it takes taps, and a tap
 * reaches onClick, which calls the current submit listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import user.UserModel;
import resources.ColorIds;
import app.resources.ResourceIds;

import com.talsania.mooos.core.control.TextViewSecondary500White;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class SubmitWebBinding extends ImageDialogBinding implements ClickListenerImpl.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The check box has no binding tag, so it is mapped by id into slot 5, next to the tagged
        // slots 0–4.
        viewIdMap.put(ResourceIds.check_box, 5);
    }

    // views
    @NonNull
    private final LinearLayoutCompat container;
    @NonNull
    private final LinearLayoutCompat infoContainer;
    @NonNull
    private final TextViewSecondary500White nameView;
    @NonNull
    private final TextViewSecondary700 titleView;
    @NonNull
    private final View.OnClickListener clickListener;
    // runtime
    @NonNull
    private long dirtyFlags = -1L;

    public SubmitWebBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        includedLayouts, viewIdMap));
    }

    private SubmitWebBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root,
                             @NonNull Object[] bindings) {
        // The check box and the web view go to ImageDialogBinding's fields; the other four views
        // are kept in private fields below.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (android.webkit.WebView) bindings[2]
        );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleView = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[1];
        this.titleView.setTag(null);
        this.infoContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.infoContainer.setTag(null);
        this.nameView = (com.talsania.mooos.core.control.TextViewSecondary500White) bindings[4];
        this.nameView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every update mask (0x21, 0x30, 0x24, 0x22), so setting it alone
            // redraws every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13, 8, 97, 67 and 34 map to the five setters and any other id returns false; a value
        // of the wrong type throws ClassCastException in its cast.
        if (13 == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else if (8 == variableId) {
            setWebContent((java.lang.String) variable);
        } else if (97 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (67 == variableId) {
            setSubmitListener((UserModel) variable);
        } else if (34 == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWebContent(@Nullable String WebContent) {
        this.webContent = WebContent;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setSubmitListener(@Nullable UserModel SubmitListener) {
        this.submitListener = SubmitListener;
        synchronized (this) {
            // 0x8 is in none of the update masks, so a new submit listener changes no view and is
            // used the next time onClick reads the field.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        UserModel submitListener = this.submitListener;
        // A null listener makes the tap a no-op.
        if (submitListener != null) {
            submitListener.onSubmitClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        java.lang.String webContent = this.webContent;
        java.lang.String title = this.title;
        java.lang.Boolean enabledFlag = this.enabledFlag;
        boolean checkedAndroidxDatabindingViewDataBindingSafeUnboxChecked = false;
        int nameTextColor = 0;
        boolean infoContainerHidden = false;

        // Runs on a checked change or a full rebind; a null checked unboxes to false and selects
        // ColorIds.inactive.
        if ((dirtyFlags & 0x21L) != 0) {
            checkedAndroidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);
            dirtyFlags |= checkedAndroidxDatabindingViewDataBindingSafeUnboxChecked ? 0x280L : 0x140L;
            // enabled and disabled states use different text colors
            nameTextColor = ViewDataBinding.getColorFromResource(nameView,
                    checkedAndroidxDatabindingViewDataBindingSafeUnboxChecked ? ColorIds.active : ColorIds.inactive);
        }
        // Runs on an enabled-flag change or a full rebind; a null or false enabledFlag gives true
        // here and true gives false, and that result is what setVisibleIf receives below.
        if ((dirtyFlags & 0x30L) != 0) {
            infoContainerHidden = !ViewDataBinding.safeUnbox(enabledFlag);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.infoContainer, infoContainerHidden);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.nameView.setEnabled(checkedAndroidxDatabindingViewDataBindingSafeUnboxChecked);
            this.nameView.setTextColor(nameTextColor);
            // setOnClick attaches the listener and sets clickable to the checked value, so when
            // checked is false the name view is disabled, uses the inactive color and ignores
            // taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.nameView, this.clickListener, checkedAndroidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs only on a web-content change or a full rebind, and resolves the text color from
            // the web view's context each time before rendering the HTML.
            ViewBindingsKt.loadHtmlContent(this.webView, webContent, ViewDataBinding.getColorFromResource(this.webView, ColorIds.textColorSecondary), null, 0xe.0p0f, null);
        }
    }
}
