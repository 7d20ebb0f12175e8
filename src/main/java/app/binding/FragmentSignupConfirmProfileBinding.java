/*
 * Binds a CustomerConfirmViewModel to a confirmation card. A Uri from getLoading(), the name from
 * getName() and the email inside getResult() are observed as LiveData in slots 0 to 2, while the
 * masked email is a plain getter. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * (0x1 to 0x4 for the slots, 0x8 for a new model, 0x10 for a full rebind) and request a rebind.
 * executeBindings() snapshots and clears that mask, rereads only the sources whose bits are set,
 * and writes the matching views. The one button click goes to the model's submit().
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;
import app.customer2.CustomerConfirmViewModel;
import app.ids.AppResources;

import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.core.control.TextViewSecondary400Gray03;
import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;

/**
 * buttonSecond, imageThird and the id-located views come from CardBinding; this class adds the
 * root, the three text views and the click wiring.
 */
public class FragmentSignupConfirmProfileBinding extends CardBinding implements ViewClickHandler.ViewClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 6 to 16 are located by resource id and passed to the superclass; among 0 to 5,
        // slots 1 and 5 also go to the superclass and the rest are kept here.
        sViewsWithIds.put(AppResources.ResourceIds.rootLayout, 6);
        sViewsWithIds.put(AppResources.ResourceIds.imageFourth, 7);
        sViewsWithIds.put(AppResources.ResourceIds.textFirst, 8);
        sViewsWithIds.put(AppResources.ResourceIds.imageFirst, 9);
        sViewsWithIds.put(AppResources.ResourceIds.imageFifth, 10);
        sViewsWithIds.put(AppResources.ResourceIds.textSecond, 11);
        sViewsWithIds.put(AppResources.ResourceIds.imageSecond, 12);
        sViewsWithIds.put(AppResources.ResourceIds.imageSixth, 13);
        sViewsWithIds.put(AppResources.ResourceIds.textBold, 14);
        sViewsWithIds.put(AppResources.ResourceIds.cardView, 15);
        sViewsWithIds.put(AppResources.ResourceIds.buttonFirst, 16);
    }
    private final FrameLayout rootLayout3;
    private final TextViewSecondary400Gray03 nameText;
    private final TextViewSecondary400Gray03 emailText;
    private final TextViewSecondary400Gray03 maskedEmailText;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * -1 keeps every bit set, so work is pending until the first pass clears the mask.
     */
    private long mDirtyFlags = -1;

    public FragmentSignupConfirmProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots, indices 0 to 16, one per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignupConfirmProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one for each LiveData registered in executeBindings().
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (TextViewSecondary500Black) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (TextViewSecondary500Black) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (TextViewSecondary700Black) bindings[14]
            );
        // buttonSecond and imageThird are inherited fields set by the super call, so their tags
        // can only be cleared after it returns.
        this.buttonSecond.setTag(null);
        this.imageThird.setTag(null);
        this.rootLayout3 = (FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.nameText = (TextViewSecondary400Gray03) bindings[2];
        this.nameText.setTag(null);
        this.emailText = (TextViewSecondary400Gray03) bindings[3];
        this.emailText.setTag(null);
        this.maskedEmailText = (TextViewSecondary400Gray03) bindings[4];
        this.maskedEmailText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickHandler(this,1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x10 alone is enough because every read and write mask in executeBindings() includes
            // it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 95 is the only accepted id; any other id returns false.
        if (95 == variableId) {
            setViewModel((CustomerConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(CustomerConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in the four read masks (0x19, 0x18, 0x1a, 0x1c) but not in the 0x10-only
            // listener block.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is getLoading(), 1 getName(), 2
        // getResult(). Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onPhotoChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onNameChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onPhotoChanged(androidx.lifecycle.MutableLiveData Photo, int fieldId) {
        // Field id 0 is the change report from the observed LiveData; it sets this slot's bit and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emailEmailGet = null;
        CustomerConfirmViewModel viewModel = this.viewModel;
        Uri viewModelLoadingGetValue = null;
        String viewModelNameGetValue = null;
        String viewModelMaskedEmail = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is full rebind, new model and slot 0. For example, when getLoading() emits,
            // only 0x1 is set; the snapshot matches 0x1f and 0x19 but not 0x18, 0x1a or 0x1c, so
            // only imageThird is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = (Uri) viewModelLoading.getValue();
                }
            }
            // 0x18 has no slot bit because getMaskedEmail() is not observed, so maskedEmailText
            // refreshes only on setViewModel() or invalidateAll(), not when the name or result
            // LiveData changes.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMaskedEmail()
                    viewModelMaskedEmail = viewModel.getMaskedEmail();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                // With no model, null is registered in slot 1 and the name stays null.
                updateLiveDataRegistration(1, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetValue = (String) viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelResult = null;
                if (viewModel != null) {
                    // read viewModel.getResult()
                    viewModelResult = viewModel.getResult();
                }
                // Registering the current model's result LiveData keeps slot 2's callback tied to
                // it, so a new result reruns only this block.
                updateLiveDataRegistration(2, viewModelResult);

                CustomerSelf viewModelResultGetValue = null;
                if (viewModelResult != null) {
                    viewModelResultGetValue = (CustomerSelf) viewModelResult.getValue();
                }

                // A null LiveData, a null value or a null email all leave emailEmailGet null, and
                // setText then receives null.
                if (viewModelResultGetValue != null) {
                    // read viewModel.getResult().getValue().getEmail()
                    emailEmailGet = viewModelResultGetValue.getEmail();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind; onViewClick reads this.viewModel at click time, so a
            // later model needs no new listener.
            this.buttonSecond.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Uri is null when there is no model or no value yet, and loadUriPlain receives it
            // as is.
            ViewExtensionsKt.loadUriPlain(this.imageThird, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, emailEmailGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedEmailText, viewModelMaskedEmail);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // sourceId is not tested, since clickListener is the only source; with no model the click
        // does nothing.
        CustomerConfirmViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
}
