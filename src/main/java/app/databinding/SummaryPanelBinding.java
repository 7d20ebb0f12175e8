/*
 * Implements the wallpaper preview panel binding with a dirty-flag scheme. Each typed setter
 * stores its value, marks its own bit and asks for a rebind. executeBindings later reads and
 * clears the bits under the lock and updates only the wallpaper view, for the bits that are set.
 * invalidateAll sets the all bit, which every mask in executeBindings includes, so the
 * constructor's call makes the first pass load the image, set enabled and pass the settings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.custom_views.ZoomableWallpaperImageView;
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.live_streaming.control.common.LiveHomeCountDownView;

import preview.PreviewSettings;

/**
 * The binding of layout_wallpaper_preview, the wallpaper preview's panel: the zoomable wallpaper
 * shows the preview state's image and exports its placement to the settings variable; the home
 * top's other views only stand in the layout.
 */
public class SummaryPanelBinding extends KvTopWallpaperPreviewBinding {

    // dirty flag bits: 0x1 previewState, 0x2 enabled, 0x4 viewModel, 0x8 all
    private long dirtyFlags = -1L;

    /**
     * 27 is the number of binding slots mapBindings fills; slots 1 to 26 become the views handed
     * to the parent constructor.
     */
    public SummaryPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, null));
    }

    /**
     * Zero local fields matches onFieldChange returning false: there are no observables to watch.
     */
    private SummaryPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[4], (CardView)
                bindings[5], (FrameLayout) bindings[6], (FrameLayout) bindings[7], (FrameLayout)
                bindings[8], (Guideline) bindings[9], (Guideline) bindings[10], (Guideline)
                bindings[11], (Guideline) bindings[12], (Guideline) bindings[13],
                (AppCompatImageButton) bindings[14], (AppCompatImageButton) bindings[15],
                (AppCompatImageButton) bindings[16], (AppCompatImageButton) bindings[17],
                (AppCompatImageButton) bindings[18], (AppCompatImageView) bindings[19],
                (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[21],
                (LinearLayoutCompat) bindings[22], (ConstraintLayout) bindings[23],
                (TextViewSecondary500) bindings[24], (LiveHomeCountDownView) bindings[25],
                (ZoomableWallpaperImageView) bindings[26]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits set earlier are dropped; that loses nothing,
            // because the all bit makes every step of executeBindings run anyway.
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
        // Returns false for every id, so this binding can only be fed through the typed setters
        // below.
        return false;
    }

    @Override
    public void setPreviewState(@Nullable KvTopWallpaperPreviewState previewState) {
        // The value is stored before the bit is set, so the pass that sees the bit reads the new
        // value.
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
            // Copying and clearing under the lock lets a setter called during binding set a fresh
            // bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x9 is previewState or all. For example, after only setEnabled dirtyFlags is 0x2,
        // so this branch is skipped and only the 0xa branch runs. A null state passes a null URL.
        if ((dirtyFlags & 0x9L) != 0) {
            KvTopWallpaperPreviewState state = previewState;
            app.imageutil.ImageViewExtensionsKt.loadImage(wallpaperView, state != null ? state.getUrl() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null enabled into false.
            wallpaperView.setEnabled(ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            wallpaperView.setPreviewSettings(viewModel);
        }
    }
}
