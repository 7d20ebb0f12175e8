/*
 * Binds a language-choice layout: a FrameLayout root holding a RadioGroup and three RadioButtons,
 * which are passed to the superclass. It holds no variables, so executeBindings only clears the
 * dirty state and sets nothing on the views.
 */
package app.binding;

import app.ids.ResourceIds;

public class LayoutChangeLanguageBindingImpl extends LayoutChangeLanguageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the radio group slot 1 and the three buttons slots 2 to 4 by view id; slot 0 is the
     * root, found through its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private final android.widget.FrameLayout container;
    /**
     * Only bit 0x1 is used, set by invalidateAll; the binding stays pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.radioGroup, 1);
        sViewsWithIds.put(ResourceIds.firstRadioButton, 2);
        sViewsWithIds.put(ResourceIds.secondRadioButton, 3);
        sViewsWithIds.put(ResourceIds.thirdRadioButton, 4);
    }

    public LayoutChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The buttons go in slot order 2, 3, 4 and then the group from slot 1, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view depends on a variable, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
