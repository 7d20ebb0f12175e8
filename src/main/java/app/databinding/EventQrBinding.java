/*
 * Abstract binding that exposes a secondary text view and a QR image view, plus an event value
 * that subclasses store through setEvent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.EventQr;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class EventQrBinding extends ViewDataBinding {
    @NonNull
    public final TextViewSecondary500 secondaryText;
    @NonNull
    public final AppCompatImageView qrImage;

    /**
     * Event value for subclasses to bind from; it is assigned through setEvent.
     */
    protected EventQr mEvent;

    protected EventQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewSecondary500 secondaryText, AppCompatImageView qrImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryText = secondaryText;
        this.qrImage = qrImage;
    }

    public abstract void setEvent(@Nullable EventQr event);

}
