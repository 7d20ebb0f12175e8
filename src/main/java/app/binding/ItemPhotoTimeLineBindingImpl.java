/*
 * Binds one timeline PhotoItem to a thumbnail, a free label and a more-images icon, and routes
 * taps on the thumbnail to the item. setPhotoHandler stores the item and requests a rebind;
 * executeBindings reads its Photo and updates the three views. The ClickHandler built in the
 * constructor is handed to setOnClickAction as a Function0 and calls back into invokeAction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import click.ClickHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.talsania.mooos.app_basic.entity.Photo;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel.PhotoItem;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ItemPhotoTimeLineBindingImpl extends ItemPhotoTimeLineBinding implements ClickHandler.ClickCallback {

    /**
     * Bits: 0x1 means the item was set and 0x2 is a full invalidate; the constructor's
     * invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1;
    private final Function0 mCallback;
    private final FrameLayout frameContainer;
    private final AppCompatImageView photoImage;
    private final TextViewSecondary700 freeLabel;
    private final AppCompatImageView moreImagesIcon;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public ItemPhotoTimeLineBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Four slots: frame in 0, photo image in 1, free label in 2 and more-images icon in 3. The
        // base constructor takes no views, so all four are kept here.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ItemPhotoTimeLineBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0
        );

        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);

        photoImage = (AppCompatImageView) bindings[1];
        photoImage.setTag(null);

        freeLabel = (TextViewSecondary700) bindings[2];
        freeLabel.setTag(null);

        moreImagesIcon = (AppCompatImageView) bindings[3];
        moreImagesIcon.setTag(null);

        setRootTag(root);

        // A single callback with source id 1; invokeAction does not read the id.
        mCallback = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
            final int variableId,
            final Object variable
    ) {
        boolean success = true;
        // 53 is the variable id of the photo item
        if (53 == variableId) {
            setPhotoHandler((TimelineViewModel.PhotoItem) variable);
        } else {
            success = false;
        }
        return success;
    }

    public void setPhotoHandler(final PhotoItem viewModel) {
        this.item = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(53);

        super.requestRebind();
    }

    @Override
    public final Unit invokeAction(int sourceId) {
        // The item is read at tap time, so a later setPhotoHandler changes what a tap does without
        // re-attaching the action. With no item, a tap does nothing.
        final PhotoItem localModel = item;

        if (localModel != null) {
            localModel.onClick();
        }

        return null;
    }

    @Override
    protected void executeBindings() {
        long localFieldFlags;
        synchronized (this) {
            localFieldFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final PhotoItem viewModel = item;
        Photo photo = null;
        Boolean displayForFree = null;
        boolean localFlag = false;
        Boolean localBoolean = null;
        String localString = null;

        boolean notLocalFlag = false;

        // Example: with no item or no photo every field stays null. safeUnbox then gives localFlag
        // false and notLocalFlag true, so freeLabel gets true and moreImagesIcon gets null.
        if ((localFieldFlags & 0x3L) != 0) {

            photo = (viewModel != null) ? viewModel.getPhoto() : null;

            if (photo != null) {

                localBoolean = photo.getHasMoreImages();
                displayForFree = photo.isDisplayForFreeCustomer();

                localString = photo.getImages();
            }

            // A photo whose isDisplayForFreeCustomer is true gives localFlag true, which goes to
            // loadVideoThumbnail, and false for freeLabel.
            localFlag = ViewDataBinding.safeUnbox(displayForFree);

            notLocalFlag = !localFlag;
        }

        // The click action depends on no variable, so it is attached only on a full invalidate.
        if ((localFieldFlags & 0x2L) != 0) {
            ViewExtensionsKt.setOnClickAction(photoImage, mCallback);
        }

        if ((localFieldFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadVideoThumbnail(photoImage, localString, localFlag);

            ViewExtensionsKt.setVisibleIf(freeLabel, notLocalFlag);

            ViewExtensionsKt.setVisibleIf(moreImagesIcon, localBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
