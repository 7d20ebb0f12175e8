/*
 * Abstract base binding for the live-streaming screen layout. It holds nineteen views as public
 * final fields and one bindable view model field, mViewModel. A concrete subclass locates the
 * views, passes them through the constructor in its parameter order, and implements setViewModel.
 * getViewModel simply returns whatever is in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.live.LiveStreamViewModel;

import com.talsania.mooos.live_streaming.control.common.AvatarFrameView;
import com.talsania.mooos.live_streaming.control.common.LiveCommentsView;
import com.talsania.mooos.live_streaming.control.common.LiveGiftsView;
import com.talsania.mooos.live_streaming.control.common.LiveSpecialChatView;
import com.talsania.mooos.live_streaming.control.customer.LiveCommentInputView;
import com.talsania.mooos.live_streaming.control.customer.LiveGiftBuyView;
import com.talsania.mooos.live_streaming.control.customer.LiveGiftItemView;
import com.talsania.mooos.live_streaming.control.customer.LiveMenuView;
import com.talsania.mooos.live_streaming.control.customer.LiveMovieView;
import com.talsania.mooos.live_streaming.control.customer.LiveSpecialChatInputView;
import com.talsania.mooos.live_streaming.control.customer.TRTCView;
import com.talsania.mooos.live_streaming.view.CustomHorizontalScrollView;

public abstract class LiveStreamingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AvatarFrameView avatarFrame;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final LiveCommentInputView commentInput;
    @NonNull
    public final LiveCommentsView commentsView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final LiveGiftBuyView giftBuyView;
    @NonNull
    public final LiveGiftItemView giftItemView;
    @NonNull
    public final LiveGiftsView giftsView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat leftPanel;
    @NonNull
    public final LiveMenuView menuView;
    @NonNull
    public final LiveMovieView movieView;
    @NonNull
    public final android.view.View overlayBottom;
    @NonNull
    public final android.view.View overlayMiddle;
    @NonNull
    public final android.view.View overlayTop;
    @NonNull
    public final LiveSpecialChatInputView specialChatInput;
    @NonNull
    public final LiveSpecialChatView specialChatView;
    @NonNull
    public final CustomHorizontalScrollView scrollView;
    @NonNull
    public final TRTCView trtcView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rightPanel;
    /**
     * The field is protected so that the subclass's setViewModel can write it.
     */
    @Bindable
    protected LiveStreamViewModel mViewModel;

    /**
     * The parameter order differs from the field declaration order, and each view is assigned by
     * name. A subclass must pass views in parameter order: swapping two of the same type, such as
     * the three overlay views or the two panels, still compiles but puts views in the wrong
     * fields.
     */
    protected LiveStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarFrameView avatarFrame
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , androidx.appcompat.widget.LinearLayoutCompat leftPanel
        , androidx.appcompat.widget.LinearLayoutCompat rightPanel
        , LiveCommentInputView commentInput
        , LiveCommentsView commentsView
        , LiveGiftBuyView giftBuyView
        , LiveGiftItemView giftItemView
        , LiveGiftsView giftsView
        , LiveMenuView menuView
        , LiveMovieView movieView
        , LiveSpecialChatInputView specialChatInput
        , LiveSpecialChatView specialChatView
        , CustomHorizontalScrollView scrollView
        , TRTCView trtcView
        , android.view.View overlayTop
        , android.view.View overlayMiddle
        , android.view.View overlayBottom
    ) {
        // localFieldCount is passed on to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.container = container;
        this.coverImage = coverImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.commentInput = commentInput;
        this.commentsView = commentsView;
        this.giftBuyView = giftBuyView;
        this.giftItemView = giftItemView;
        this.giftsView = giftsView;
        this.menuView = menuView;
        this.movieView = movieView;
        this.specialChatInput = specialChatInput;
        this.specialChatView = specialChatView;
        this.scrollView = scrollView;
        this.trtcView = trtcView;
        this.overlayTop = overlayTop;
        this.overlayMiddle = overlayMiddle;
        this.overlayBottom = overlayBottom;
    }

    /**
     * getViewModel reads mViewModel, so it reflects a new model only if the implementation writes
     * that field.
     */
    public abstract void setViewModel(@Nullable LiveStreamViewModel viewModel);
    @Nullable
    public LiveStreamViewModel getViewModel() {
        return mViewModel;
    }

}
