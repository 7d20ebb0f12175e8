/*
 * Binds one bulletin-board thread row from a BbsThreadListViewModel.BbsThreadItemCell, turning its
 * BbsThreadItem's avatar URL, pin state, comment count, unread label, plan and topic-creation
 * flags, last comment, title and date into images, visibilities, backgrounds and texts. setItem,
 * or setVariable with id 62, stores the cell and sets dirty bit 1, and invalidateAll sets bit 2;
 * both request a rebind. executeBindings then takes and clears the bits under the instance lock
 * and rewrites every view when either bit is set. The thread layout's click listener is attached
 * only on a bit-2 pass and forwards taps to the cell stored at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.callback.ClickListenerImpl;

import com.talsania.mooos.app_basic.entity.BbsThreadCreator;
import com.talsania.mooos.app_basic.entity.BbsThreadItem;
import com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import io.github.obtarex.android.swipereveallayout.SwipeRevealLayout;

import java.util.Date;

public class BbsThreadItemBinding3 extends BbsThreadItemBindingBase implements ClickListenerImpl.ClickHandler {

    // ===== View binding fields =====
    private final LinearLayout authorLayout;
    private final ConstraintLayout threadLayout;
    private final AppCompatImageView avatarIcon;
    /**
     * Built once with this binding as its handler and source id 1. onCallbackClick ignores the id
     * and reads the current cell, so one instance serves every item this row shows.
     */
    private final View.OnClickListener threadClickListener;

    /**
     * Bit 1 marks a new cell and bit 2 a full rebind. The -1 start value is overwritten by
     * invalidateAll in the constructor, and every later access happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    // Binding Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;

        // Views that have an id but no binding expression are found by id and stored at indices 10
        // to 13 of the array mapBindings returns. Indices 0 to 9 are filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 10);
        sViewsWithIds.put(R.id.background_view, 11);
        sViewsWithIds.put(R.id.custom_ripple_view, 12);
        sViewsWithIds.put(R.id.swipe_view, 13);
    }

    public BbsThreadItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The array needs 14 slots because the private constructor casts bindings[0] through
        // bindings[13].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BbsThreadItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the shared views in a fixed parameter order. The three views
        // kept only in this class come from indices 0, 2 and 5.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[12],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (RelativeLayout) bindings[11],
                (SwipeRevealLayout) bindings[10],
                (LinearLayoutCompat) bindings[13],
                (TextViewSecondary400) bindings[7],
                (TextViewSecondary400) bindings[8],
                (TextViewSecondary500) bindings[6],
                (TextViewSecondary700) bindings[9]);

        // mapBindings found these views through their binding tags. Each tag is cleared once the
        // view has been resolved.
        this.avatarImage.setTag(null);
        this.pinIcon.setTag(null);
        this.backgroundView.setTag(null);

        this.authorLayout = (LinearLayout) bindings[0];
        this.authorLayout.setTag(null);

        this.threadLayout = (ConstraintLayout) bindings[2];
        this.threadLayout.setTag(null);

        this.avatarIcon = (AppCompatImageView) bindings[5];
        this.avatarIcon.setTag(null);

        this.lastCommentText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);

        this.setRootTag(root);

        threadClickListener = new ClickListenerImpl(this, 1);

        // Runs last, after every field and the listener exist, because the rebind it schedules
        // reads them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Every view block in executeBindings tests a mask that
            // includes bit 2, so bit 2 alone drives a full pass and a pending bit 1 is already
            // covered.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the variable id for the cell. Any other id returns false, so the caller can tell
        // this layout has no such variable.
        if (62 == variableId) {
            this.setItem((BbsThreadListViewModel.BbsThreadItemCell) variable);
            return true;
        }
        else {
            return false;
        }
    }

    // Binding function
    public void setItem(BbsThreadListViewModel.BbsThreadItemCell item) {
        this.mItem = item;
        synchronized(this) {
            // Sets only bit 1, so the next pass rewrites the views but leaves the attached click
            // listener as it is.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    // Listener function
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // The cell is read at tap time. A tap after setItem(null) is ignored, and a tap after a
        // new setItem reaches the new cell even before executeBindings runs.
        BbsThreadListViewModel.BbsThreadItemCell item = mItem;
        if (item != null) {
            item.click();
        }
    }

    // Binding core function
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Kiểm tra cờ đánh dấu dữ liệu bị thay đổi
        synchronized (this) {
            // The snapshot and the reset share one lock, so a setItem arriving during the pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ===== Biến định nghĩa để bind dữ liệu =====
        BbsThreadListViewModel.BbsThreadItemCell item = mItem;
        boolean isArtist = false;
        boolean isClickable = false;

        Drawable backgroundDrawable = null;
        int pinColor = 0;
        int pinVisibility = 0;
        int authorBg = 0;
        String avatarUrl = null;
        String pinUnreadCount = null;
        Boolean limitedPlan = null;
        Boolean disableTopicCreation = null;

        BbsThreadItem threadItem = null;
        String title = null;
        Date threadDate = null;
        String content = null;
        Integer commentCount = null;
        boolean hasUnread = false;
        boolean showCount = false;
        boolean isClickableBit = false;

        // ===== Lấy dữ liệu từ item bỏ vào biến =====
        if ((dirtyFlags & 3) != 0) {
            // A null cell or null thread leaves every derived value at its default: not pinned,
            // count hidden, no artist highlight, and null texts and URL.
            if (item != null) threadItem = item.getItem();
            if (threadItem != null) {
                // Lấy dữ liệu thread xong chuẩn bị bind
                commentCount = threadItem.getCommentsCount();
                avatarUrl = threadItem.getAvatarUrl();
                isClickableBit = threadItem.isPinned();
                pinUnreadCount = threadItem.artistUnReadCountToString();
                limitedPlan = threadItem.isLimitedLitePlan();
                disableTopicCreation = threadItem.isDisableTopicCreation();
                content = threadItem.getLastCommentContent();
                title = threadItem.getTitleThread();
                threadDate = threadItem.getUpdatedAt();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isClickableBit) dirtyFlags |= 544;
                else dirtyFlags |= 272;
            }

            // This only records that the count is non-null, so a count of 0 still makes it true.
            // The zero case is hidden later by the > 0 check.
            hasUnread = commentCount != null;
            // Pinned threads get the colorBase drawable on the background view and a visible pin
            // icon. Unpinned ones get colorImageDrawable and a GONE pin icon.
            pinColor = isClickableBit ? R.drawable.colorBase : R.drawable.colorImageDrawable;
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundView.getContext(), pinColor);
            pinVisibility = isClickableBit ? View.VISIBLE : View.GONE;

            // true when topic creation is disabled
            isClickable = ViewDataBinding.safeUnbox(disableTopicCreation);
            if ((dirtyFlags & 3) != 0) {
                if (hasUnread) dirtyFlags |= 8;
                else dirtyFlags |= 4;

                // Bit 0x80 means topic creation is allowed, and only then is the creator type read
                // below. When creation is disabled, isArtist stays false.
                if (!isClickable) dirtyFlags |= 0x80;
                else dirtyFlags |= 0x40;
            }
        }

        if ((dirtyFlags & 0x80) != 0) {
            BbsThreadCreator creator = null;
            if (threadItem != null) creator = threadItem.getCreator();
            // The type must equal the exact string "Artist"; a null creator or a null type gives
            // false.
            isArtist = "Artist".equals(creator != null ? creator.getType() : null);
        }

        if ((dirtyFlags & 8) != 0) {
            // Bit 8 is set only for a non-null count. For example, a count of 3 shows the count
            // label and a count of 0 hides it.
            showCount = ViewDataBinding.safeUnbox(commentCount) > 0;
        }

        if ((dirtyFlags & 3) != 0) {
            if (!hasUnread) showCount = false;
            // Artist threads get a highlighted background while topic creation is enabled
            boolean artistBg = !isClickable && isArtist;
            dirtyFlags |= artistBg ? 2048 : 1024;
            // For example, creation allowed and creator type "Artist" puts colorAlpha9 behind the
            // author layout. Creation disabled, or any other type, gives transparent.
            authorBg = ViewDataBinding.getColorFromResource(this.authorLayout,
                    artistBg ? R.color.colorAlpha9 : android.R.color.transparent);
        } else {
            showCount = false;
        }

        // ==== THỰC HIỆN BINDING DATA VÀO VIEW =====
        if ((dirtyFlags & 3) != 0) {
            // All view writes below happen only on passes carrying bit 1 or 2, so a pass with
            // neither bit changes no view.
            app.imageutil.ViewBindingsKt.loadUrlImage(this.avatarImage, avatarUrl);
            this.pinIcon.setVisibility(pinVisibility);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backgroundView, backgroundDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.authorLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(authorBg));

            // limitedPlan is passed as the boxed Boolean, so a null plan flag reaches setVisibleIf
            // unchanged.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.avatarIcon, limitedPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCommentText, content);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.dateText, threadDate, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            // The label's visibility comes from the comment count, but its text comes from
            // artistUnReadCountToString.
            app.imageutil.ViewBindingsKt.setInvisibleIf(this.countText, !showCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, pinUnreadCount);
        }

        if ((dirtyFlags & 2) != 0) {
            // Only a bit-2 pass, which comes from invalidateAll, sets the listener. Passes
            // triggered by setItem reuse the listener already attached.
            this.threadLayout.setOnClickListener(threadClickListener);
        }
    }

    // Kiểm tra dữ liệu có bị thay đổi không
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, since invalidateAll
            // leaves bit 2 set.
            return mDirtyFlags != 0;
        }
    }
}
