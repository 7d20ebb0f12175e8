/*
 * Binds a home view model into a message form: the model's title LiveData fills a text view and
 * its sendEnable LiveData decides whether buttonAdd is clickable. Three click routes call the
 * model: buttonAdd runs an action callback that calls showPreview, buttonEdit calls resetSendState
 * and buttonPreview calls sendMessage, each doing nothing while no model is set. Four dirty bits
 * track the title, sendEnable, the model and a full refresh; setModel and LiveData changes set
 * them, and executeBindings re-reads only the parts whose masks match.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import home.HomeViewModel;
import listener.ActionCallback;
import listener.ViewOnClickListener;
import app.ids.ResourceIds;

public class MessageDetailBinding extends FormBinding implements ViewOnClickListener.Listener, ActionCallback.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight views are found by id and stored in slots 5 to 12; slots 0 to 4 are located
        // by binding tags.
        sViewsWithIds.put(ResourceIds.containerId, 5);
        sViewsWithIds.put(ResourceIds.labelOneId, 6);
        sViewsWithIds.put(ResourceIds.inputFieldId, 7);
        sViewsWithIds.put(ResourceIds.mainImageId, 8);
        sViewsWithIds.put(ResourceIds.footerId, 9);
        sViewsWithIds.put(ResourceIds.iconLeftId, 10);
        sViewsWithIds.put(ResourceIds.iconRightId, 11);
        sViewsWithIds.put(ResourceIds.labelTwoId, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final Function0<Unit> touchListener;
    private final android.view.View.OnClickListener secondClickListener;

    public MessageDetailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots: five tagged views plus the eight id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 tracks the title LiveData and 1 the sendEnable LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[6]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[12]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1]
            );
        this.buttonAdd.setTag(null);
        this.buttonEdit.setTag(null);
        this.buttonPreview.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewSecondary5002.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ViewOnClickListener(this, 3);
        this.touchListener = new ActionCallback(this, 1);
        this.secondClickListener = new ViewOnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xd and 0xe masks, so a full refresh re-reads both LiveData
                // values and also attaches all click handlers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable HomeViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-registers both LiveData observers
            // and re-reads their values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the title, 1
        // for sendEnable; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onModelTitleChanged((SingleLiveData) object, fieldId);
            case 1 :
                return onModelSendEnableChanged((SingleLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onModelSendEnableChanged(SingleLiveData SendEnable, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the LiveData's value, marks the bit; returning true
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onModelTitleChanged(SingleLiveData Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel model = this.model;
        java.lang.String titleString = null;
        boolean androidxDatabindingVIewDataBindingSafeUnboxModelSendEnable = false;
        java.lang.Boolean modelSendEnableGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is title 0x1, model 0x4 and full 0x8; a sendEnable change alone, 0x2, gives 0x2
            // & 0xd = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<java.lang.String> title = null;
                if (model != null) {
                    // read model.title
                    title = model.getTitle();
                }
                // Moves slot 0's observer to the current title LiveData, or drops it when there is
                // none, so later title changes reach onFieldChange.
                updateLiveDataRegistration(0, title);

                if (title != null) {
                    // read model.title.getValue()
                    titleString = title.getValue();
                }
            }
            // 0xe is sendEnable 0x2, model 0x4 and full 0x8; a title change alone skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.lang.Boolean> sendEnable = null;
                if (model != null) {
                    // read model.sendEnable
                    sendEnable = model.getSendEnable();
                }
                updateLiveDataRegistration(1, sendEnable);

                if (sendEnable != null) {
                    // read model.sendEnable.getValue()
                    modelSendEnableGetValue = sendEnable.getValue();
                }
                // safeUnbox turns a null value into false, so with no model or no value set the
                // button is not clickable.
                androidxDatabindingVIewDataBindingSafeUnboxModelSendEnable = ViewDataBinding.safeUnbox(modelSendEnableGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.buttonAdd.setClickable(androidxDatabindingVIewDataBindingSafeUnboxModelSendEnable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Click handlers are attached only on a full refresh; the listener objects read the
            // current model at tap time, so a new model needs no re-attachment.
            ViewExtensionsKt.setOnClickAction(this.buttonAdd, this.touchListener);
            ViewExtensionsKt.setClickListener(this.buttonEdit, this.firstClickListener);
            ViewExtensionsKt.setClickListener(this.buttonPreview, this.secondClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or an unset title this passes null to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecondary5002, titleString);
        }
    }
    @Override
    public final Unit onAction(int sourceId)  {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        HomeViewModel model = this.model;


        // sourceId is not checked because the single action callback has id 1; the model is read
        // at the moment of the action.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.showPreview();
        }
        return null;
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 3 and 2 come from the two ViewOnClickListener objects; any other id falls through
        // with no effect.
        switch(sourceId) {
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                HomeViewModel model = this.model;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.resetSendState();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull_1 = false;
                // model
                HomeViewModel model1 = this.model;


                modelJavaLangObjectNull_1 = (model1) != (null);
                if (modelJavaLangObjectNull_1) {


                    model1.sendMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.sendEnable
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
