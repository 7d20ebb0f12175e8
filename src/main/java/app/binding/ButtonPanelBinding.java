/*
 * Data-binding implementation that switches a button panel between a selected and an unselected
 * look from one Boolean. setSelected stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll replaces the flags with bit 0x2. executeBindings takes and clears the flags
 * under the instance lock. When either bit is set, it updates the left button, the title text and
 * size, the count text and the divider together.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Dimens;
import app.res.Ids;
import app.res.Strings;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class ButtonPanelBinding extends ButtonPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two views in slots 5 and 6 of the seven-entry bindings array are found by resource
     * id; mapBindings fills the other slots from the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(Ids.buttonPanelButtons, 5);
        sViewsWithIds.put(Ids.buttonPanelRightButton, 6);
    }

    // views
    private final ConstraintLayout container;

    // General
    private long mDirtyFlags = -1L;

    private ButtonPanelBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[6]
                , (LinearLayoutCompat) bindings[5]
                , (TextViewSecondary400) bindings[3]
                , (TextViewSecondary500) bindings[1]
                , (View) bindings[2]
        );
        // Tags are cleared on the bound views once mapping is done; the id-only views in slots 5
        // and 6 are left untouched.
        this.leftButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings applies the unselected
        // look even if setSelected is never called.
        invalidateAll();
    }

    public ButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 alone meets the 0x3 mask in executeBindings, so
            // every view is refreshed.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change is ever
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is handled; any other id returns false, and a non-Boolean value for
        // 46 throws ClassCastException.
        if (46 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock means a setter that runs during binding sets its
            // bit again and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        Boolean selected = this.selected;

        // initialize
        String TitleTextAndroidGetResourcesIDAndroidGetResourceStringI = null;
        int LeftButtonVisible = 0;
        int CountTextVisible = 0;
        float titleTextAndroidgetResourcesGetDimension = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. Example: with selected null, the left button is
            // GONE, the count text and divider are VISIBLE, and the title shows buttonPanelTitle
            // at buttonPanelTitleSize. TRUE flips all three visibilities and uses the selected
            // string and size.
            boolean selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x2A8L;
                } else {
                    dirtyFlags |= 0x154L;
                }
            }
            LeftButtonVisible = selectedUnboxed ? View.VISIBLE : View.GONE;
            titleTextAndroidgetResourcesGetDimension = titleText.getResources().getDimension(
                    selectedUnboxed ? Dimens.buttonPanelTitleSizeSelected : Dimens.buttonPanelTitleSize);
            // The count text and divider share this value, so they always appear together and
            // opposite to the left button.
            CountTextVisible = selectedUnboxed ? View.GONE : View.VISIBLE;
            Resources titleResources = titleText.getResources();
            int selectedTitleResId = selectedUnboxed ? Strings.buttonPanelTitleSelected : Strings.buttonPanelTitle;
            TitleTextAndroidGetResourcesIDAndroidGetResourceStringI = titleResources.getString(selectedTitleResId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setVisibility(LeftButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TitleTextAndroidGetResourcesIDAndroidGetResourceStringI);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleText, titleTextAndroidgetResourcesGetDimension);
            this.countText.setVisibility(CountTextVisible);
            this.dividerView.setVisibility(CountTextVisible);
        }
    }
}
