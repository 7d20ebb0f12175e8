/*
 * Binds a delete-account screen to a SubscriptionViewModel. planAvailable decides whether
 * titleView or the divider is shown, hidePlanPrompt and titleText drive alertView, endDateText
 * fills titleView's text, and a click on titleText goes to the view model. Observable fields and
 * LiveData report changes through onFieldChange, which sets one bit per source in mDirtyFlags.
 * setViewModel and invalidateAll set bits that every mask includes. executeBindings takes and
 * clears those bits under the instance lock, rereads only the sources whose masks match, and
 * pushes the results to the views.
 */
package app.binding;

import android.view.View;

import app.account.SubscriptionViewModel;
import app.binding.generated.callback.ClickHandler2;
import app.ids.AppResources;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements ClickHandler2.ClickHandler {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view resource ids to their slots in the bindings array, here slots 5 to 12 for the check
   * boxes and edit texts; slots 0 to 4 are filled without this table.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(AppResources.ResourceIds.check_box_fourth, 5);
    sViewsWithIds.put(AppResources.ResourceIds.check_box_second, 6);
    sViewsWithIds.put(AppResources.ResourceIds.check_box_sixth, 7);
    sViewsWithIds.put(AppResources.ResourceIds.check_box_first, 8);
    sViewsWithIds.put(AppResources.ResourceIds.check_box_third, 9);
    sViewsWithIds.put(AppResources.ResourceIds.check_box_fifth, 10);
    sViewsWithIds.put(AppResources.ResourceIds.edit_text_second, 11);
    sViewsWithIds.put(AppResources.ResourceIds.edit_text_first, 12);
  }

  // views
  private final com.talsania.mooos.core.control.TextViewSecondary400Gray06 titleView;
  private final android.view.View divider;
  private final com.talsania.mooos.core.control.TextViewSecondary400Alert alertView;
  // listeners
  private final View.OnClickListener clickListener;
  private final android.widget.FrameLayout root1;
  /**
   * Bit per source: 0x1 planAvailable, 0x2 hidePlanPrompt, 0x4 endDateText, 0x8 titleText, 0x10 a
   * new view model, 0x20 full invalidation. The -1 start sets every bit, but the constructor's
   * invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 13 is the size of the bindings array, one slot for each index 0 to 12 read by the private
    // constructor.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observed slots, matching registration ids 0 to 3 in executeBindings and
    // the cases in onFieldChange.
    super(bindingComponent, root, 4
        ,(com.talsania.mooos.core.control.TextViewSecondary500) bindings[4]
        ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
        ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
        ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
        ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
        ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        ,(com.talsania.mooos.core.control.EditText) bindings[12]
        ,(com.talsania.mooos.core.control.EditText) bindings[11]
        );
    this.titleText.setTag(null);
    this.root1 = (android.widget.FrameLayout) bindings[0];
    this.root1.setTag(null);
    this.titleView = (com.talsania.mooos.core.control.TextViewSecondary400Gray06) bindings[1];
    this.titleView.setTag(null);
    this.divider = (android.view.View) bindings[2];
    this.divider.setTag(null);
    this.alertView = (com.talsania.mooos.core.control.TextViewSecondary400Alert) bindings[3];
    this.alertView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler2(this, 1);
    // Schedules the first pass with only 0x20 set, which every mask in executeBindings includes,
    // so every view gets filled.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is set; executeBindings clears all bits in one locked
    // step, so bits set after that step keep this true until the next pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 97 is accepted; any other id returns false and leaves the binding
    // unchanged, and a value of another type fails the cast.
    if (97 == variableId) {
      setViewModel((SubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(SubscriptionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask, so a new view model, or null, makes the next pass reread all four
      // sources and register the observers on the new model's fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings: 0 planAvailable, 1 hidePlanPrompt, 2 endDateText, 3 titleText; unknown
    // slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeEnabled((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeSelectedState((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onChangeCheckedState((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEnabled(androidx.databinding.ObservableField<Boolean> ViewModelPlanAvailable, int fieldId) {
    // In each of the four handlers only fieldId 0 sets the source's bit and returns true; other
    // field ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectedState(androidx.databinding.ObservableField<Boolean> ViewModelHidePlanPrompt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndDateText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckedState(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Read once so the null check and the call use the same reference; viewModelJavaLangObjectNull
    // is true when a view model is present, and with none set the click does nothing. sourceId and
    // the view argument are unused.
    SubscriptionViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      app.util.CommonKt.acceptDefault(viewModel.getSelectSubject());
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear under the lock: bits set by changes after this point stay in mDirtyFlags
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubscriptionViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleTextGet = null;
    int dividerVisibility;
    java.lang.String titleViewText;
    int alertViewVisibility;
    int titleViewVisibility;

    // 0x3f covers all six bits; when none is set, every value takes its default and no view is
    // touched, since each apply step below checks its own mask.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 is planAvailable, new view model or full invalidation. Example: only planAvailable
        // changes, so dirtyFlags is 0x1; 0x1 & 0x31 is nonzero and this block runs, while 0x1 &
        // 0x32, 0x34 and 0x38 are zero, so those sources are not reread.
        long planAvailableDirtyFlags = dirtyFlags & 0x31L;
        if (planAvailableDirtyFlags != 0) {
            androidx.databinding.ObservableField<Boolean> viewModelPlanAvailable = null;
            if (viewModel != null) {
                // read viewModel.planAvailable()
                viewModelPlanAvailable = viewModel.getPlanAvailable();
            }
            // Registers slot 0 on the current field so its later changes reach onChangeEnabled;
            // with no view model, null is registered.
            updateRegistration(0, viewModelPlanAvailable);

            // read viewModel.planAvailable().get()
            boolean viewModelPlanAvailableGet = safeUnbox(viewModelPlanAvailable != null ? viewModelPlanAvailable.get() : null);
            if (planAvailableDirtyFlags != 0) {
                if (viewModelPlanAvailableGet) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }

            // Divider and title swap: true gives divider GONE and titleView VISIBLE; false,
            // including the null case, gives divider VISIBLE and titleView GONE.
            dividerVisibility = ((viewModelPlanAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            titleViewVisibility = ((viewModelPlanAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // These zeros are never applied: the apply step for these views checks the same 0x31
            // mask just found clear.
            dividerVisibility = 0;
            titleViewVisibility = 0;
        }
        long hidePlanPromptDirtyFlags = dirtyFlags & 0x32L;
        if (hidePlanPromptDirtyFlags != 0) {
            androidx.databinding.ObservableField<Boolean> viewModelHidePlanPrompt = null;
            if (viewModel != null) {
                // read viewModel.hidePlanPrompt()
                viewModelHidePlanPrompt = viewModel.getHidePlanPrompt();
            }
            updateRegistration(1, viewModelHidePlanPrompt);

            // read viewModel.hidePlanPrompt().get()
            boolean viewModelHidePlanPromptGet = safeUnbox(viewModelHidePlanPrompt != null ? viewModelHidePlanPrompt.get() : null);
            if (hidePlanPromptDirtyFlags != 0) {
                if (viewModelHidePlanPromptGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // alertView shows only when hidePlanPrompt is true; null or false hides it.
            alertViewVisibility = ((viewModelHidePlanPromptGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            alertViewVisibility = 0;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData viewModelEndDateText = null;
            if (viewModel != null) {
                // read viewModel.endDateText()
                viewModelEndDateText = viewModel.getEndDateText();
            }
            updateLiveDataRegistration(2, viewModelEndDateText);

            // read viewModel.endDateText().getValue()
            java.lang.String viewModelEndDateTextGet = viewModelEndDateText != null ? (java.lang.String) viewModelEndDateText.getValue() : null;
            // The end date value, or null when there is no view model or no value yet, is passed
            // as the format argument of the end_date_format string resource.
            titleViewText = this.titleView.getResources().getString(AppResources.ResourceIdTable.end_date_format, viewModelEndDateTextGet);
        } else {
            titleViewText = null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
            if (viewModel != null) {
                // read viewModel.titleText()
                viewModelTitleText = viewModel.getTitleText();
            }
            updateRegistration(3, viewModelTitleText);

            // viewModelTitleTextGet stays null when there is no titleText field, and setText below
            // then receives null.
            if (viewModelTitleText != null) {
                // read viewModel.titleText().get()
                viewModelTitleTextGet = viewModelTitleText.get();
            }
        }
    } else {
        titleViewText = null;
        viewModelTitleTextGet = null;
        alertViewVisibility = 0;
        dividerVisibility = 0;
        titleViewVisibility = 0;
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The listener is set only on full invalidation; it reads this.viewModel at click time, so
        // setViewModel needs no re-attach.
        this.titleText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewText);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.titleView.setVisibility(titleViewVisibility);
        this.divider.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // The view model's titleText value goes to alertView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertView, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.alertView.setVisibility(alertViewVisibility);
    }
  }
}
