/*
 * Connects an SnsLinkViewModel to a profile link form. A pending image, an intro text and two
 * account id fields are shown from LiveData; edits are written back, and button taps become
 * view-model signals. Observers on the four LiveData, setViewModel and invalidateAll only set
 * dirty bits. executeBindings() takes the bits under the lock, re-reads and re-registers only the
 * LiveData whose masks are hit, and updates only the matching views. onClick dispatches by
 * listener id and reads the view model when the tap happens.
 */
package app.binding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import app.click.ClickHandler2;
import app.ids.AppResources.ResourceIdTable;
import app.ids.AppResources.ResourceIds;
import app.util.CommonKt;
import app.viewmodel.SnsLinkViewModel;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03;
import com.talsania.mooos.core.control.ValidatableTextField;

/**
 * Binds an SnsLinkViewModel to this form. Four LiveData values flow into the views, three edit
 * fields write back through inverse listeners, and four buttons post view-model signals. Dirty
 * bits are 0x1 pending image, 0x2 Instagram id, 0x4 intro, 0x8 X id, 0x10 view model and 0x20 full
 * rebind; 0x40 and 0x80 are set only inside executeBindings().
 */
public class MessageFormBinding extends ProfileFormBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views found by id fill slots 9 to 15. Slots 0 to 8 are the root and the tagged views,
     * which are found by binding tag and have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.snsLinkTextField, 9);
        sViewsWithIds.put(ResourceIds.snsLinkFirstLabel, 10);
        sViewsWithIds.put(ResourceIds.snsLinkFirstIcon, 11);
        sViewsWithIds.put(ResourceIds.snsLinkSecondLabel, 12);
        sViewsWithIds.put(ResourceIds.snsLinkSecondIcon, 13);
        sViewsWithIds.put(ResourceIds.snsLinkThirdLabel, 14);
        sViewsWithIds.put(ResourceIds.snsLinkCard, 15);
    }

    // views
    private final FrameLayout rootLayout;
    private final AppCompatImageView imageView;
    // pending rebind bits; -1 until the first rebind
    private long mDirtyFlags = -1L;
    // Inverse binding: writes the edited text back into the view model state
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the intro LiveData fires the slot 2 observer, which marks 0x4 and makes
            // executeBindings() set the same text back. TextViewBindingAdapter.setText skips that
            // when the content is unchanged, so the round trip does not loop.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            SnsLinkViewModel viewModel = MessageFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                SingleLiveData introState = viewModel.getIntroState();
                // viewModel.introState != null
                boolean viewModelIntroStateJavaLangObjectNull = false;
                viewModelIntroStateJavaLangObjectNull = (introState != null);
                if (viewModelIntroStateJavaLangObjectNull) {
                    introState.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes firstEdit's text into the Instagram id LiveData (slot 1, bit 0x2). A null
            // model or null state drops the edit.
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEdit);
            SnsLinkViewModel viewModel = MessageFormBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                SingleLiveData introState = viewModel.getInstagramIdState();
                if (introState != null) {
                    introState.setValue(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes secondEdit's text into the X id LiveData (slot 3, bit 0x8), which also reruns
            // the button label choice in executeBindings().
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEdit);
            SnsLinkViewModel viewModel = MessageFormBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                SingleLiveData introState = viewModel.getXIdState();
                if (introState != null) {
                    introState.setValue(callbackArg);
                }
            }
        }
    };

    // listeners
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener closeClickListener;

    public MessageFormBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MessageFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields and must cover registration slots 0 to 3 used in
        // executeBindings() and onFieldChange.
        super(bindingComponent, root, 4
                , (TextViewSecondary500BtnPrimary03) bindings[6]
                , (TextViewSecondary500) bindings[5]
                , (TextViewSecondary500BtnPrimary03) bindings[3]
                , (CardView) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (TextViewSecondary500) bindings[10]
                , (com.talsania.mooos.core.control.EditTextPrimary400) bindings[4]
                , (com.talsania.mooos.core.control.EditTextPrimary400) bindings[2]
                , (TextViewSecondary500) bindings[14]
                , (TextViewSecondary500) bindings[12]
                , (ValidatableTextField) bindings[9]
        );
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.inputField.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.imageView.setTag(null);
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        setRootTag(root);
        // The id selects the onClick case: 4 on clearButton, 2 on titleText, 3 on primaryButton
        // and 1 on secondaryButton, as wired in executeBindings().
        this.clearClickListener = new app.click.ClickHandler2(this, 4);
        this.secondaryClickListener = new app.click.ClickHandler2(this, 2);
        this.primaryClickListener = new app.click.ClickHandler2(this, 3);
        this.closeClickListener = new app.click.ClickHandler2(this, 1);
        // Marks a full rebind (0x20), so the first executeBindings() installs listeners and reads every
        // LiveData.
        invalidateAll();
    }

    /**
     * Sets 0x1 for the pending image LiveData. Like the three handlers below, it reacts only to
     * fieldId 0 and returns false for any other id.
     */
    private boolean onChangeFirstText(SingleLiveData FirstText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, the intro bit, which selects the intro read and the inputField update.
     */
    private boolean onChangeSecondText(SingleLiveData SecondText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the Instagram id bit, reached from slot 1.
     */
    private boolean onChangeThirdText(SingleLiveData ThirdText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the X id bit, which also recomputes the secondaryButton label.
     */
    private boolean onChangeFourthText(SingleLiveData FourthText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x20. Every read
                // mask in executeBindings() includes 0x20, so nothing is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 95, the one setViewModel announces, is accepted. Other ids return false and
        // leave the model unchanged.
        if (95 == variableId) {
            setViewModel((SnsLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SnsLinkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask, so the next executeBindings() re-reads and re-registers all four
            // LiveData from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration slots in executeBindings(): 0 pending image, 1
        // Instagram id, 2 intro, 3 X id.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((SingleLiveData) object, fieldId);
            case 1 :
                return onChangeThirdText((SingleLiveData) object, fieldId);
            case 2 :
                return onChangeSecondText((SingleLiveData) object, fieldId);
            case 3 :
                return onChangeFourthText((SingleLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int viewRoot, android.view.View clickMethodCallerView) {
        // Each case reads the view model at tap time and posts one signal through
        // CommonKt.acceptDefault: 1 remove, 2 page show, 3 recovery, 4 X login. With no model the
        // case breaks and the tap is ignored; an unknown id matches no case.
        switch (viewRoot) {
            case 1: {
                SnsLinkViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    CommonKt.acceptDefault(viewModel.getRemoveSignal());
                    return;
                }
                break;
            }
            case 2: {
                SnsLinkViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    CommonKt.acceptDefault(viewModel.getPageShowSignal());
                    return;
                }
                break;
            }
            case 3: {
                SnsLinkViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    CommonKt.acceptDefault(viewModel.getRecoverySignal());
                    return;
                }
                break;
            }
            case 4: {
                SnsLinkViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    CommonKt.acceptDefault(viewModel.getXLoginSignal());
                    return;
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
            // Because the bits are taken and cleared under the lock, a LiveData change arriving
            // mid-pass sets new bits and is handled in the next pass.
            mDirtyFlags = 0;
        }
        SnsLinkViewModel viewModel = this.viewModel;
        Uri pendingUri;
        String instagramIdText;
        String introText;
        String xIdText;
        boolean xIdTextEmpty;

        // 0x3f covers every bit that can arrive from outside. 0x40 and 0x80 are added below only
        // to pick the button label.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means a pending-image change, a new view model or a full rebind. When the mask
            // misses, pendingUri stays null but is never applied, because the image load uses the
            // same mask.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData pendingState;
                if (viewModel != null) {
                    pendingState = viewModel.getPendingState();
                } else {
                    pendingState = null;
                }
                // Registering null when the model is missing drops the observer on the old model's
                // pending state.
                updateLiveDataRegistration(0, pendingState);
                if (pendingState != null) {
                    // The pending state's value must be a Uri, or this cast throws.
                    pendingUri = (Uri) pendingState.getValue();
                } else {
                    pendingUri = null;
                }
            } else {
                pendingUri = null;
            }
            // 0x32 means an Instagram id change, a new view model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData instagramIdState;
                if (viewModel != null) {
                    instagramIdState = viewModel.getInstagramIdState();
                } else {
                    instagramIdState = null;
                }
                updateLiveDataRegistration(1, instagramIdState);
                if (instagramIdState != null) {
                    instagramIdText = (String) instagramIdState.getValue();
                } else {
                    instagramIdText = null;
                }
            } else {
                instagramIdText = null;
            }
            // 0x34 means an intro change, a new view model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData introState;
                if (viewModel != null) {
                    introState = viewModel.getIntroState();
                } else {
                    introState = null;
                }
                updateLiveDataRegistration(2, introState);
                if (introState != null) {
                    introText = (String) introState.getValue();
                } else {
                    introText = null;
                }
            } else {
                introText = null;
            }
            // 0x38 means an X id change, a new view model or a full rebind. The result is reused
            // below to decide whether the button label and secondEdit are updated.
            long xIdDirtyFlags = dirtyFlags & 0x38L;
            if (xIdDirtyFlags != 0) {
                LiveData xIdState;
                if (viewModel != null) {
                    xIdState = viewModel.getXIdState();
                } else {
                    xIdState = null;
                }
                updateLiveDataRegistration(3, xIdState);
                if (xIdState != null) {
                    xIdText = (String) xIdState.getValue();
                } else {
                    xIdText = null;
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing X id
                // picks the empty-label bit 0x80.
                xIdTextEmpty = TextUtils.isEmpty(xIdText);
                if (xIdDirtyFlags != 0) {
                    if (xIdTextEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                xIdText = null;
                xIdTextEmpty = false;
            }
        } else {
            xIdText = null;
            pendingUri = null;
            instagramIdText = null;
            introText = null;
            xIdTextEmpty = false;
        }
        // Example: with dirtyFlags 0x8 and X id text present, 0x40 is set. filledTextRes becomes
        // filledIdButtonLabel, and secondaryButtonTextRes starts at 0 and is replaced by it. With
        // empty text only 0x80 is set, so emptyIdButtonLabel stays.
        int secondaryButtonTextRes = (dirtyFlags & 0x80L) != 0 ? ResourceIdTable.emptyIdButtonLabel : 0;
        int filledTextRes = (dirtyFlags & 0x40L) != 0 ? ResourceIdTable.filledIdButtonLabel : 0;
        long xIdDirtyFlags = dirtyFlags & 0x38L;
        if (xIdDirtyFlags != 0) {
            if (!xIdTextEmpty) {
                secondaryButtonTextRes = filledTextRes;
            }
        } else {
            // Without an X id bit the label resource is 0, but it is never applied, since setText
            // below is guarded by the same mask.
            secondaryButtonTextRes = 0;
        }
        // Listeners, text watchers and input filters are installed only on a full rebind, so a
        // later setViewModel reuses them. The inverse listeners read this.viewModel at change
        // time, so they follow a model swap without reinstalling.
        if ((dirtyFlags & 0x20L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.titleText.setOnClickListener(secondaryClickListener);
            this.secondaryButton.setOnClickListener(closeClickListener);
            // The last argument is the inverse listener, called on each text change in inputField,
            // so edits reach the intro LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, firstTextListener);
            this.clearButton.setOnClickListener(clearClickListener);
            ViewExtensionsKt.applyInputFilters(this.firstEdit, java.lang.Boolean.TRUE, 30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, thirdTextListener);
        }
        if (xIdDirtyFlags != 0) {
            this.secondaryButton.setText(secondaryButtonTextRes);
            // secondEdit shows the X id, and secondaryButton's label follows whether that id is
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, xIdText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, introText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null pendingUri is passed through when the model or its pending state is missing.
            ViewExtensionsKt.loadUriSmallPlaceholder(this.imageView, pendingUri);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, instagramIdText);
        }
    }
}
