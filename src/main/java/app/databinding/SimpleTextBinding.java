/*
 * Binds one nullable string to a gray text view in a row layout. The row also has an icon, a white
 * text view and a content container, which are found by id. setText stores the string, sets bit
 * 0x1 and requests a rebind. executeBindings copies the string to the text view when that bit or
 * the full-refresh bit 0x2 is set. Nothing is observed, so only setText or invalidateAll cause a
 * new pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.AppResources;

public class SimpleTextBinding extends TextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Three views without expressions are mapped to slots 2 to 4 so they can be handed to the
        // superclass.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.contentContainer, 2);
        viewsWithIds.put(AppResources.ResourceIds.whiteText, 3);
        viewsWithIds.put(AppResources.ResourceIds.iconImage, 4);
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag bits: 0x1 text, 0x2 all
    private long dirtyFlags = -1L;

    public SimpleTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the gray text, 2 the container, 3 the white text and 4 the
        // icon.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)  {
        // The casts follow the superclass order: icon, white text, container, gray text.
        super(bindingComponent, root, 0 
            , (android.widget.ImageView) bindings[4]
            , (com.talsania.mooos.core.control.TextViewSecondary500White) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talsania.mooos.core.control.TextViewSecondary500Gray06) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mGrayText.setTag(null);
        setRootTag(root);
        // The initial full refresh makes the first pass write the text even if setText never runs;
        // in that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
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
        // Only id 21 is accepted, and a value for it that is not a String makes the cast throw
        // ClassCastException.
        if (21 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected  void  executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setText call during the pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        // Mask 0x3 equals 0x1 | 0x2. For example, a setText after the first pass leaves flags at
        // 1, and 1 & 3 = 1, so the text view is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGrayText, text);
        }
    }
}
