/*
 * Binds one nullable String to the text view inherited from ProcessingEvent. Calling setVariable
 * with id 69, or setText directly, stores the value, marks bit 0x1 and requests a rebind.
 * executeBindings later copies the stored text into the view when bit 0x1 or the full-rebind bit
 * 0x2 is set. No observable fields are registered, so the text changes only through those setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;


public class TitleTextBinding extends ProcessingEvent {

    @Nullable
            private static final ViewDataBinding.IncludedLayouts includedLayouts;
            @Nullable
            private static final SparseIntArray viewsWithIds;
            static {
                    includedLayouts =null;
                   // With no id-only views, both slots are filled from tagged views alone: slot 0
                   // is the FrameLayout root and slot 1 is the text view handed to the base.
                   viewsWithIds =null;
    }

    private long dirtyFlags = -1L ;

    // views
            @NonNull
            private final FrameLayout container;

    public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds) );
        }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextViewSecondary400) bindings[1]
        );

        this.container = (FrameLayout) bindings [0];
        this.container.setTag(null);
        this.最近使用したブランド30.setTag(null);

        setRootTag(root);

            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this ) {
                    // Bit 0x2 marks a full rebind. It is kept apart from the text bit 0x1 so that
                    // either one alone triggers the text write.
                    dirtyFlags = 0x2L;
                }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true ;
        if (69 == variableId) {
            setText((String) variable);
        }
        else  {
            variableSet = false ;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        // The text field is inherited, not declared here. It is stored before the flag is set, so
        // the next pass reads the new value.
        this .text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super .requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0 ;
        }
                    String Text = this .text;

        // Example: after the constructor the flags are 0x2, and after setText they are 0x1; either
        // matches 0x3, so the view receives the text, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.最近使用したブランド30,Text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this ) {
                    if (dirtyFlags != 0 ) {
                            return true;
                        }
                }
                return false ;
    }
}
