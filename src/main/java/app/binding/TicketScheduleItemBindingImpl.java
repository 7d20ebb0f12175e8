/*
 * Binds one ticket schedule row. setItem stores a schedule item, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the item's meet ticket start time and passes it to
 * setShortDate for the date text. The first pass comes from the constructor's invalidateAll (bit
 * 0x2), before any item is set.
 */
package app.binding;

import android.view.View;

public class TicketScheduleItemBindingImpl extends app.binding.TicketScheduleItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;

    public TicketScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array: slot 0 is the root FrameLayout and slot 1 is the
        // date text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TicketScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which lies inside the 0x3 mask, so the next pass
                // writes the date.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 53 is handled; any other id returns false.
        if (53 == variableId) {
            setItem((com.talsania.mooos.live_talk.view.LiveTalkViewModel.TicketScheduleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.talsania.mooos.live_talk.view.LiveTalkViewModel.TicketScheduleListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setItem that runs during this pass leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        com.talsania.mooos.live_talk.view.LiveTalkViewModel.TicketScheduleListItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.MeetTicket
        com.talsania.mooos.live_talk.entity.MeetTicketResponse.Ticket itemMeetTicket = null;
        // item.MeetTicket.StartAt
        java.util.Date itemMeetTicketStartAt = null;

        // Each link in item.getMeetTicket().getStartAt() is null-checked, so a null item or ticket
        // yields a null date rather than an exception.
        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // read item.MeetTicket
                itemMeetTicket = item.getMeetTicket();
            }
            if (itemMeetTicket != null) {
                // read item.MeetTicket.StartAt
                itemMeetTicketStartAt = itemMeetTicket.getStartAt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after construction with no item, the flags are 0x2 and setShortDate gets
            // null. After setItem(x), bit 0x1 makes the next pass hand over x's ticket start time.
            app.adapter.ViewExtensionsKt.setShortDate(this.dateText, itemMeetTicketStartAt);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
