/*
 * Binds a nullable string into a label: the text is run through the label_format string resource
 * and the label's visibility follows whether the text is null. Bit 0x1 marks new text and bit 0x2
 * a full invalidation; either one triggers both view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.talsania.mooos.core.control.TextViewSecondary400;

public class PlainTextBinding extends BasePlainTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout container;
    private final TextViewSecondary400 label;

    private long dirtyFlags = -1L;

    static {
        // The two views without bindings take slots 2 and 3 by id and are handed to the base
        // class.
        sViewsWithIds.put(R.id.layout_text, 2);
        sViewsWithIds.put(R.id.image_icon, 3);
    }

    public PlainTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlainTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the icon (slot 3) before the text layout (slot 2).
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextViewSecondary400) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 96 is accepted, for the text; any other id returns false.
        if (96 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        String labelFormattedText = null;
        boolean textNotNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The formatted string is built even when text is null; in that case the label is
            // hidden by the visibility call below.
            labelFormattedText = this.label.getResources().getString(R.string.label_format, text);
            textNotNull = text != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, text "abc" gives textNotNull true, so the label is visible with the
            // formatted string; null gives false.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.label, textNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelFormattedText);
        }
    }
}
