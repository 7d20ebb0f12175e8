/*
 * Binds one QR event row. setEvent stores an EventQr, sets bit 1 and requests a rebind;
 * executeBindings turns the event into a formatted title and passes the thumbnail URL together
 * with the icon to the image helper. invalidateAll sets bit 2. Both bits are tested with mask 3,
 * so the same work runs after either one. There is no click handling and no observed field, and
 * every method that touches dirtyFlags does so under the instance lock.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;

import app.ids.AppResources;

import com.talsania.mooos.app_basic.entity.EventQr;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class EventQrItemBinding extends EventQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;

    public EventQrItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private EventQrItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0, (TextViewSecondary500) mapBindings[1], (AppCompatImageView) mapBindings[2]);
        // invalidateAll at the end of the constructor overwrites this with 2.
        this.dirtyFlags = -1;
        this.title.setTag(null);
        this.qrImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) mapBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is accepted. An object that is not an EventQr makes the cast throw
        // ClassCastException, and any other id returns false.
        if (53 == variableId) {
            setEvent((EventQr) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable EventQr event) {
        this.mEvent = event;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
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
        EventQr event = this.mEvent;
        Drawable imageOrFallback = null;
        String imageUrl = null;
        String titleString = null;
        if ((dirtyFlags & 3) != 0) {
            Integer amount = null;
            // A null event leaves the icon, thumbnail, name and amount all null.
            if (event != null) {
                imageOrFallback = event.getIcon();
                imageUrl = event.getThumbnail();
                titleString = event.getItemName();
                amount = event.getAmount();
            }
            // The format call runs even for a null event, receiving the name and the amount as its
            // two arguments in that order.
            titleString = this.title.getResources().getString(AppResources.ResourceIdTable.itemNameWithAmount, titleString, amount);
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleString);
            // The thumbnail URL and the icon drawable go to the helper together, as the URL and
            // the fallback in that order.
            ViewExtensionsKt.setImageOrFallback(this.qrImage, imageUrl, imageOrFallback);
        }
    }
}
