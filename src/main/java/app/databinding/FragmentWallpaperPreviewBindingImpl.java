/*
 * Binds a detail view model and a preview-settings object to a wallpaper preview layout that
 * includes a summary panel binding. Two click listeners send taps on the primary and secondary
 * text views to onClick, which runs the matching callback from the current detail model. The
 * detail model's preview-state LiveData is registered as local field 1, so each emitted value
 * marks a dirty bit and triggers another executeBindings pass that forwards the state to the
 * panel. invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to the panel, and
 * each pass ends by running the panel's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import preview.DetailViewModel;
import app.resources.AppResources;
import preview.PreviewSettings;

import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState;

public class FragmentWallpaperPreviewBindingImpl extends FragmentWallpaperPreviewBinding implements app.callback.ClickListenerImpl.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // One layout, layout_wallpaper_preview, is included under the root at slot 0, and its
        // binding is placed in slot 3 of the 5-slot bindings array.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {
                "layout_wallpaper_preview"}, 
            new int[] {
                3}, 
            new int[] {
                AppResources.LayoutIds.layout_wallpaper_preview});
        viewsWithIds = new android.util.SparseIntArray();
        // The spacer view has an id but no expressions, so it is mapped to slot 4 only so that it
        // can be exposed as a field.
        viewsWithIds.put(AppResources.ResourceIds.spacerView, 4);
    }
    
    private final android.view.View.OnClickListener mCallback2;

    private final android.view.View.OnClickListener mCallback1;

    // dirty flag bits: 0x1 panel, 0x2 preview state, 0x4 detail, 0x8 summary, 0x10 all
    private long dirtyFlags = -1L;

    public FragmentWallpaperPreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FragmentWallpaperPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)  {
        // A local field count of 2 reserves observer slots 0 and 1, and onFieldChange dispatches
        // on those same indexes.
        super(bindingComponent, root, 2 
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2]
            , (app.databinding.SummaryPanelBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Registers the included panel as a child binding of this one.
        setContainedBinding(this.panel);
        this.frame.setTag(null);
        setRootTag(root);
        // The integer given to each listener comes back as sourceId in onClick: 1 for the primary
        // text and 2 for the secondary text.
        mCallback2 = new app.callback.ClickListenerImpl(this, 2);
        mCallback1 = new app.callback.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is the full-refresh bit 0x10. It is the only bit that sets the click listeners
            // and the panel's enabled flag.
            dirtyFlags = 16;
        }
        // The panel is invalidated as well, because executeBindingsOn at the end of a pass only
        // runs work the panel already has pending.
        this.panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included panel counts as pending here, so a caller waiting for idle
        // bindings also waits for the panel.
        if (this.panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer callbacks arrive with the local field index they were registered under, and are
        // dispatched on that index.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((app.databinding.SummaryPanelBinding) object, fieldId);
            case 1 :
                return onChangeItem((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(app.databinding.SummaryPanelBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls inside mask 0x16, so the next pass re-reads the LiveData value
                    // and sends it to the panel.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The panel gets the same lifecycle owner, so LiveData it observes follows the same
        // lifecycle as this binding.
        this.panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 routes to setDetail and id 23 to setSummary. Any other id returns false.
        if (106 == variableId) {
            setDetail((DetailViewModel) variable);
        }
        else if (23 == variableId) {
            setSummary((PreviewSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable PreviewSettings summary) {
        this.summaryModel = summary;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x18, so a new summary rebinds the panel's view model
            // without re-reading the preview state.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable DetailViewModel detail) {
        this.detailModel = detail;
        synchronized(this) {
            // Bit 0x4 is inside mask 0x16, so a new detail model forces getPreviewState to be read
            // again and the observer to be moved to the new LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // detailModel.getOnPrimaryClick()
                DetailViewModel androidXDatabindingInternalDetailModel = detailModel;
                if (androidXDatabindingInternalDetailModel != null) {
                    // Nothing runs when the detail model is null.
                    app.util.Callbacks.run(androidXDatabindingInternalDetailModel.getOnPrimaryClick());
                }
                break;
            }
            case 2: {
                // detailModel.getOnSecondaryClick()
                DetailViewModel androidXDatabindingInternalDetailModel = detailModel;
                if (androidXDatabindingInternalDetailModel != null) {
                    app.util.Callbacks.run(androidXDatabindingInternalDetailModel.getOnSecondaryClick());
                }
                break;
            }
        }
    }
    @Override
    protected  void  executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailViewModel detailModel = this.detailModel;
        PreviewSettings summaryModel = this.summaryModel;
        androidx.lifecycle.LiveData<KvTopWallpaperPreviewState> detailModelS = null;
        KvTopWallpaperPreviewState detailModelStateF = null;
        // Mask 0x16 equals 0x10 | 0x4 | 0x2: full refresh, new detail model, or new LiveData
        // value. For example, an emission leaves flags at 2, and 2 & 0x16 = 2, so the state is
        // re-read.
        if ((dirtyFlags & 0x16L) != 0) {

                if (detailModel != null) {
                    // read detailModel.getPreviewState()
                    detailModelS = detailModel.getPreviewState();
                }
                // This runs even with a null LiveData, so a previous model's LiveData is no longer
                // observed after the detail model is cleared or replaced.
                updateLiveDataRegistration(1, detailModelS);

                // The state stays null when the model or the LiveData is null, or when no value
                // has been set; that null is then passed to the panel.
                if (detailModelS != null) {
                    // read detailModel.getPreviewState().getValue()
                    detailModelStateF = detailModelS.getValue();
                }
        }
        // The listeners and the enabled flag depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.primaryText.setOnClickListener(mCallback1);
            this.secondaryText.setOnClickListener(mCallback2);
            this.panel.setEnabled(java.lang.Boolean.TRUE);
        }
        // Mask 0x18 equals 0x10 | 0x8: full refresh or a new summary object.
        if ((dirtyFlags & 0x18L) != 0) {
            this.panel.setViewModel(summaryModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.panel.setPreviewState(detailModelStateF);
        }
        // Runs the panel's pending bindings now, so the panel shows the values given to it in this
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.panel);
    }
}
