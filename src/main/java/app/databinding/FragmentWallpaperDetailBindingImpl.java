/*
 * Shows the selected wallpaper's picture, its home-wallpaper status and the save and preview
 * buttons. It observes the view model's selectedWallpaper LiveData and reads it again on each
 * binding pass. Setting the model or a LiveData change sets a dirty bit and requests a rebind, and
 * executeBindings rewrites the views from the current value. The click listeners are replaced only
 * when the model changes or on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.imageutil.ImageViewExtensionsKt;
import app.resources.StringIds2;
import app.wallpaper.WallpaperDetailViewModel;

import com.talsania.mooos.app_basic.entity.ShopProduct;

/**
 * The binding of fragment_wallpaper_detail (WallpaperDetailFragment): the selected wallpaper's
 * status (set as the home wallpaper or not), the button that sends it to the preview (the view
 * model's wallpaperSubject) or, once set, resets the home wallpaper (clearTopKv), and the button
 * that saves a downloadable wallpaper to the device (completionSubject), above them the wallpaper's picture.
 */
public class FragmentWallpaperDetailBindingImpl extends FragmentWallpaperDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView statusText;
    private final TextView previewButton;
    private final TextView saveButton;
    private final ImageView wallpaperImage;

    // dirty flag bits: 0x1 selectedWallpaper, 0x2 viewModelItem, 0x4 all
    private long mDirtyFlags = -1;

    public FragmentWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The five slots are the root FrameLayout in bindings[0] and the four views in bindings[1]
        // to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the selectedWallpaper LiveData in slot 0.
        super(bindingComponent, root, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.previewButton = (TextView) bindings[2];
        this.previewButton.setTag(null);
        this.saveButton = (TextView) bindings[3];
        this.saveButton.setTag(null);
        this.wallpaperImage = (ImageView) bindings[4];
        this.wallpaperImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask in executeBindings, so the first pass also attaches
            // the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModelItem(@Nullable WallpaperDetailViewModel viewModelItem) {
        this.mViewModelItem = viewModelItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 marks the wallpaper dirty. Any other change returns false
        // and does not cause a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallpaperDetailViewModel viewModel = mViewModelItem;
        LiveData<ShopProduct.WallPaper> selected = viewModel != null ? viewModel.getSelectedWallpaper() : null;
        // Re-registering moves observation to the current model's LiveData, and null drops it.
        updateLiveDataRegistration(0, selected);
        ShopProduct.WallPaper wallpaper = selected != null ? selected.getValue() : null;
        // safeUnbox turns a null Boolean into false, so a wallpaper whose setAsTopKv is null
        // counts as not set.
        boolean shown = wallpaper != null && ViewDataBinding.safeUnbox(wallpaper.getSetAsTopKv());
        ImageViewExtensionsKt.loadImage(wallpaperImage, wallpaper != null ? wallpaper.getAttachmentUrl() : null);
        statusText.setText(shown ? StringIds2.status_label_shown : StringIds2.status_label_hidden);
        previewButton.setText(shown ? StringIds2.submit_label_shown : StringIds2.submit_label_hidden);
        // With no wallpaper or no attachment URL, the preview button is disabled.
        previewButton.setEnabled(wallpaper != null && wallpaper.getAttachmentUrl() != null);
        // For example, a wallpaper whose downloadable is null or false hides the save button.
        saveButton.setVisibility(wallpaper != null && ViewDataBinding.safeUnbox(wallpaper.getDownloadable()) ? View.VISIBLE : View.GONE);
        // The listeners capture the local viewModel, so they are rebuilt when the model changes
        // (0x2) or on a full rebind (0x4). A wallpaper change alone (0x1) keeps them.
        if ((dirtyFlags & 0x6L) != 0) {
            previewButton.setOnClickListener(v -> {
                // The wallpaper is read at click time, not taken from this binding pass.
                ShopProduct.WallPaper current = viewModel != null ? viewModel.getSelectedWallpaper().getValue() : null;
                // If the wallpaper is already the home wallpaper, the click resets it. Otherwise
                // it is sent to the preview, and with no wallpaper the click does nothing.
                if (current != null && ViewDataBinding.safeUnbox(current.getSetAsTopKv())) {
                    viewModel.clearTopKv();
                } else if (current != null) {
                    viewModel.getWallpaperSubject().accept(current);
                }
            });
            saveButton.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.getCompletionSubject().accept(kotlin.Unit.INSTANCE);
                }
            });
        }
    }
}
