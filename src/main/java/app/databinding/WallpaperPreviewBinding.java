/*
 * Wraps an included home-content layout in a FrameLayout and feeds it from a HomeViewModel. Three
 * observable slots are used: 0 for the wallpaper-ready LiveData, 1 for the included binding and 2
 * for the wallpaper-preview SingleLiveData. A change in any of them, a new view model (0x8) or
 * full invalidation (0x10) sets a dirty bit. executeBindings reads the current LiveData values,
 * pushes them into the included binding's setters, then runs that binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the included binding as
 * well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import home.HomeViewModel;
import resources.LayoutIds;

public class WallpaperPreviewBinding extends databinding.WallpaperPreviewBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout_home_content sits at slot 1 of the root's two-slot binding array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_content"},
            new int[] {1},
            new int[] {LayoutIds.layout_home_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frame;

    public WallpaperPreviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WallpaperPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (app.databinding.BaseBinding) bindings[1]
            );
        // Runs after super, which assigns homeContent from slot 1.
        setContainedBinding(this.homeContent);
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind, and the included binding is invalidated too, so both
                // re-run.
                mDirtyFlags = 0x10L;
        }
        homeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting on this
        // binding also wait for it.
        if (homeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 106 is accepted, as a HomeViewModel; other ids return false.
        if (106 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x1d, 0x19, 0x1c and 0x18, so a new view model re-registers both
            // LiveData slots and pushes every value except the fixed liked flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        homeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the registrations: 0 and 2 are registered in executeBindings,
        // and 1 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWallpaperReady((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeContent((app.databinding.BaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelWallpaperPreview((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData<com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWallpaperReady(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWallpaperReady, int fieldId) {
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
    /**
     * A change in the included binding sets 0x2, which is in none of the masks below, so only
     * executeBindingsOn(homeContent) does work on that pass.
     */
    private boolean onChangeHomeContent(app.databinding.BaseBinding HomeContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWallpaperPreview(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData<com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState> ViewModelWallpaperPreview, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock; setters called later start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWallpaperReady = null;
        java.lang.Boolean viewModelWallpaperReadyGetValue = null;
        androidx.lifecycle.LiveData<com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState> viewModelWallpaperPreview = null;
        com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState viewModelWallpaperPreviewGetValue = null;
        HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1dL) != 0) {



                // Wallpaper-ready is re-read on its own change (0x1), a view model change (0x8) or
                // a full rebind (0x10); a preview change (0x4) alone skips it.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.WallpaperReady
                            viewModelWallpaperReady = viewModel.getWallpaperReady();
                        }
                        updateLiveDataRegistration(0, viewModelWallpaperReady);


                        if (viewModelWallpaperReady != null) {
                            // read viewModel.WallpaperReady.value
                            viewModelWallpaperReadyGetValue = viewModelWallpaperReady.getValue();
                        }
                }
                // Example: a preview update sets 0x4; 0x4 & 0x1c is non-zero while 0x4 & 0x19 is
                // zero, so only the preview value is re-read and passed to setPreviewState.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.WallpaperPreview
                            viewModelWallpaperPreview = viewModel.getWallpaperPreview();
                        }
                        updateLiveDataRegistration(2, viewModelWallpaperPreview);


                        if (viewModelWallpaperPreview != null) {
                            // read viewModel.WallpaperPreview.value
                            viewModelWallpaperPreviewGetValue = viewModelWallpaperPreview.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Liked is always set to FALSE, and only on full invalidation.
            this.homeContent.setLiked(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.homeContent.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.homeContent.setFavorite(viewModelWallpaperReadyGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.homeContent.setPreviewState(viewModelWallpaperPreviewGetValue);
        }
        // Runs the included binding's pending work after its setters, so it applies the values
        // just pushed on this pass.
        executeBindingsOn(homeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.WallpaperReady
        flag 1 (0x2L): HomeContent
        flag 2 (0x4L): viewModel.WallpaperPreview
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
