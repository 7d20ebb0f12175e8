/*
 * Binds one timeline photo entry to a four-view frame: the photo image, a limit note and a "more"
 * indicator. setPhoto stores the PhotoItem in the inherited menuItem field and sets dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings takes and clears the bits under the object lock,
 * then pushes the photo's images, limit text and visibility flags into the views. A tap on the
 * photo reaches createClickAction through clickHandler, which forwards to the current item's
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.callback.BindingListenerHolder;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel.PhotoItem;

import com.talsania.mooos.app_basic.entity.Photo;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class PhotoBinding extends DialogItemBinding implements BindingListenerHolder.CheckedChangeHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final kotlin.jvm.functions.Function0 clickHandler;
    /**
     * Pending-work bits: 1 means the photo variable changed, 2 means a full rebind that also
     * attaches the click action. Always read and cleared under synchronized(this).
     */
    private long dirtyFlags;
    private final AppCompatImageView imageMore;
    private final AppCompatImageView imagePhoto;
    private final FrameLayout layoutRoot;
    private final TextViewSecondary700 textLimitNote;

    public PhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root's views into an array of four entries (indices 0 to 3), with no included
        // layouts and no id-only views, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts with all bits set, but invalidateAll at the end of the constructor overwrites it
        // with 2, which still matches both masks used for the first bind.
        this.dirtyFlags = -1;
        this.layoutRoot = (FrameLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the layout's binding tags do
        // not stay on the views.
        this.layoutRoot.setTag((Object) null);
        this.imagePhoto = (AppCompatImageView) bindings[1];
        this.imagePhoto.setTag((Object) null);
        this.textLimitNote = (TextViewSecondary700) bindings[2];
        this.textLimitNote.setTag((Object) null);
        this.imageMore = (AppCompatImageView) bindings[3];
        this.imageMore.setTag((Object) null);
        setRootTag(root);
        // Source id 1 marks the photo tap. createClickAction ignores the id, so any id reaches the
        // same handler.
        this.clickHandler = new BindingListenerHolder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 62 is accepted; any other id returns false so the caller knows it was
        // not consumed. A value that is not a PhotoItem throws ClassCastException in the cast.
        if (62 != variableId) {
            return false;
        }
        setPhoto((PhotoItem) variable);
        return true;
    }

    public void setPhoto(PhotoItem Photo) {
        // Stored before the dirty bit is raised so the rebind requested below reads the new item.
        // A null item clears the views on the next bind.
        this.menuItem = Photo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit createClickAction(int sourceId) {
        PhotoItem photoCellItem = this.menuItem;
        if (photoCellItem != null) {
            photoCellItem.onClick();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A setPhoto that arrives while views
            // are updating sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoItem photoCellItem = this.menuItem;
        String photos = null;
        String limitText = null;
        boolean isPostLimitForFreeOrLimitPlan = false;
        Boolean hasMoreImages = null;
        // Mask 3 matches a new item (1) or a full rebind (2). With no item or no photo, images and
        // limit text stay null, the limit flag stays false and hasMoreImages stays null, so the
        // adapters below receive those defaults.
        if ((dirtyFlags2 & 3) != 0) {
            Photo photo;
            if (photoCellItem != null) {
                photo = photoCellItem.getPhoto();
            } else {
                photo = null;
            }
            if (photo != null) {
                hasMoreImages = photo.getHasMoreImages();
                limitText = photo.getLimitedTextImagesForFreeOrLimitPlan();
                photos = photo.getImages();
                isPostLimitForFreeOrLimitPlan = photo.isPostLimitForFreeOrLimitPlan();
            }
        }
        // The click action is attached only on a full rebind, because the handler reads menuItem
        // at tap time. For example, after setPhoto alone the flags are 1, 1 & 2 is 0, and this
        // step is skipped.
        if ((dirtyFlags2 & 2) != 0) {
            ViewBindingsKt.setClickAction(this.imagePhoto, this.clickHandler);
        }
        if ((dirtyFlags2 & 3) != 0) {
            app.adapter.ViewExtensionsKt.loadVideoThumbnail(this.imagePhoto, photos, isPostLimitForFreeOrLimitPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLimitNote, limitText);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.textLimitNote, isPostLimitForFreeOrLimitPlan);
            // hasMoreImages is passed as a possibly null Boolean, not unboxed.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.imageMore, hasMoreImages);
        }
    }
}
