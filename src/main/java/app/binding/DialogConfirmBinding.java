/*
 * Shows a title, a subtitle and a paid-only icon from three nullable values. Each setter stores
 * its value and schedules a full rebind. A single dirty boolean replaces bit flags: setters and
 * invalidateAll set it, and executeBindings clears it and then writes all three values again. The
 * constructor passes three mapped views to the superclass and keeps the title text and the icon
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIds;

import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Binding of dialog_confirm (dialog.ConfirmDialog's layout, LayoutRes.dialogConfirm), made by the mapper for the root
 * tag "layout/dialog_confirm_0": the title and subtitle as text, the paid-only icon shown when paidOnly is set, and the
 * confirm button (titleView) that the dialog fills itself.
 */
public class DialogConfirmBinding extends DetailBindingBase {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 4 and 5 are located by resource id, and the other indices are found by their
        // binding tags.
        sViewsWithIds.put(ResourceIds.statusLayout, 4);
        sViewsWithIds.put(ResourceIds.statusLabel, 5);
    }
    @NonNull
    private final TextViewSecondary500 titleText;
    @NonNull
    private final AppCompatImageView paidOnlyIcon;
    // set by each setter, cleared once the values are shown
    private boolean dirty = true;

    public DialogConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewSecondary500) bindings[5], (LinearLayout) bindings[4],
                (TextViewSecondary500) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextViewSecondary500) bindings[1];
        this.titleText.setTag(null);
        this.paidOnlyIcon = (AppCompatImageView) bindings[2];
        this.paidOnlyIcon.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        invalidateAll();
    }

    @Override
    public void setPaidOnly(@Nullable Boolean paidOnly) {
        this.mPaidOnly = paidOnly;
        invalidateAll();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain flag means several setter calls before the bind merge into one pass.
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are written, so a setter that runs during the
            // writes leaves a new pass pending.
            dirty = false;
        }
        titleText.setText(mTitle);
        // Only a null title passes false; an empty string "" passes true.
        ViewExtensionsKt.setVisibleIf(titleText, mTitle != null);
        // mPaidOnly is passed as a boxed Boolean, which is null until setPaidOnly is called.
        ViewExtensionsKt.setVisibleIf(paidOnlyIcon, mPaidOnly);
        subtitle.setText(mSubtitle);
        // The subtitle follows the same null test as the title.
        ViewExtensionsKt.setVisibleIf(subtitle, mSubtitle != null);
    }
}
