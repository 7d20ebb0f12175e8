package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.live_talk.view.LiveTalkViewModel;

/**
 * Base of TicketScheduleItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class TicketBindingBase extends ViewDataBinding {
    public final TextViewSecondary500 dateText;
    protected LiveTalkViewModel.TicketScheduleListItem item;

    protected TicketBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 dateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    public static TicketBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TicketBindingBase) ViewDataBinding.inflateInternal(inflater, ids.LayoutIds.item_live_talk_schedule, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
