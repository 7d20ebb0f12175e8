/*
 * Wires the login layout's clicks to an EditHandler. The constructor creates three ClickHandler2
 * listeners tagged 1 to 3, and the first executeBindings attaches them to the first button, the
 * label and the second button. A click calls back into onClick with its tag. onClick reads the
 * current handler and passes the matching action's result to CommonKt.acceptDefault. Nothing is
 * observed, so the only dirty bits are 0x1 for a new handler and 0x2 for a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.ids.ResourceIds;
import app.util.CommonKt;
import edit.EditHandler;
import click.ClickHandler2;

import com.talsania.mooos.core.control.EditTextPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ClickHandler2.Listener {

    // region :: Fields

    private long dirtyFlags = -1;

    private final View.OnClickListener mOnClickListener;
    private final View.OnClickListener mOnClickListenerSecond;
    private final View.OnClickListener mOnClickListenerThird;

    private final FrameLayout frameContainer;
    private final AppCompatButton firstButton;

    private final AppCompatButton secondButton;

    // endregion

    private static final IncludedLayouts sIncludes = null;
    /**
     * The edits and the hint have ids but no binding expression, so this table places them in
     * slots 4 to 6 of the array mapBindings returns, after the views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.firstEdit, 4);
        sViewsWithIds.put(ResourceIds.secondEdit, 5);
        sViewsWithIds.put(ResourceIds.hintView, 6);
    }

    private FragmentLoginBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has work to
        // do and returns false.
        super(
                bindingComponent, root, 0,
                (TextViewSecondary500Gray06) bindings[2],
                (EditTextPrimary400) bindings[4],
                (EditTextPrimary400) bindings[5],
                (TextViewSecondary500Gray06) bindings[6]
        );

        labelView.setTag(null);

        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);

        firstButton = (AppCompatButton) bindings[1];
        firstButton.setTag(null);

        secondButton = (AppCompatButton) bindings[3];
        secondButton.setTag(null);

        setRootTag(root);

        // region :: Clicks

        mOnClickListener = new ClickHandler2(this, 1);
        // executeBindings attaches tag 1 to firstButton, tag 2 to labelView and tag 3 to
        // secondButton. onClick maps the same tags to firstAction, labelAction and secondAction.
        mOnClickListenerSecond = new ClickHandler2(this, 2);
        mOnClickListenerThird = new ClickHandler2(this, 3);

        // endregion

        invalidateAll();
    }

    public FragmentLoginBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Seven slots: the four views set up in the private constructor plus the three id-only
        // views.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    // region :: Binding

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean success = true;
        // 95 is the variable id of the handler
        if (95 == variableId) {
            setHandler((EditHandler) value);
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public void setHandler(final EditHandler handler) {
        
        // The click listeners read this field at click time, so a new handler takes effect without
        // re-attaching them; bit 0x1 alone changes no view.
        this.handler = handler;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(95);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Clicks before a handler is set, or after it is set to null, do nothing.
        switch (sourceId) {
            case 1:
                final EditHandler handler1 = handler;
                if (handler1 != null) {
                    CommonKt.acceptDefault(handler1.firstAction());
                }
                break;
            case 2:
                final EditHandler handler2 = handler;
                if (handler2 != null) {
                    CommonKt.acceptDefault(handler2.labelAction());
                }
                break;
            case 3:
                final EditHandler handler3 = handler;
                if (handler3 != null) {
                    CommonKt.acceptDefault(handler3.secondAction());
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidate, which the constructor triggers, so
        // setHandler alone never re-attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            // region :: Clicks

            labelView.setOnClickListener(mOnClickListenerSecond);
            firstButton.setOnClickListener(mOnClickListener);
            secondButton.setOnClickListener(mOnClickListenerThird);

            // endregion
        }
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


    // endregion
}
