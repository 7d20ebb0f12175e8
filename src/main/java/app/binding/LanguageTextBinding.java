/*
 * Binds one string, the title, to a caption text in a layout whose other views come from
 * PanelBindingBase. setTitle stores the value, sets bit 0x1 and requests a rebind, and
 * executeBindings writes the value to captionView. No observable is registered, so the caption
 * changes only through setTitle, setVariable or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03;
import com.talsania.mooos.core.control.TextViewSecondary500White;

public class LanguageTextBinding extends PanelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views without binding tags are located by view id into slots 2 to 5; slots 0 and 1,
        // the root and the caption, come from tags.
        sViewsWithIds.put(ViewIds.container, 2);
        sViewsWithIds.put(ViewIds.primaryButton, 3);
        sViewsWithIds.put(ViewIds.whiteText, 4);
        sViewsWithIds.put(ViewIds.icon, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /* dirty flags
        0x1L: title
        0x2L: all bindings
    */
    private long mDirtyFlags = -1L;
    public LanguageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LanguageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base in its parameter order: icon (5), primary button (3), white text
        // (4), container (2), caption (1). The 0 local fields mean nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextViewSecondary500BtnPrimary03) bindings[3]
            , (TextViewSecondary500White) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (TextViewSecondary400Gray06) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the mask in executeBindings, so the first pass sets the
                // caption even when no title was given, passing null.
                mDirtyFlags = 0x2L;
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: title
        if (20 == variableId) {
            // Variable id 20 is the title; any other id returns false and leaves the binding
            // unchanged.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is kept in mTitle, which is the field o reads.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of id 20, the same id setVariable accepts, before the rebind
        // is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleViewTitle = null;

        // mTitle is read on every pass but applied only when the title or all-bindings bit is set:
        // 0x3 = 0x1 | 0x2.
        titleViewTitle = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed through to TextViewBindingAdapter.setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, titleViewTitle);
        }
    }
}
