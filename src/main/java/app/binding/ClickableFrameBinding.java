/*
 * Binds a layout whose FrameLayout root holds a label and a content frame. A click on the label
 * hands the bound ContentModel's content to CommonKt.acceptDefault. The constructor maps the three
 * views, creates the click listener and marks everything dirty, and the first executeBindings pass
 * attaches that listener. Setting the content model only records it and raises a dirty bit,
 * because onClick reads the field at click time and no view shows the model.
 */
package app.binding;

import app.ids.ResourceIds;
import app.util.CommonKt;

import callback.ClickHandler2;
import app.content.ContentModel;

public class ClickableFrameBinding extends FrameContainerBinding implements ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the content frame's view id to slot 2 of the bindings array so mapBindings can find it
     * by id; slots 0 and 1 are located through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private final android.widget.FrameLayout container4;
    private final com.talsania.mooos.core.control.TextViewSecondary500 labelText;
    /**
     * Bit 0x1 marks a new content model and bit 0x2 a full rebind; starting at -1 keeps every bit
     * set until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.contentFrame, 2);
    }

    public ClickableFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.container4 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.container4.setTag(null);
        this.labelText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        labelClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending content-model bit is dropped;
            // executeBindings does nothing with that bit anyway.
            mDirtyFlags = 0x2L;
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
        // 95 is the only variable id accepted here; any other id returns false.
        if (95 == variableId) {
            setContentModel((ContentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentModel(ContentModel ContentModel) {
        this.contentModel = ContentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        ContentModel contentModel = this.contentModel;
        // A click that arrives before any model is set does nothing.
        if (contentModel != null) {
            CommonKt.acceptDefault(contentModel.getContent());
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs on another thread after
            // this point sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) attaches the listener; a model change (0x1) needs no view work
        // because the click reads this.contentModel directly.
        if ((dirtyFlags & 0x2L) != 0) {
            this.labelText.setOnClickListener(labelClickListener);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener labelClickListener;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): contentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
