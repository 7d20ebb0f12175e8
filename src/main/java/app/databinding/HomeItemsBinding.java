/*
 * Binds a present-box row to a PresentBoxViewModel. Three LiveData values from the model drive the
 * title's visibility, the action button's enabled state and the contents of the RecyclerView, and
 * a button tap calls receiveAnyPresent. LiveData changes and setItem set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits and updates only the matching
 * views. Bits 1, 2 and 4 stand for the visible, enabled and items LiveData, 8 for the item
 * variable, and 16 for a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.main.home.PresentBoxViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.List;

import app.callback.ClickListenerImpl;

public class HomeItemsBinding extends HomeItemBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mLayoutRoot;
    private final AppCompatButton mButtonAction;
    private final TextViewSecondary500 mTextTitle;
    private final View.OnClickListener mCallbackAction;
    private long mDirtyFlags;

    public HomeItemsBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are collected with no id map. Slot 1, the RecyclerView, goes to
        // HomeItemBinding as list, and 3 matches the local field ids 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RecyclerView) bindings[1]);
        mDirtyFlags = -1;
        mLayoutRoot = (FrameLayout) bindings[0];
        mLayoutRoot.setTag(null);
        mButtonAction = (AppCompatButton) bindings[2];
        mButtonAction.setTag(null);
        mTextTitle = (TextViewSecondary500) bindings[3];
        mTextTitle.setTag(null);
        list.setTag(null);
        setRootTag(root);
        mCallbackAction = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every update mask (25, 26 and 28), so a full pass reapplies all views and
            // the click listener.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateLiveDataRegistration calls: 0 is visible, 1 is enabled and 2
        // is items.
        switch (localFieldId) {
            case 0:
                return onChangeFirst((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeSecond((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeThird((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirst(androidx.lifecycle.LiveData firstForm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecond(androidx.lifecycle.LiveData secondForm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeThird(androidx.lifecycle.LiveData thirdForm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 106 is accepted, and the value must be a PresentBoxViewModel or the
        // cast throws.
        if (106 == variableId) {
            setItem((PresentBoxViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(PresentBoxViewModel item) {
        // Bit 8 is in masks 25, 26 and 28, so a new item re-reads all three LiveData and moves the
        // observers to it.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Every source id takes this path because only one callback exists; a null item makes the
        // tap do nothing.
        PresentBoxViewModel presentBoxViewModel = item;
        if (presentBoxViewModel != null) {
            presentBoxViewModel.receiveAnyPresent();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during binding survive for the next
            // pass.
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData thirdFormGetter;
        List value = null;
        PresentBoxViewModel item = this.item;
        boolean secondFormGetter = false;
        int buttonActionSelected;
        if ((31 & dirtyFlag) != 0) {
            long dirtyFlag4 = dirtyFlag & 25;
            if (dirtyFlag4 != 0) {
                androidx.lifecycle.LiveData firstFormGetter2;
                if (item != null) {
                    firstFormGetter2 = item.getVisibleObservable();
                } else {
                    firstFormGetter2 = null;
                }
                updateLiveDataRegistration(0, firstFormGetter2);
                // safeUnbox turns a null item, a null LiveData or a null value into false.
                boolean firstFormGetter = ViewDataBinding.safeUnbox(firstFormGetter2 != null ? (Boolean) firstFormGetter2.getValue() : null);
                if (dirtyFlag4 != 0L) {
                    if (firstFormGetter) dirtyFlag |= 64L;
                    else dirtyFlag |= 32L;
                }
                // True gives 8 and false gives 0, the View.GONE and View.VISIBLE constants, and
                // the result goes to mTextTitle rather than the button. Example: a value of true
                // hides the title, while a null value unboxes to false and shows it.
                if (firstFormGetter) buttonActionSelected = 8;
                else buttonActionSelected = 0;
            } else {
                buttonActionSelected = 0;
            }
            if ((dirtyFlag & 26) != 0) {
                androidx.lifecycle.LiveData secondFormGetter2;
                if (item != null) {
                    secondFormGetter2 = item.getEnabledObservable();
                } else {
                    secondFormGetter2 = null;
                }
                updateLiveDataRegistration(1, secondFormGetter2);
                // A null enabled value also unboxes to false, so the button stays disabled until
                // the LiveData holds true.
                secondFormGetter = ViewDataBinding.safeUnbox(secondFormGetter2 != null ? (Boolean) secondFormGetter2.getValue() : null);
            }
            if ((dirtyFlag & 28) != 0) {
                if (item != null) {
                    thirdFormGetter = item.getItems();
                } else {
                    thirdFormGetter = null;
                }
                // value stays null when the item or its LiveData is null, and is then passed to
                // submitList as it is.
                updateLiveDataRegistration(2, thirdFormGetter);
                if (thirdFormGetter != null) {
                    value = (List) thirdFormGetter.getValue();
                }
            }
        } else {
            buttonActionSelected = 0;
        }
        if ((dirtyFlag & 16) != 0) {
            // The click listener is set only on a full pass.
            mButtonAction.setOnClickListener(mCallbackAction);
        }
        if ((dirtyFlag & 26) != 0) {
            mButtonAction.setEnabled(secondFormGetter);
        }
        if ((dirtyFlag & 25) != 0) {
            mTextTitle.setVisibility(buttonActionSelected);
        }
        if ((dirtyFlag & 28) != 0) {
            // Runs only when bit 4, 8 or 16 is set, so visible or enabled changes alone do not
            // resubmit the list.
            app.animation.RecyclerViewListKt.submitList(list, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
