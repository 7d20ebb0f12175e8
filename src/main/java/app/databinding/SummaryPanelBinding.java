package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.custom_views.ZoomableWallpaperImageView;
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState;

import preview.PreviewSettings;

/**
 * The binding of layout_wallpaper_preview, the wallpaper preview's panel: the zoomable wallpaper
 * shows the preview state's image and exports its placement to the settings variable. The layout
 * holds only that view, so the base's other view fields stay null.
 */
public class SummaryPanelBinding extends KvTopWallpaperPreviewBinding {

    // dirty flag bits: 0x1 previewState, 0x2 enabled, 0x4 viewModel, 0x8 all
    private long dirtyFlags = -1L;

    public SummaryPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SummaryPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                (ZoomableWallpaperImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.wallpaperView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setPreviewState(@Nullable KvTopWallpaperPreviewState previewState) {
        this.previewState = previewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PreviewSettings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            KvTopWallpaperPreviewState state = previewState;
            app.imageutil.ImageViewExtensionsKt.loadImage(wallpaperView, state != null ? state.getUrl() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            wallpaperView.setEnabled(ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            wallpaperView.setPreviewSettings(viewModel);
        }
    }
}
