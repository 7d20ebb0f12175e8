/*
 * Abstract data-binding base for the live-streaming screen. It holds final references to the views
 * a concrete binding maps from the layout: video and movie surfaces, comment, gift and
 * special-chat views, menus, dividers, the horizontal scroll container and a keyboard spacer. It
 * also holds a nullable LiveStreamViewModel. The subclass finds the views and hands them to the
 * constructor, which only stores them. The model arrives through the abstract setViewModel and is
 * read back with getViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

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

public abstract class FragmentLiveStreamingBinding extends ViewDataBinding {
    @Nullable
    protected LiveStreamViewModel mViewModel;
    @NonNull
    public final CustomHorizontalScrollView horizontalScroll;
    @NonNull
    public final AvatarFrameView avatarFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final LiveCommentsView commentsList;
    @NonNull
    public final LiveGiftBuyView giftBuyView;
    @NonNull
    public final LiveGiftItemView giftItemView;
    @NonNull
    public final LiveGiftsView giftsList;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LiveMenuView menuView;
    @NonNull
    public final LiveMovieView movieView;
    @NonNull
    public final TRTCView trtcView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LiveCommentInputView commentInput;
    @NonNull
    public final LiveSpecialChatView specialChatView;
    @NonNull
    public final LiveSpecialChatInputView specialChatInput;
    @NonNull
    public final LinearLayoutCompat bottomMenuLayout;
    @NonNull
    public final LinearLayoutCompat topMenuLayout;
    /** The stream's background image: the image view at the top of the room. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewBackground;
    /** Sized to the keyboard's height while it shows. */
    @NonNull
    public final View keyboardTopSpacer;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * follow this list exactly. The three dividers and the spacer are all plain View parameters,
     * so passing them in the wrong slots would still compile but leave the fields pointing at the
     * wrong views.
     */
    protected FragmentLiveStreamingBinding(final Object obj, final View root, final int index
            , AvatarFrameView avatar
            , FrameLayout frame
            , androidx.appcompat.widget.AppCompatImageView image
            , LinearLayoutCompat topMenu
            , LinearLayoutCompat bottomMenu
            , LiveCommentInputView input
            , LiveCommentsView commentsList
            , LiveGiftBuyView giftBuyView
            , LiveGiftItemView giftItemView
            , LiveGiftsView giftsList
            , LiveMenuView menuView
            , LiveMovieView movieView
            , LiveSpecialChatInputView specialChatInput
            , LiveSpecialChatView specialChatView
            , CustomHorizontalScrollView scrollView
            , TRTCView trtcView
            , View dividerTop
            , View dividerMiddle
            , View dividerBottom
            , View keyboardTopSpacer) {

        // index is ViewDataBinding's count of observed local fields for this binding.
        super(obj, root, index);

        this.avatarFrame = avatar;
        this.frameLayout = frame;
        // image is stored here and again in imageViewBackground, so logoImage and
        // imageViewBackground point to the same view object, and changes made through either field
        // show in both.
        this.logoImage = image;
        this.topMenuLayout = topMenu;
        this.bottomMenuLayout = bottomMenu;
        this.commentInput = input;
        this.commentsList = commentsList;
        this.giftBuyView = giftBuyView;
        this.giftItemView = giftItemView;
        this.giftsList = giftsList;
        this.menuView = menuView;
        this.movieView = movieView;
        this.specialChatInput = specialChatInput;
        this.specialChatView = specialChatView;
        this.horizontalScroll = scrollView;
        this.trtcView = trtcView;

        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.imageViewBackground = image;
        this.keyboardTopSpacer = keyboardTopSpacer;
    }

    @Nullable
    public LiveStreamViewModel getViewModel() {
        // Returns null until a model has been set, so callers must check the result before using
        // it.
        return this.mViewModel;
    }

    /**
     * The concrete binding decides how the model is stored and when views rebind; the parameter
     * may be null.
     */
    public abstract void setViewModel(@Nullable final LiveStreamViewModel viewModel);
}
