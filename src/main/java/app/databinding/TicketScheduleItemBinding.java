/*
 * Binds a ticket schedule list item to one date text view. setItem stores the item, sets bit 0x1
 * and requests a rebind, and executeBindings reads the start time of the item's meet ticket and
 * formats it into dateText through setShortDate. Bit 0x2 marks a full refresh, which invalidateAll
 * sets from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.live_talk.entity.MeetTicketResponse;
import com.talsania.mooos.live_talk.view.LiveTalkViewModel;


import java.util.Date;

public class TicketScheduleItemBinding extends TicketBindingBase  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * A null id map and two binding slots mean that both views, the root and the date text, are
     * located by their binding tags.
     */
    private static final SparseIntArray VIEW_ID_MAP = null;

    // views
    private final FrameLayout root;

    public TicketScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }
    private TicketScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewSecondary500) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, matching the id that setItem notifies; any other id
        // returns false.
        if (62 == variableId) {
            setItem((LiveTalkViewModel.TicketScheduleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(LiveTalkViewModel.TicketScheduleListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a setItem call made during this
            // pass is not lost, because its bit lands on the fresh field.
            mDirtyFlags = 0;
        }
        Date itemMeetTicketStartAt = null;
        MeetTicketResponse.Ticket itemMeetTicket = null;
        LiveTalkViewModel.TicketScheduleListItem itemPresetor = this.item;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // Each step is null-checked: a null item or a null meet ticket leaves the start
                // date null, and that null is still passed on to setShortDate.
                if (itemPresetor != null) {
                    // read item.meetTicket
                    itemMeetTicket = itemPresetor.getMeetTicket();
                }
                if (itemMeetTicket != null) {
                    // read item.meetTicket.startAt
                    itemMeetTicketStartAt = itemMeetTicket.getStartAt();
                }
            }
        }
        // The 0x3 mask covers both an item change and a full refresh, so the date is written on
        // the first pass even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            app.adapter.ViewExtensionsKt.setShortDate(this.dateText, itemMeetTicketStartAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
