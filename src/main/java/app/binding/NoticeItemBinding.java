/*
 * Binds one row of the notice list to a NoticeItem. The binding shows the start date and title
 * text, shows or removes the right icon depending on the read date, sets the visibility of the
 * date view from the pinned flag, and sends clicks on the row to the item. mDirtyFlags uses 0x1
 * for a new item and 0x4 for a full invalidate, with 0x5 as the read mask. A separate
 * NoticeViewModel can be set, but it is only stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.binding.callback.ViewClickHandler;
import app.ids.AppResources;

public class NoticeItemBinding extends NoticeBinding implements ViewClickHandler.ViewClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views have ids but no binding tag. This table places them at bindings indexes 5 and
        // 6; the root is at 0 and the tagged views fill 1 to 4, which gives the count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.noticeIcon, 5);
        sViewsWithIds.put(AppResources.ResourceIds.noticeDivider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NoticeItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private NoticeItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Six views are passed to the superclass in the order 5, 4, 3, 2, 1, 6, and that order
        // must match the superclass constructor's parameters.
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.talsania.mooos.core.control.TextViewSecondary400Gray03) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary400Gray06) bindings[2]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rightIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 sets the NoticeItem and 95 sets the view model. Any other id returns false.
        if (53 == variableId) {
            setHandler((com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel.NoticeItem) variable);
        }
        else if (95 == variableId) {
            setNotice((com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel.NoticeItem Handler) {
        // The value is stored in noticeItem, which is the field both executeBindings and onClick
        // read.
        this.noticeItem = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setNotice(@Nullable com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel Notice) {
        // This only stores the value: no dirty bit is set and no rebind is requested, so the views
        // do not change.
        this.notice = Notice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item is read into a local once, so the null check and the call see the same object. With
     * no item set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel.NoticeItem handlerInternal = this.noticeItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handlerInternal) != (null);
        if (handlerJavaLangObjectNull) {
            handlerInternal.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int handlerNoticeReadAtRightIconAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = 0;
        // field references
        com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel.NoticeItem handler = this.noticeItem;
        java.lang.String handlerNoticeTitle = null;
        java.util.Date handlerNoticeStartAt = null;
        java.util.Date handlerNoticeReadAt = null;
        boolean handlerNoticeReadAtNull = false;
        java.lang.Boolean handlerNoticePinned = null;
        com.talsania.mooos.app_basic.entity.Notice handlerNotice = null;

        // Getter Calls
        if ((dirtyFlags & 0x5L) != 0) {
            // read handler.notice
            handlerNotice = (handler != null) ? handler.getNotice() : null;
            if (handlerNotice != null) {
                // read handler.notice.title
                handlerNoticeTitle = handlerNotice.getTitle();
                // read handler.notice.startAt
                handlerNoticeStartAt = handlerNotice.getStartAt();
                // read handler.notice.pinned
                handlerNoticePinned = handlerNotice.getPinned();
                // read handler.notice.readAt
                handlerNoticeReadAt = handlerNotice.getReadAt();
            }

            // read handler.notice.readAt == null
            handlerNoticeReadAtNull = (handlerNoticeReadAt) == (null);
            if(handlerNoticeReadAtNull) {
                    // Bit 0x10 means unread and 0x8 means read. These branch bits are set only in
                    // the local copy of the flags.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // the icon is shown only while the notice has no read date
            handlerNoticeReadAtRightIconAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = ((handlerNoticeReadAtNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rightIcon.setVisibility(handlerNoticeReadAtRightIconAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
            // The title view receives the notice's start date, formatted by setWeekdayDate. The
            // subtitle receives the notice's title text.
            ViewExtensionsKt.setWeekdayDate(this.title, handlerNoticeStartAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, handlerNoticeTitle);
            // The date view's visibility follows the boxed pinned flag, which may be null.
            ViewExtensionsKt.setVisibleIf(this.date, handlerNoticePinned);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
