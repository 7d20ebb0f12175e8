/*
 * Binds a view model to a form layout with six check boxes, two edit texts, a count text, a
 * divider, an error text and deleteButton. Four observables from the view model are registered as
 * local fields 0 to 3. When one of them changes, its handler sets one dirty bit, and
 * executeBindings() re-reads, re-registers and applies only the changed groups. setViewModel sets
 * a bit that all four groups share, so a new view model re-reads everything. The click listener on
 * deleteButton, which sends a unit to the view model's settings-request subject, is attached only
 * on a full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickHandler;
import app.drawer.SubscriptionViewModel2;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.ui.ViewExtensionsKt;

import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class SettingsFormBinding2 extends app.databinding.FragmentDeleteAccountBinding implements app.callback.ClickHandler.ClickListenerOwner {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // Slots 5 to 12 are found by id, slots 1 to 4 come from binding tags, and slot 0 is the
        // root. The slot numbers do not follow the names: firstCheckBox is slot 8 and
        // secondCheckBox is slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.fourthCheckBox, 5);
        sViewsWithIds.put(ResourceIds.secondCheckBox, 6);
        sViewsWithIds.put(ResourceIds.sixthCheckBox, 7);
        sViewsWithIds.put(ResourceIds.firstCheckBox, 8);
        sViewsWithIds.put(ResourceIds.thirdCheckBox, 9);
        sViewsWithIds.put(ResourceIds.fifthCheckBox, 10);
        sViewsWithIds.put(ResourceIds.secondEditText, 11);
        sViewsWithIds.put(ResourceIds.firstEditText, 12);
    }
    
    /**
     * Read and written only under synchronized(this), because the observable callbacks, the setter
     * and executeBindings() all modify it.
     */
    private long dirtyFlags;

    private final FrameLayout container;

    private final TextViewSecondary400Gray06 countText;

    private final View divider;

    private final TextViewSecondary400Alert errorText;

    private final View.OnClickListener clickListener;

    public SettingsFormBinding2(DataBindingComponent bindingComponent, View root) {

        // Thirteen slots, indexes 0 to 12, matching the highest index in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root,
                13,
                includes,
                sViewsWithIds));
    }

    private SettingsFormBinding2(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Four observed local fields, one for each onFieldChange case. The views follow the
        // superclass's parameter order, not slot order: slot 4 first, then the check boxes as
        // slots 8, 6, 9, 5, 10 and 7, then the edit texts as 12 and 11.
        super(bindingComponent,
                root,
                4,
                (TextViewSecondary500) bindings[4],
                (AppCompatCheckBox) bindings[8],
                (AppCompatCheckBox) bindings[6],
                (AppCompatCheckBox) bindings[9],
                (AppCompatCheckBox) bindings[5],
                (AppCompatCheckBox) bindings[10],
                (AppCompatCheckBox) bindings[7],
                (EditText) bindings[12],
                (EditText) bindings[11]
        );

        this.dirtyFlags = -1;

        // Clears the tag on the inherited deleteButton, which this class does not assign itself.
        this.deleteButton.setTag(null);

        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);

        this.countText = (TextViewSecondary400Gray06) bindings[1];
        this.countText.setTag(null);

        this.divider = (View) bindings[2];
        this.divider.setTag(null);

        this.errorText = (TextViewSecondary400Alert) bindings[3];
        this.errorText.setTag(null);


        setRootTag(root);

        // Created before invalidateAll() so that the first pass, which carries bit 0x20, has a
        // listener to attach.
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 means full rebind. The others are 0x1 classicVisible, 0x2 headerVisible,
            // 0x4 statusText, 0x8 headerText and 0x10 viewModel. Each mask in executeBindings() combines one
            // field bit with 0x10 and 0x20; for example 0x31 = 0x20 + 0x10 + 0x1.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Case numbers match the first argument of the U and T calls in executeBindings(). Only case 2 is an
        // LiveData; the other three are ObservableField.
        switch (localFieldId) {
            case 0:
                return onClassicVisibleChanged((ObservableField) object, fieldId);
            case 1:
                return onHeaderVisibleChanged((ObservableField) object, fieldId);
            case 2:
                return onStatusTextChanged((LiveData) object, fieldId);
            case 3:
                return onHeaderTextChanged((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * All four handlers follow the same rule. Field id 0 means the whole observable changed, so
     * the handler sets its bit and returns true to request a rebind. Any other property id returns
     * false and leaves the flags alone.
     */
    private boolean onHeaderTextChanged(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the header-visibility mask 0x32.
     */
    private boolean onHeaderVisibleChanged(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the status-text mask 0x34.
     */
    private boolean onStatusTextChanged(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 feeds the count-text and divider mask 0x31.
     */
    private boolean onClassicVisibleChanged(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object value) {

        // Variable id 108 is the only one accepted; the cast throws ClassCastException for a value
        // of another type.
        if (108 == variableId) {

            setViewModel((SubscriptionViewModel2) value);


            return true;

        }


        return false;
    }

    /**
     * Sets 0x10, which is in all four field masks (0x31, 0x32, 0x34 and 0x38) but differs from
     * 0x20. For example, 0x10 & 0x34 = 0x10, so the status text is re-read, but the click
     * listener, tested with 0x20, is not reattached.
     */
    @Override
    public void setViewModel(SubscriptionViewModel2 viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into a local so the check and the call see the same view model; with none set,
        // the click is ignored.
        SubscriptionViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            ViewExtensionsKt.acceptUnit(viewModel.getSettingsRequestSubject());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock; a callback that arrives during the pass sets fresh
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SubscriptionViewModel2 viewModel = this.viewModel;
        ObservableField viewModelClassicVisible = null;

        int viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBooleanBooleanViewVISIBLEViewGONE = 0;

        int viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBooleanBooleanViewGONEViewVISIBLE = 0;

        java.lang.String stringFormatViewModelStatusTextJavaLangStringStatusTextResponseString = null;

        int viewModelHeaderVisibleIGetViewModelHeaderVisibleJavaLangBooleanBooleanViewVISIBLEViewGONE = 0;

        LiveData viewModelStatusText = null;

        ObservableField viewModelHeaderText = null;

        java.lang.String viewModelHeaderTextGet = null;

        ObservableField viewModelHeaderVisible = null;

        java.lang.Boolean viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBoolean = null;

        java.lang.String viewModelStatusTextJavaLangString = null;

        java.lang.Boolean viewModelHeaderVisibleIGetViewModelHeaderVisibleJavaLangBoolean = null;

        // 0x3f covers the six tracked bits; with none of them set, no view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {

                    viewModelClassicVisible = viewModel.getClassicVisible();
                } else {

                    viewModelClassicVisible = null;
                }
                // Points local field 0 at the current observable and replaces any earlier
                // registration; null drops it, so a replaced view model's changes no longer reach
                // this binding.
                updateRegistration(0, viewModelClassicVisible);



                if (viewModelClassicVisible != null) {

                    viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBoolean = ((java.lang.Boolean) viewModelClassicVisible.get());
                } else {

                    viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBoolean = null;
                }

                java.lang.Boolean classicVisible =

                    viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBoolean;

                // safeUnbox turns null into false, so a missing view model or value hides
                // countText and shows the divider.
                boolean classicVisibleJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(

                        classicVisible
                        );
                if ((dirtyFlags & 0x31L) != 0) {

                    if (classicVisibleJavaLangBooleanBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBooleanBooleanViewVISIBLEViewGONE =

                        classicVisibleJavaLangBooleanBoolean
                    ? View.VISIBLE
                    : View.GONE;

                // The divider is shown exactly when the count text is hidden
                viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBooleanBooleanViewGONEViewVISIBLE =

                        classicVisibleJavaLangBooleanBoolean
                    ? View.GONE
                    : View.VISIBLE;

            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {

                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                } else {

                    viewModelHeaderVisible = null;
                }
                // Registers local field 1 the same way, so later changes reach
                // onHeaderVisibleChanged.
                updateRegistration(1, viewModelHeaderVisible);



                if (viewModelHeaderVisible != null) {

                    viewModelHeaderVisibleIGetViewModelHeaderVisibleJavaLangBoolean = ((java.lang.Boolean) viewModelHeaderVisible.get());
                } else {

                    viewModelHeaderVisibleIGetViewModelHeaderVisibleJavaLangBoolean = null;
                }

                java.lang.Boolean headerVisible =

                    viewModelHeaderVisibleIGetViewModelHeaderVisibleJavaLangBoolean;

                // Null again unboxes to false, which makes errorText GONE.
                boolean headerVisibleJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(

                        headerVisible
                        );
                if ((dirtyFlags & 0x32L) != 0) {

                    if (headerVisibleJavaLangBooleanBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                viewModelHeaderVisibleIGetViewModelHeaderVisibleJavaLangBooleanBooleanViewVISIBLEViewGONE =

                        headerVisibleJavaLangBooleanBoolean
                    ? View.VISIBLE
                    : View.GONE;

            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {

                    viewModelStatusText = viewModel.getStatusText();
                }
                // statusText is an LiveData, so it goes through T rather than U and its value is read
                // with f(). A null view model leaves it null, which has the same effect as the
                // else branches elsewhere.
                updateLiveDataRegistration(2, viewModelStatusText);



                // getValue() is null until the LiveData holds a value, and that null goes into the
                // format below.
                if (viewModelStatusText != null) {

                    viewModelStatusTextJavaLangString = ((java.lang.String) viewModelStatusText.getValue());
                } else {

                    viewModelStatusTextJavaLangString = null;
                }

                java.lang.String statusText =

                    viewModelStatusTextJavaLangString;


                // Resources come from countText, the view that shows the formatted result.
                Resources StatusTextresource =

                    countText.getResources();

                // statusText is the only format argument of StringIds.statusTextFormat, and the
                // format runs even when that argument is null.
                String StatusTextFormatFormattedString =

                    StatusTextresource.getString(StringIds.statusTextFormat, statusText);



                stringFormatViewModelStatusTextJavaLangStringStatusTextResponseString =

                    StatusTextFormatFormattedString;

            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {

                    viewModelHeaderText = viewModel.getHeaderText();
                } else {

                    viewModelHeaderText = null;
                }
                // Local field 3 now tracks the header text; with no observable,
                // viewModelHeaderTextGet keeps its initial null.
                updateRegistration(3, viewModelHeaderText);

                if (viewModelHeaderText != null) {

                    viewModelHeaderTextGet = ((java.lang.String) viewModelHeaderText.get());
                }

            }
        }
        // Only a full rebind attaches the listener; a new view model needs no reattach because
        // onClick reads the field at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.deleteButton.setOnClickListener(clickListener);
        }
        // The formatted status goes to countText whenever the status group ran, including on a
        // full rebind.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringFormatViewModelStatusTextJavaLangStringStatusTextResponseString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.countText.setVisibility(viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBooleanBooleanViewVISIBLEViewGONE);

            this.divider.setVisibility(viewModelClassicVisibleIGetViewModelClassicVisibleJavaLangBooleanBooleanViewGONEViewVISIBLE);
        }
        // errorText gets the header text, which is null when the view model or the observable is
        // missing.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Header visibility is applied apart from its text because the two come from different
            // observables with different bits.
            this.errorText.setVisibility(viewModelHeaderVisibleIGetViewModelHeaderVisibleJavaLangBooleanBooleanViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A callback between passes leaves its bit set here until executeBindings() clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
