/*
 * Binds a profile edit screen to a ProfileEditViewModel in both directions. executeBindings puts
 * the viewModel's secondary LiveData (a String) into the edit text and its primary LiveData (a
 * Uri) into the avatar image, and it registers both LiveData so that later value changes come back
 * through onFieldChange as dirty bits. Text the user types flows back through textWatcher into
 * secondary. The constructor builds three click listeners that route the left, right and clear
 * icons to _internalCallbackOnClick, which passes the viewModel's delete, upload or save result to
 * acceptDefault. All of these paths meet in mDirtyFlags, which executeBindings reads and clears
 * under a lock.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collection.ProfileEditViewModel;
import app.ids.AppResources;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;

public class FragmentMypageEditBindingImpl extends FragmentMypageEditBinding implements app.listener.ClickHandler2.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 6 to 8 hold the composer views, which have no bindings; slots 0 to 5 come from tagged
     * views, making the 9-slot array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.composerCard, 6);
        viewsWithIds.put(AppResources.ResourceIds.composerTextField, 7);
        viewsWithIds.put(AppResources.ResourceIds.composerCaption, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarView;
    // listeners
    private final android.view.View.OnClickListener secondaryClickListener;
    private final android.view.View.OnClickListener tertiaryClickListener;
    private final android.view.View.OnClickListener primaryClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcher  = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.secondary
            java.lang.String EditTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            ProfileEditViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                SingleLiveData ViewModelSecondary = ViewModel.getSecondary();
                if (ViewModelSecondary != null) {
                    ViewModelSecondary.setValue(EditTextValue);
                }
            }
        }
    };

    public FragmentMypageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FragmentMypageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for secondary and slot 1 for primary;
        // updateLiveDataRegistration and onFieldChange use the same numbers.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[8]
            , (com.talsania.mooos.core.control.ValidatableTextField) bindings[7]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.editText.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        secondaryClickListener = new app.listener.ClickHandler2(this, 0x2);
        tertiaryClickListener = new app.listener.ClickHandler2(this, 0x3);
        primaryClickListener = new app.listener.ClickHandler2(this, 0x1);
        // Overwrites the all-ones initial flags with 0x8, and on the first pass that bit still
        // satisfies every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks 0xd and 0xe, so this one bit re-reads both
                // LiveData values and also reinstalls the listeners and the text watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSecondaryChanged((SingleLiveData) object, fieldId);
            case 1 :
                return onPrimaryChanged((SingleLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts, and it sets just bit 0x1, so the next pass refreshes the text and
     * leaves the avatar alone; any other id returns false.
     */
    private boolean onSecondaryChanged(SingleLiveData Secondary, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all properties changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPrimaryChanged(SingleLiveData Primary, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all properties changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
                        // viewModel != null
        boolean viewModelImageSubjectJavaObjectNull = false;
        // viewModel
        ProfileEditViewModel ViewModel = viewModel;



        switch(sourceId) {
            case 1: {
                viewModelImageSubjectJavaObjectNull = (ViewModel) != (null);
                if (viewModelImageSubjectJavaObjectNull) {



                    viewModelImageSubjectJavaObjectNull = (ViewModel) != (null);
                    if (viewModelImageSubjectJavaObjectNull) {


                        // Trigger View Listener scope (app.util.CommonKt)
                        app.util.CommonKt.acceptDefault(ViewModel.getSaveResult());
                    }
                }
                break;
            }
            case 2: {
                viewModelImageSubjectJavaObjectNull = (ViewModel) != (null);
                if (viewModelImageSubjectJavaObjectNull) {



                    viewModelImageSubjectJavaObjectNull = (ViewModel) != (null);
                    if (viewModelImageSubjectJavaObjectNull) {


                        // Trigger View Listener scope (app.util.CommonKt)
                        app.util.CommonKt.acceptDefault(ViewModel.getUploadResult());
                    }
                }
                break;
            }
            case 3: {
                viewModelImageSubjectJavaObjectNull = (ViewModel) != (null);
                if (viewModelImageSubjectJavaObjectNull) {



                    viewModelImageSubjectJavaObjectNull = (ViewModel) != (null);
                    if (viewModelImageSubjectJavaObjectNull) {


                        // Trigger View Listener scope (app.util.CommonKt)
                        app.util.CommonKt.acceptDefault(ViewModel.getDeleteResult());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondary
        flag 1 (0x2L): primary
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileEditViewModel ViewModel = this.viewModel;
        java.lang.String SecondaryValue = null;
        Uri PrimaryValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is secondary 0x1, viewModel 0x4 and invalidate 0x8. Without a viewModel,
            // slot 0 is registered with null, which drops any earlier observer, and the text
            // becomes null.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData Secondary = null;
                if (ViewModel != null) {
                    // read viewModel.secondary
                    Secondary = ViewModel.getSecondary();
                }
                updateLiveDataRegistration(0, Secondary);

                if (Secondary != null) {
                    // read viewModel.secondary.value
                    SecondaryValue = (java.lang.String) Secondary.getValue();
                }
            }
            // Mask 0xe is primary 0x2, viewModel 0x4 and invalidate 0x8; for example, a primary
            // change alone (0x2) skips the text branch above.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData Primary = null;
                if (ViewModel != null) {
                    // read viewModel.primary
                    Primary = ViewModel.getPrimary();
                }
                updateLiveDataRegistration(1, Primary);

                if (Primary != null) {
                    // read viewModel.primary.value
                    PrimaryValue = (Uri) Primary.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x8, so the listeners and the watcher are installed once per
        // full invalidation, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftIcon.setOnClickListener(tertiaryClickListener);
            this.rightIcon.setOnClickListener(secondaryClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcher);
            this.clearIcon.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, SecondaryValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // loadUriPlain receives null when there is no viewModel or no primary value.
            app.adapter.ViewExtensionsKt.loadUriPlain(this.avatarView, PrimaryValue);
        }
    }
}
