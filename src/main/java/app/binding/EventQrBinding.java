/*
 * Declares the binding for an event QR view: it exposes the title text view and the QR image view,
 * and leaves setEvent abstract so a subclass decides how the EventQr kept in mEvent reaches those
 * views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.EventQr;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class EventQrBinding extends ViewDataBinding {

    protected EventQr mEvent;

    public final TextViewSecondary500 title;
    public final AppCompatImageView qrImage;

    protected EventQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 title
        , AppCompatImageView qrImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.qrImage = qrImage;
    }

    public abstract void setEvent(EventQr Event);

}
