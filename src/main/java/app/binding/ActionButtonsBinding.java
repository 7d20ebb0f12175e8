/*
 * Binds a layout with an action button and an icon view to an ItemModel. Clicks reach onClick
 * through two ClickHandler2 listeners with source ids 1 and 2, and onClick calls the matching
 * method on the current item when one is set. Pending work is tracked in mDirtyFlags:
 * invalidateAll sets 0x8, setItem sets 0x1, and executeBindings reads and clears the flags under
 * the same lock, then attaches the listeners only when 0x8 was set. The primary and secondary text
 * setters store a value without marking anything dirty, so they never start a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.callback.ClickHandler2;

public class ActionButtonsBinding extends ActionButtonsBindingBase implements ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: contentLayout goes to slot 3 and messageText
     * to slot 4, and mapBindings fills those slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.contentLayout, 3);
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.messageText, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActionButtonsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the button, 2 the icon, and 3 and 4 the
        // views found through sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[4]
            );
        // Tags on the bound views are cleared once mapBindings has placed the views in the array.
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler2(this, 1);
        mCallback2 = new ClickHandler2(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending 0x1 is dropped and only 0x8, the
                // one bit executeBindings acts on, remains.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, including 0x1 from setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57, 9 and 59 select item, primary text and secondary text. Any other id returns
        // false, which tells the caller the variable was not handled here.
        if (57 == variableId) {
            setItem((app.bbs.ItemModel) variable);
        }
        else if (9 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable app.bbs.ItemModel Item) {
        this.item = Item;
        synchronized(this) {
            // The flag is updated under the lock on this, the same lock executeBindings holds
            // while it copies and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Only stores caption. With no dirty bit and no notify, a new value does not update any view
     * by itself.
     */
    public void setPrimaryText(@androidx.annotation.Nullable java.lang.String PrimaryText) {
        this.caption = PrimaryText;
    }
    public void setSecondaryText(@androidx.annotation.Nullable java.lang.String SecondaryText) {
        this.label = SecondaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback1, the action button's listener, and source 2 is mCallback2 on
            // the icon view.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                app.bbs.ItemModel presenter = item;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onActionButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                app.bbs.ItemModel presenter = item;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onIconClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x8, so the listeners are attached once. A
        // later setItem yields 0x1 alone, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            this.iconView.setOnClickListener(mCallback2);
        }
    }
}
