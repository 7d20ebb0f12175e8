/*
 * Connects the accept and decline areas of an incoming-call screen to an InComingCallListener. The
 * constructor resolves six views and passes the name text and both icons to the base class. It
 * creates one ClickListenerImpl per area, with callback id 2 for accept and id 1 for decline.
 * executeBindings attaches those listeners only when bit 0x2 is dirty, and invalidateAll sets that
 * bit. onClick reads the listener field at tap time, so setListener takes effect without any view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.live_talk.view.InComingCallListener;

import listeners.ClickListenerImpl;
import resources.Ids;

public class IncomingCallBinding extends BaseIncomingCallBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        // The name text and both icons are found by id into slots 3, 4 and 5 rather than by
        // binding tag, and the constructor passes those slots to the base class.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(Ids.name, 3);
        SPARSE_VIEWS.put(Ids.accept_icon, 4);
        SPARSE_VIEWS.put(Ids.decline_icon, 5);
    }
    // views
    private final ConstraintLayout declineLayout;
    private final ConstraintLayout acceptLayout;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener acceptListener;
    private final View.OnClickListener declineListener;

    public IncomingCallBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: 0 is the root, 1 the decline area and 2 the accept area, each found
        // by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
    }
    private IncomingCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (TextViewSecondary400) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.declineLayout = (ConstraintLayout) bindings[1];
        this.declineLayout.setTag(null);
        this.acceptLayout = (ConstraintLayout) bindings[2];
        this.acceptLayout.setTag(null);

        setRootTag(root);
        // listeners
        acceptListener = new ClickListenerImpl(this, 2);
        declineListener = new ClickListenerImpl(this, 1);
        // Runs only after both listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (67 == variableId) {
            setListener((InComingCallListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(InComingCallListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        switch(callbackArg_0) {
            // Id 2 belongs to acceptListener, which executeBindings sets on acceptLayout.
            case 2: {
                // listener
                InComingCallListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onAcceptClicked();
                }
                break;
            }
            // Id 1 belongs to declineListener, which executeBindings sets on declineLayout.
            case 1: {
                // listener
                InComingCallListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onDeclineClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.declineLayout.setOnClickListener(declineListener);
            this.acceptLayout.setOnClickListener(acceptListener);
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
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
