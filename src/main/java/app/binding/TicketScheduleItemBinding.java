/*
 * Base binding for the item_ticket_schedule layout, with one date text view and a protected item
 * variable that the implementation's setItem fills. inflate creates the layout and casts its
 * binding to this type.
 */
package app.binding;

import android.view.View;

public abstract class TicketScheduleItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.talsania.mooos.core.control.TextViewSecondary500 dateText;
    // variables
    protected com.talsania.mooos.live_talk.view.LiveTalkViewModel.TicketScheduleListItem mItem;

    protected TicketScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.core.control.TextViewSecondary500 dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }
    public static TicketScheduleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is passed as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TicketScheduleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding made for item_ticket_schedule is not a
        // TicketScheduleItemBinding.
        return (TicketScheduleItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.AppResources.ResourceIdsBlockA.item_ticket_schedule, root, attachToRoot, bindingComponent);
    }
}
