/*
 * Binds a MessageListAdapter into the layout's RecyclerView. setItems stores the adapter, marks
 * bit 0x1 and requests a rebind. executeBindings then sets the adapter on the RecyclerView when
 * bit 0x1 or the full-refresh bit 0x4 is dirty. The presenter is only stored in a field, and no
 * binding pass reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageListAdapter;

public class MessageListBinding extends BaseMessageListBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        // Null because no view is looked up by id alone; both views are found through their
        // binding tags.
        SPARSE_VIEWS = null;
    }
    // views
    private final FrameLayout mRoot;

    public MessageListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEWS));
    }
    private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The adapter mask 0x5 includes bit 0x4, so the first pass sets the adapter even
                // if it is still null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItems((MessageListAdapter) variable);
        }
        else if (106 == variableId) {
            setPresenter((CommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(MessageListAdapter Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Unlike setItems, this sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setPresenter(CommentListViewModel Presenter) {
        this.presenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageListAdapter itemsCom = this.items;
        // For example, after setItems the dirty value is 0x1, and 0x1 & 0x5 is non-zero, so the
        // adapter is applied. Bit 0x2 is never set by setPresenter, so it plays no part here.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(itemsCom);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
