/*
 * Groups resource ids by kind in nested holder classes, each field copying one id from the
 * generated R class. The holders keep no state and do no work. A caller hands the int to the
 * Android call that matches its R type, such as getString, getColor, getDrawable or a layout
 * inflate. Several nested names match top-level classes of this package, so inside this file the
 * simple name means the nested one.
 */
package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class AppResources {
    /**
     * These are two separate string resources. An id is not text: it must go through getString or
     * a TextView.setText(int) overload before it can be shown.
     */
    public static final int translate_label = com.talsania.mooos.R.string.translate_label;
    public static final int translated_label = com.talsania.mooos.R.string.translated_label;

    /**
     * Inside AppResources the simple name AppStyles means this nested class, not the top-level
     * app.resources.AppStyles. Both expose a dialogTheme field holding R.style.dialogTheme, so
     * either path gives the same style.
     */
    public static final class AppStyles {
        public static final int dialogTheme = com.talsania.mooos.R.style.dialogTheme;
    }

    /**
     * The class is abstract, so it cannot be instantiated but can still be extended. The
     * superclass is written fully qualified because inside AppResources the bare name ColorIds
     * would mean this class itself. Static fields declared in a superclass are also reachable
     * through AppResources.ColorIds.
     */
    public static abstract class ColorIds extends app.resources.ColorIds {
        /**
         * Despite the class name, eleven of the thirteen fields are R.drawable ids; only
         * memberLabelColor and sampleLabelColor are R.color ids. Each id must go to the call that
         * matches its type, because a drawable id passed to getColor can fail at run time.
         */
        public static final int avatarDeleted = com.talsania.mooos.R.drawable.avatar_deleted;
        public static final int avatarNormal = com.talsania.mooos.R.drawable.avatar_normal;
        public static final int commentBackground = com.talsania.mooos.R.drawable.comment_background;
        public static final int commentBackgroundDeleted = com.talsania.mooos.R.drawable.comment_background_deleted;
        /**
         * icLiked and icUnliked hold the same ids as Drawables.ic_liked and Drawables.ic_unliked.
         * iconLiked and iconNotLiked below point at different drawables (icon_liked,
         * icon_not_liked), so swapping one pair for the other changes the image shown.
         */
        public static final int icLiked = com.talsania.mooos.R.drawable.ic_liked;
        public static final int icUnliked = com.talsania.mooos.R.drawable.ic_unliked;
        public static final int iconFirstItem = com.talsania.mooos.R.drawable.icon_first_item;
        public static final int iconLiked = com.talsania.mooos.R.drawable.icon_liked;
        public static final int iconNotLiked = com.talsania.mooos.R.drawable.icon_not_liked;
        public static final int iconOtherItem = com.talsania.mooos.R.drawable.icon_other_item;
        public static final int memberLabelColor = com.talsania.mooos.R.color.memberLabelColor;
        /**
         * This is the same id as ColorResources.sampleLabelColor.
         */
        public static final int sampleLabelColor = com.talsania.mooos.R.color.sampleLabelColor;
        public static final int tabBackground = com.talsania.mooos.R.drawable.tab_background;
    }

    /**
     * These are dimension ids. Read them with getDimension for a float in pixels or
     * getDimensionPixelSize for a rounded int, because the id itself is not a size.
     */
    public static abstract class DimenIds extends app.resources.DimenIds {
        public static final int labelCornerRadius = com.talsania.mooos.R.dimen.labelCornerRadius;
        public static final int tabBottomPadding = com.talsania.mooos.R.dimen.tabBottomPadding;
        public static final int tabHorizontalPadding = com.talsania.mooos.R.dimen.tabHorizontalPadding;
        public static final int tabSpacing = com.talsania.mooos.R.dimen.tabSpacing;
        public static final int tabTextSize = com.talsania.mooos.R.dimen.tabTextSize;
    }

    public static final class Drawable {
        public static final int imageNotFound = com.talsania.mooos.R.drawable.image_not_found;
    }

    /**
     * These are layout ids for LayoutInflater.inflate or setContentView. As with ColorIds, the
     * superclass is named fully qualified because the nested name shadows it here.
     */
    public static abstract class LayoutIds extends app.resources.LayoutIds {
        public static final int image_collection = com.talsania.mooos.R.layout.image_collection;
        public static final int image_list_item = com.talsania.mooos.R.layout.image_list_item;
        public static final int layout_wallpaper_preview = com.talsania.mooos.R.layout.layout_wallpaper_preview;
        public static final int recycler_layout = com.talsania.mooos.R.layout.recycler_layout;
        /**
         * The field name differs from the resource: search_message maps to
         * R.layout.fragment_search_msg. Renaming that layout means editing this line.
         */
        public static final int search_message = com.talsania.mooos.R.layout.fragment_search_msg;
        public static final int text_triple = com.talsania.mooos.R.layout.text_triple;
    }

    /**
     * These are view ids for findViewById; each field name matches its R.id name. button_container
     * holds the same id as ViewIds.button_container.
     */
    public static abstract class ResourceIds extends app.resources.ResourceIds {
        public static final int buy_coin_image = com.talsania.mooos.R.id.buy_coin_image;
        public static final int buy_coin_layout = com.talsania.mooos.R.id.buy_coin_layout;
        public static final int buy_coin_text = com.talsania.mooos.R.id.buy_coin_text;
        public static final int button_container = com.talsania.mooos.R.id.button_container;
        public static final int coinBalanceImage = com.talsania.mooos.R.id.coinBalanceImage;
        public static final int coinBalanceSubImage = com.talsania.mooos.R.id.coinBalanceSubImage;
        public static final int commentContainer = com.talsania.mooos.R.id.commentContainer;
        public static final int contentContainer = com.talsania.mooos.R.id.contentContainer;
        public static final int contentLayout = com.talsania.mooos.R.id.contentLayout;
        public static final int description_text = com.talsania.mooos.R.id.description_text;
        public static final int firstOptionRadio = com.talsania.mooos.R.id.firstOptionRadio;
        public static final int frameContainer = com.talsania.mooos.R.id.frameContainer;
        public static final int freeCoinsLabel = com.talsania.mooos.R.id.freeCoinsLabel;
        public static final int guideline = com.talsania.mooos.R.id.guideline;
        public static final int home_list_image = com.talsania.mooos.R.id.home_list_image;
        public static final int home_list_layout = com.talsania.mooos.R.id.home_list_layout;
        public static final int iconImage = com.talsania.mooos.R.id.iconImage;
        /**
         * imageView and image_view are two distinct ids. findViewById with one returns null in a
         * layout that declares only the other.
         */
        public static final int imageView = com.talsania.mooos.R.id.imageView;
        public static final int image_view = com.talsania.mooos.R.id.image_view;
        public static final int labelLayout = com.talsania.mooos.R.id.labelLayout;
        public static final int labelText = com.talsania.mooos.R.id.labelText;
        public static final int meeting_video_view = com.talsania.mooos.R.id.meeting_video_view;
        public static final int navNotice = com.talsania.mooos.R.id.navNotice;
        public static final int navTimeline = com.talsania.mooos.R.id.navTimeline;
        public static final int paidCoinsLabel = com.talsania.mooos.R.id.paidCoinsLabel;
        public static final int playerView = com.talsania.mooos.R.id.playerView;
        public static final int secondOptionRadio = com.talsania.mooos.R.id.secondOptionRadio;
        public static final int settingsContainer = com.talsania.mooos.R.id.settingsContainer;
        public static final int settingsRadioGroup = com.talsania.mooos.R.id.settingsRadioGroup;
        public static final int settingsTitle = com.talsania.mooos.R.id.settingsTitle;
        public static final int shop_sound_frame = com.talsania.mooos.R.id.shop_sound_frame;
        public static final int shop_sound_layout = com.talsania.mooos.R.id.shop_sound_layout;
        public static final int shop_sound_spinner = com.talsania.mooos.R.id.shop_sound_spinner;
        public static final int shop_sound_text = com.talsania.mooos.R.id.shop_sound_text;
        public static final int spacerView = com.talsania.mooos.R.id.spacerView;
        public static final int spinner = com.talsania.mooos.R.id.spinner;
        public static final int swipeRefreshLayout = com.talsania.mooos.R.id.swipeRefreshLayout;
        public static final int thirdOptionRadio = com.talsania.mooos.R.id.thirdOptionRadio;
        public static final int totalCoinsLabel = com.talsania.mooos.R.id.totalCoinsLabel;
        public static final int whiteText = com.talsania.mooos.R.id.whiteText;
    }

    /**
     * Both fields are R.layout ids, so they go to an inflater, not to findViewById.
     */
    public static abstract class ResourceIds0D extends app.resources.ResourceIds0D {
        public static final int fragmentPostsTimeLine = com.talsania.mooos.R.layout.fragment_posts_time_line;
        public static final int searchItem = com.talsania.mooos.R.layout.search_item;
    }

    /** The layouts the standalone view bindings (video player, image item) inflate. */
    public static abstract class ResourceIds1D {
        public static final int video_player = com.talsania.mooos.R.layout.video_player;
        public static final int image_item = com.talsania.mooos.R.layout.image_item;
    }

    public static abstract class ResourceIds10 extends app.resources.ResourceIds10 {
        /**
         * headerImage comes from R.mipmap, not R.drawable, but it still loads through getDrawable
         * or setImageResource.
         */
        public static final int headerImage = com.talsania.mooos.R.mipmap.headerImage;
    }

    /**
     * This class mixes kinds. qrForegroundDark, qrForegroundLight, tabTextColor, textDeleted and
     * textNormal are R.color ids for getColor; the rest are R.string ids.
     */
    public static abstract class StringIds extends app.resources.StringIds {
        public static final int buy_coin_alert = com.talsania.mooos.R.string.buy_coin_alert;
        public static final int buy_coin_alert_link = com.talsania.mooos.R.string.buy_coin_alert_link;
        public static final int qrForegroundDark = com.talsania.mooos.R.color.qrForegroundDark;
        public static final int qrForegroundLight = com.talsania.mooos.R.color.qrForegroundLight;
        public static final int subtitle_loaded = com.talsania.mooos.R.string.subtitle_loaded;
        public static final int subtitle_not_loaded = com.talsania.mooos.R.string.subtitle_not_loaded;
        public static final int tabTextColor = com.talsania.mooos.R.color.tabTextColor;
        public static final int textDeleted = com.talsania.mooos.R.color.textDeleted;
        public static final int textNormal = com.talsania.mooos.R.color.textNormal;
        public static final int title_loaded = com.talsania.mooos.R.string.title_loaded;
        public static final int title_not_loaded = com.talsania.mooos.R.string.title_not_loaded;
    }

    /**
     * The class is final with no superclass, so these eight string ids are all it holds.
     * likesCount here is a different resource from app.res.Strings.likesCountFormat.
     */
    public static final class StringIds2 {
        public static final int cancel = com.talsania.mooos.R.string.cancel;
        public static final int confirmDialogMessage = com.talsania.mooos.R.string.confirmDialogMessage;
        public static final int confirmDialogTitle = com.talsania.mooos.R.string.confirmDialogTitle;
        public static final int countdownSeconds = com.talsania.mooos.R.string.countdownSeconds;
        public static final int delete = com.talsania.mooos.R.string.delete;
        public static final int deletePostMessage = com.talsania.mooos.R.string.deletePostMessage;
        public static final int likesCount = com.talsania.mooos.R.string.likesCount;
        public static final int prizeRemainCount = com.talsania.mooos.R.string.prizeRemainCount;
    }

    /**
     * Inside AppResources the simple name Strings means this class, not the top-level
     * app.resources.Strings that holds reply_to.
     */
    public static final class Strings {
        public static final int hiddenCommentMessage = com.talsania.mooos.R.string.hiddenCommentMessage;
    }
}
