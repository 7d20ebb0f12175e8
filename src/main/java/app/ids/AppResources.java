/*
 * Gathers the R resource ids the screens read into one class. Nested classes group them by kind
 * (view ids, colors, dimensions, drawables, layouts, strings, styles) under the names callers use.
 * Each field only copies one R field, so renaming a field here means renaming it at every caller,
 * and pointing a field at another resource changes every screen that reads it. Several nested
 * classes extend same-named classes in app.ids, so their names also reach the fields they inherit.
 */
package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class AppResources {
    /**
     * Each field is static final. If R's field is a compile-time constant, the compiler copies its
     * value into callers. Otherwise the value is read from R when AppResources is first
     * initialized, and only the constant case lets a field serve as a switch case label.
     */
    public static final int backgroundImage = com.talsania.mooos.R.id.backgroundImage;
    public static final int bottomFrame = com.talsania.mooos.R.id.bottomFrame;
    /**
     * The top-level block mixes kinds. Most entries are view ids from R.id, but eventDateFormat,
     * eventTimeFormat and noSubscriptionPlan are string resources, so pass them to getString
     * rather than findViewById.
     */
    public static final int eventDateFormat = com.talsania.mooos.R.string.eventDateFormat;
    public static final int eventTimeFormat = com.talsania.mooos.R.string.eventTimeFormat;
    /**
     * The five guideline ids are listed alphabetically (Fifth, First, Fourth, Second, Third), not
     * in ordinal order. Each one maps to the R id of the same name.
     */
    public static final int guidelineFifth = com.talsania.mooos.R.id.guidelineFifth;
    public static final int guidelineFirst = com.talsania.mooos.R.id.guidelineFirst;
    public static final int guidelineFourth = com.talsania.mooos.R.id.guidelineFourth;
    public static final int guidelineSecond = com.talsania.mooos.R.id.guidelineSecond;
    public static final int guidelineThird = com.talsania.mooos.R.id.guidelineThird;
    public static final int headerLayout = com.talsania.mooos.R.id.headerLayout;
    public static final int innerContentLayout = com.talsania.mooos.R.id.innerContentLayout;
    public static final int menuButton = com.talsania.mooos.R.id.menuButton;
    public static final int menuCard = com.talsania.mooos.R.id.menuCard;
    public static final int menuFrame = com.talsania.mooos.R.id.menuFrame;
    public static final int menuRow = com.talsania.mooos.R.id.menuRow;
    public static final int noSubscriptionPlan = com.talsania.mooos.R.string.noSubscriptionPlan;
    public static final int rootContentLayout = com.talsania.mooos.R.id.rootContentLayout;
    public static final int topFrame = com.talsania.mooos.R.id.topFrame;

    /**
     * Color resource ids. Each holds an id, not a color value, so resolve it with
     * ContextCompat.getColor before passing it to setTextColor, as the dialogs do with their
     * highlighted colors.
     */
    public static final class ColorRes {
        public static final int accentText = com.talsania.mooos.R.color.accentText;
        public static final int answerTextPrimary = com.talsania.mooos.R.color.answerTextPrimary;
        public static final int answerTextSecondary = com.talsania.mooos.R.color.answerTextSecondary;
        public static final int artistBackground = com.talsania.mooos.R.color.artistBackground;
        public static final int colorActive = com.talsania.mooos.R.color.colorActive;
        public static final int colorCoinLow = com.talsania.mooos.R.color.colorCoinLow;
        public static final int colorCoinNormal = com.talsania.mooos.R.color.colorCoinNormal;
        public static final int colorComingSoon = com.talsania.mooos.R.color.colorComingSoon;
        public static final int colorCountBadge = com.talsania.mooos.R.color.colorCountBadge;
        public static final int colorDeadlineLater = com.talsania.mooos.R.color.colorDeadlineLater;
        public static final int colorDeadlineSoon = com.talsania.mooos.R.color.colorDeadlineSoon;
        /**
         * colorDefaultText and defaultText (further down) are two different color resources, as
         * are colorDisabledText and colorEnabledText here and the disabledText and enabledText
         * pair in Colors. Pick each by its exact name and group.
         */
        public static final int colorDefaultText = com.talsania.mooos.R.color.colorDefaultText;
        public static final int colorDisabledText = com.talsania.mooos.R.color.colorDisabledText;
        public static final int colorEnabledText = com.talsania.mooos.R.color.colorEnabledText;
        public static final int colorFreeView = com.talsania.mooos.R.color.colorFreeView;
        public static final int colorInactive = com.talsania.mooos.R.color.colorInactive;
        public static final int colorLikeCount = com.talsania.mooos.R.color.colorLikeCount;
        public static final int colorNftButtonText = com.talsania.mooos.R.color.colorNftButtonText;
        public static final int colorNotPurchasable = com.talsania.mooos.R.color.colorNotPurchasable;
        public static final int colorPurchased = com.talsania.mooos.R.color.colorPurchased;
        /**
         * There are four rank colors, numbered 1 to 4. No field here covers any other rank number,
         * so code that picks a color by rank needs its own fallback outside that range.
         */
        public static final int colorRank1 = com.talsania.mooos.R.color.colorRank1;
        public static final int colorRank2 = com.talsania.mooos.R.color.colorRank2;
        public static final int colorRank3 = com.talsania.mooos.R.color.colorRank3;
        public static final int colorRank4 = com.talsania.mooos.R.color.colorRank4;
        public static final int colorRenting = com.talsania.mooos.R.color.colorRenting;
        public static final int colorSearchHighlight = com.talsania.mooos.R.color.colorSearchHighlight;
        public static final int colorSearchMatch = com.talsania.mooos.R.color.colorSearchMatch;
        public static final int colorSelectedText = com.talsania.mooos.R.color.colorSelectedText;
        public static final int colorTextPrimary = com.talsania.mooos.R.color.colorTextPrimary;
        public static final int colorTextSecondary = com.talsania.mooos.R.color.colorTextSecondary;
        public static final int defaultText = com.talsania.mooos.R.color.defaultText;
        public static final int infoButtonTint = com.talsania.mooos.R.color.infoButtonTint;
        public static final int mutedText = com.talsania.mooos.R.color.mutedText;
        /**
         * These snake_case names copy the R names unchanged, like bg_setting_item and
         * bg_setting_item_highlighted in DrawableRes, while most other fields here are camelCase.
         */
        public static final int setting_item_text = com.talsania.mooos.R.color.setting_item_text;
        public static final int setting_item_text_highlighted = com.talsania.mooos.R.color.setting_item_text_highlighted;
        public static final int toolbarButtonTint = com.talsania.mooos.R.color.toolbarButtonTint;
    }

    /**
     * A second, separate color group. Its two ids are distinct resources from the similarly named
     * entries in ColorRes.
     */
    public static final class Colors {
        public static final int disabledText = com.talsania.mooos.R.color.disabledText;
        public static final int enabledText = com.talsania.mooos.R.color.enabledText;
    }

    /**
     * Dimension resource ids. The id itself is not a size, so resolve it with
     * getDimensionPixelSize or getDimension to get a pixel value.
     */
    public static final class DimenRes {
        public static final int dimenMarginDefault = com.talsania.mooos.R.dimen.dimenMarginDefault;
        public static final int dimenMarginSpecial = com.talsania.mooos.R.dimen.dimenMarginSpecial;
        public static final int dimenMarginStartSmall = com.talsania.mooos.R.dimen.dimenMarginStartSmall;
        public static final int dimenMarginTopLarge = com.talsania.mooos.R.dimen.dimenMarginTopLarge;
        public static final int dimenMarginTopSmall = com.talsania.mooos.R.dimen.dimenMarginTopSmall;
        public static final int dimenPaddingEmpty = com.talsania.mooos.R.dimen.dimenPaddingEmpty;
        public static final int dimenPaddingRegular = com.talsania.mooos.R.dimen.dimenPaddingRegular;
    }

    /**
     * Drawable ids, most in state pairs: default and highlighted, selected and unselected, active
     * and inactive, liked and unliked, pinned and unpinned. The field names are camelCase, while
     * most of the R names they point at are snake_case.
     */
    public static final class DrawableRes {
        public static final int answerBackgroundDefault = com.talsania.mooos.R.drawable.answer_background_default;
        public static final int answerBackgroundHighlighted = com.talsania.mooos.R.drawable.answer_background_highlighted;
        public static final int bgComingSoon = com.talsania.mooos.R.drawable.bg_coming_soon;
        public static final int bgDefault = com.talsania.mooos.R.drawable.bg_default;
        public static final int bgFreeView = com.talsania.mooos.R.drawable.bg_free_view;
        public static final int bgGiftMini = com.talsania.mooos.R.drawable.bg_gift_mini;
        public static final int bgGiftPremier = com.talsania.mooos.R.drawable.bg_gift_premier;
        public static final int bgImageSelected = com.talsania.mooos.R.drawable.bg_image_selected;
        public static final int bgImageSelectedAlt = com.talsania.mooos.R.drawable.bg_image_selected_alt;
        public static final int bgMovieArchive = com.talsania.mooos.R.drawable.bg_movie_archive;
        public static final int bgMovieVideo = com.talsania.mooos.R.drawable.bg_movie_video;
        public static final int bgPurchased = com.talsania.mooos.R.drawable.bg_purchased;
        public static final int bgRankDefault = com.talsania.mooos.R.drawable.bg_rank_default;
        public static final int bgRankSelected = com.talsania.mooos.R.drawable.bg_rank_selected;
        public static final int bgRenting = com.talsania.mooos.R.drawable.bg_renting;
        public static final int bgSoundMusic = com.talsania.mooos.R.drawable.bg_sound_music;
        public static final int bgSoundVoice = com.talsania.mooos.R.drawable.bg_sound_voice;
        public static final int bg_setting_item = com.talsania.mooos.R.drawable.bg_setting_item;
        public static final int bg_setting_item_highlighted = com.talsania.mooos.R.drawable.bg_setting_item_highlighted;
        public static final int giftSelected = com.talsania.mooos.R.drawable.gift_selected;
        public static final int giftUnselected = com.talsania.mooos.R.drawable.gift_unselected;
        public static final int icInfo = com.talsania.mooos.R.drawable.ic_info;
        public static final int iconDefaultItem = com.talsania.mooos.R.drawable.icon_default_item;
        public static final int iconPremierItem = com.talsania.mooos.R.drawable.icon_premier_item;
        public static final int imageGiftMini = com.talsania.mooos.R.drawable.image_gift_mini;
        public static final int imageGiftPremier = com.talsania.mooos.R.drawable.image_gift_premier;
        /**
         * likedIcon and unlikedIcon point at camelCase R names, while their neighbours point at
         * snake_case ones. Renaming a drawable file means matching whichever form its field uses
         * here.
         */
        public static final int likedIcon = com.talsania.mooos.R.drawable.likedIcon;
        public static final int pinnedIcon = com.talsania.mooos.R.drawable.pinned_icon;
        public static final int progressActive = com.talsania.mooos.R.drawable.progress_active;
        public static final int progressInactive = com.talsania.mooos.R.drawable.progress_inactive;
        public static final int selectedIcon = com.talsania.mooos.R.drawable.selected_icon;
        public static final int submitActive = com.talsania.mooos.R.drawable.submit_active;
        public static final int submitInactive = com.talsania.mooos.R.drawable.submit_inactive;
        public static final int unlikedIcon = com.talsania.mooos.R.drawable.unlikedIcon;
        public static final int unpinnedIcon = com.talsania.mooos.R.drawable.unpinned_icon;
        public static final int unselectedIcon = com.talsania.mooos.R.drawable.unselected_icon;
    }

    /**
     * A separate drawable group of on and off pairs for the camera and mic icons and the enabled
     * and disabled join backgrounds.
     */
    public static final class Drawables {
        public static final int cameraOffIcon = com.talsania.mooos.R.drawable.camera_off_icon;
        public static final int cameraOnIcon = com.talsania.mooos.R.drawable.camera_on_icon;
        public static final int joinButtonDisabledBg = com.talsania.mooos.R.drawable.join_button_disabled_bg;
        public static final int joinButtonEnabledBg = com.talsania.mooos.R.drawable.join_button_enabled_bg;
        public static final int micOffIcon = com.talsania.mooos.R.drawable.mic_off_icon;
        public static final int micOnIcon = com.talsania.mooos.R.drawable.mic_on_icon;
    }

    /**
     * Layout ids for inflation are split across six groups: Layout, LayoutIds, LayoutRes, Layouts,
     * ResourceLayouts and the lowercase layout class, plus the layouts in ResourceIdsBlockA. Find
     * a layout by the group a caller names, not by its kind.
     */
    public static final class Layout {
        public static final int fragmentCollectionGift = com.talsania.mooos.R.layout.fragment_collection_gift;
        public static final int fragmentCollectionGoods = com.talsania.mooos.R.layout.fragment_collection_goods;
        public static final int fragmentCollectionImage = com.talsania.mooos.R.layout.fragment_collection_image;
    }

    public static final class LayoutIds {
        /**
         * Field names here need not follow the R names. iconLayout points at layout_tab_mypage,
         * while pagerLayout and shopSoundItem keep their R names in camelCase.
         */
        public static final int iconLayout = com.talsania.mooos.R.layout.layout_tab_mypage;
        public static final int pagerLayout = com.talsania.mooos.R.layout.pager_layout;
        public static final int shopSoundItem = com.talsania.mooos.R.layout.item_shop_sound;
    }

    /**
     * bbsSearchItem here points at item_search_local, while ResourceIdsBlockA.bbsSearchItem points
     * at item_search_msg. The same short name maps to two layouts, so the enclosing class decides
     * which one is inflated.
     */
    public static final class LayoutRes {
        public static final int bbsSearchItem = com.talsania.mooos.R.layout.item_search_local;
        public static final int itemLiveComment = com.talsania.mooos.R.layout.live_comments_recycler_view_item_comment;
        /**
         * The comment-row layouts keep long R names, and only the field name ties each one to its
         * caller, so trace usage through the field rather than the layout file name.
         */
        public static final int itemPostDetailComment = com.talsania.mooos.R.layout.fragment_post_detail_comment_recycler_view_item_cell;
        public static final int nftCollectionItem = com.talsania.mooos.R.layout.item_list_collection;
        /**
         * textItem inflates fragment_faq_expandable_item_cell, whose R name differs fully from the
         * field name.
         */
        public static final int textItem = com.talsania.mooos.R.layout.fragment_faq_expandable_item_cell;
    }

    /**
     * A fourth layout group. Its fields mix item rows, a popup and a bottom sheet, and each points
     * at an R layout whose name differs from the field name.
     */
    public static final class Layouts {
        public static final int buyCoinItem = com.talsania.mooos.R.layout.item_buy_coin;
        public static final int iconItem = com.talsania.mooos.R.layout.item_tab_image;
        public static final int popupCommentMenu = com.talsania.mooos.R.layout.popup_comment_menu;
        public static final int uiBottomSheetCommentTimeline = com.talsania.mooos.R.layout.ui_bottom_sheet_comment_timeline;
    }

    /**
     * A third color group, holding the selected and unselected color pair. It is separate from
     * ColorRes and Colors.
     */
    public static final class ResourceColors {
        public static final int colorSelected = com.talsania.mooos.R.color.colorSelected;
        public static final int colorUnselected = com.talsania.mooos.R.color.colorUnselected;
    }

    /**
     * Declares no fields of its own. It only extends app.ids.ResourceIdSubset, so every static
     * field read through this name is inherited. Being abstract, it cannot be instantiated
     * directly and serves only as a namespace.
     */
    public static abstract class ResourceIdSubset extends app.ids.ResourceIdSubset {

    }

    /**
     * String resource ids. Extending app.ids.ResourceIdTable lets callers reach that class's
     * static fields through this name too, and a field declared here with the same name as one
     * there hides the inherited field.
     */
    public static abstract class ResourceIdTable extends app.ids.ResourceIdTable {
        public static final int addressFormat = com.talsania.mooos.R.string.addressFormat;
        public static final int addressNotSet = com.talsania.mooos.R.string.addressNotSet;
        public static final int addressWithNameFormat = com.talsania.mooos.R.string.addressWithNameFormat;
        /**
         * anketAnswer, anketAnswered and anketEndedAt are separate string resources from
         * questionnaireAnswer and questionnaireAnswered further down. Each field reads the R
         * string of its own name.
         */
        public static final int anketAnswer = com.talsania.mooos.R.string.anketAnswer;
        public static final int anketAnswered = com.talsania.mooos.R.string.anketAnswered;
        public static final int anketEndedAt = com.talsania.mooos.R.string.anketEndedAt;
        /**
         * Four separate strings: price and title, each with a default and a success variant. A
         * screen that switches between the two states must swap both ids.
         */
        public static final int buy_coin_price_default = com.talsania.mooos.R.string.buy_coin_price_default;
        public static final int buy_coin_price_success = com.talsania.mooos.R.string.buy_coin_price_success;
        public static final int buy_coin_title_default = com.talsania.mooos.R.string.buy_coin_title_default;
        public static final int buy_coin_title_success = com.talsania.mooos.R.string.buy_coin_title_success;
        /**
         * coinPrice and coinPriceWithGift are separate resources, so the gift case uses its own
         * string rather than an extension of the plain price text.
         */
        public static final int coinPrice = com.talsania.mooos.R.string.coinPrice;
        public static final int coinPriceWithGift = com.talsania.mooos.R.string.coinPriceWithGift;
        public static final int commentsCount = com.talsania.mooos.R.string.commentsCount;
        public static final int countBadgeFormat = com.talsania.mooos.R.string.countBadgeFormat;
        public static final int countdownSeconds = com.talsania.mooos.R.string.countdownSeconds;
        /**
         * The date patterns are separate resources, so a format with or without the year is chosen
         * by switching ids, not by editing one pattern string.
         */
        public static final int datePatternFirst = com.talsania.mooos.R.string.datePatternFirst;
        public static final int datePatternSecond = com.talsania.mooos.R.string.datePatternSecond;
        public static final int datePatternWithYear = com.talsania.mooos.R.string.datePatternWithYear;
        public static final int datePatternWithoutYear = com.talsania.mooos.R.string.datePatternWithoutYear;
        /**
         * The relative-time strings (daysAgo, hoursAgo, hoursMinutesAgo, minutesAgo) are spread
         * out by alphabetical order. All come from R.string, not R.plurals, so they are read with
         * getString, not getQuantityString.
         */
        public static final int daysAgo = com.talsania.mooos.R.string.daysAgo;
        public static final int emptyIdButtonLabel = com.talsania.mooos.R.string.emptyIdButtonLabel;
        public static final int end_date_format = com.talsania.mooos.R.string.end_date_format;
        public static final int filledIdButtonLabel = com.talsania.mooos.R.string.filledIdButtonLabel;
        /**
         * freeCustomer has three strings (Expired, Off, On), while freeLabel has only two (Off,
         * On). An expired state has no label of its own here.
         */
        public static final int freeCustomerExpired = com.talsania.mooos.R.string.freeCustomerExpired;
        public static final int freeCustomerOff = com.talsania.mooos.R.string.freeCustomerOff;
        public static final int freeCustomerOn = com.talsania.mooos.R.string.freeCustomerOn;
        public static final int freeLabelOff = com.talsania.mooos.R.string.freeLabelOff;
        public static final int freeLabelOn = com.talsania.mooos.R.string.freeLabelOn;
        public static final int genericErrorMessage = com.talsania.mooos.R.string.genericErrorMessage;
        public static final int highlighted_setting_title = com.talsania.mooos.R.string.highlighted_setting_title;
        public static final int hoursAgo = com.talsania.mooos.R.string.hoursAgo;
        public static final int hoursMinutesAgo = com.talsania.mooos.R.string.hoursMinutesAgo;
        /**
         * Entries named Format, WithAmount or similar are single string resources. Any
         * placeholders live in the resource text, so the arguments passed to getString must match
         * that text.
         */
        public static final int itemNameWithAmount = com.talsania.mooos.R.string.itemNameWithAmount;
        public static final int itemNormal = com.talsania.mooos.R.string.itemNormal;
        public static final int itemPremier = com.talsania.mooos.R.string.itemPremier;
        public static final int likeCountFormat = com.talsania.mooos.R.string.likeCountFormat;
        public static final int minuteSecondFormat = com.talsania.mooos.R.string.minuteSecondFormat;
        public static final int minutesAgo = com.talsania.mooos.R.string.minutesAgo;
        public static final int minutesFormat = com.talsania.mooos.R.string.minutesFormat;
        public static final int monthDay = com.talsania.mooos.R.string.monthDay;
        public static final int nftCollectionTitleFormat = com.talsania.mooos.R.string.nftCollectionTitleFormat;
        public static final int nftPending = com.talsania.mooos.R.string.nftPending;
        public static final int nftReceive = com.talsania.mooos.R.string.nftReceive;
        public static final int percentFormat = com.talsania.mooos.R.string.percentFormat;
        public static final int quantityFormat = com.talsania.mooos.R.string.quantityFormat;
        public static final int questionnaireAnswer = com.talsania.mooos.R.string.questionnaireAnswer;
        public static final int questionnaireAnswered = com.talsania.mooos.R.string.questionnaireAnswered;
        public static final int questionnaireLocked = com.talsania.mooos.R.string.questionnaireLocked;
        /**
         * rangeFormat and rangeNone are separate strings, giving the caller a fixed text for the
         * case where there is no range to format.
         */
        public static final int rangeFormat = com.talsania.mooos.R.string.rangeFormat;
        public static final int rangeNone = com.talsania.mooos.R.string.rangeNone;
        /**
         * rankLabel1 to rankLabel4 match the four rank colors in ColorRes. rankSelf is a separate
         * string, with no matching color here.
         */
        public static final int rankLabel1 = com.talsania.mooos.R.string.rankLabel1;
        public static final int rankLabel2 = com.talsania.mooos.R.string.rankLabel2;
        public static final int rankLabel3 = com.talsania.mooos.R.string.rankLabel3;
        public static final int rankLabel4 = com.talsania.mooos.R.string.rankLabel4;
        public static final int rankSelf = com.talsania.mooos.R.string.rankSelf;
        public static final int remainingTimeNone = com.talsania.mooos.R.string.remainingTimeNone;
        /**
         * replyDeleted is an ordinary string id. Nothing here ties it to
         * ResourceStrings.blockedCommentText, which lives in its own group.
         */
        public static final int replyDeleted = com.talsania.mooos.R.string.replyDeleted;
        public static final int splitTitleFormat = com.talsania.mooos.R.string.splitTitleFormat;
        public static final int statusComingSoon = com.talsania.mooos.R.string.statusComingSoon;
        public static final int statusFreeView = com.talsania.mooos.R.string.statusFreeView;
        public static final int statusPurchased = com.talsania.mooos.R.string.statusPurchased;
        public static final int statusRenting = com.talsania.mooos.R.string.statusRenting;
        public static final int ticketDateFormat = com.talsania.mooos.R.string.ticketDateFormat;
        public static final int titleWithTokenId = com.talsania.mooos.R.string.titleWithTokenId;
        public static final int yearMonthDay = com.talsania.mooos.R.string.yearMonthDay;
    }

    /**
     * View ids for findViewById or binding lookups. Extending app.ids.ResourceIds makes that
     * class's static fields readable through this name as well.
     */
    public static abstract class ResourceIds extends app.ids.ResourceIds {
        public static final int actionButton = com.talsania.mooos.R.id.actionButton;
        public static final int actionFrame = com.talsania.mooos.R.id.actionFrame;
        public static final int actionText = com.talsania.mooos.R.id.actionText;
        public static final int agreeCheckBox = com.talsania.mooos.R.id.agreeCheckBox;
        public static final int appBarLayout = com.talsania.mooos.R.id.appBarLayout;
        public static final int bannerImage = com.talsania.mooos.R.id.bannerImage;
        public static final int bannerIndicator = com.talsania.mooos.R.id.bannerIndicator;
        public static final int bannerPager = com.talsania.mooos.R.id.bannerPager;
        public static final int bbsSearchItemEndImage = com.talsania.mooos.R.id.bbsSearchItemEndImage;
        public static final int bbsSearchItemImage = com.talsania.mooos.R.id.bbsSearchItemImage;
        public static final int bookmarkButton = com.talsania.mooos.R.id.bookmarkButton;
        public static final int button = com.talsania.mooos.R.id.button;
        public static final int buttonFirst = com.talsania.mooos.R.id.buttonFirst;
        public static final int buy_coin_image = com.talsania.mooos.R.id.buy_coin_image;
        public static final int cardView = com.talsania.mooos.R.id.cardView;
        /**
         * The six check_box ids are listed alphabetically (fifth, first, fourth, second, sixth,
         * third), so this order is not the on-screen order. Index them by name, never by position
         * in this list.
         */
        public static final int check_box_fifth = com.talsania.mooos.R.id.check_box_fifth;
        public static final int check_box_first = com.talsania.mooos.R.id.check_box_first;
        public static final int check_box_fourth = com.talsania.mooos.R.id.check_box_fourth;
        public static final int check_box_second = com.talsania.mooos.R.id.check_box_second;
        public static final int check_box_sixth = com.talsania.mooos.R.id.check_box_sixth;
        public static final int check_box_third = com.talsania.mooos.R.id.check_box_third;
        public static final int commentContainer = com.talsania.mooos.R.id.commentContainer;
        public static final int commentFrameLayout = com.talsania.mooos.R.id.commentFrameLayout;
        public static final int commentRelativeLayout = com.talsania.mooos.R.id.commentRelativeLayout;
        public static final int composerCaption = com.talsania.mooos.R.id.composerCaption;
        public static final int composerCard = com.talsania.mooos.R.id.composerCard;
        public static final int composerTextField = com.talsania.mooos.R.id.composerTextField;
        public static final int constraintLayoutFirst = com.talsania.mooos.R.id.constraintLayoutFirst;
        public static final int constraintLayoutSecond = com.talsania.mooos.R.id.constraintLayoutSecond;
        public static final int contentContainer = com.talsania.mooos.R.id.contentContainer;
        public static final int contentLayout = com.talsania.mooos.R.id.contentLayout;
        public static final int copyButton = com.talsania.mooos.R.id.copyButton;
        public static final int countDownView = com.talsania.mooos.R.id.countDownView;
        public static final int divider = com.talsania.mooos.R.id.divider;
        public static final int edit_text_first = com.talsania.mooos.R.id.edit_text_first;
        public static final int edit_text_second = com.talsania.mooos.R.id.edit_text_second;
        public static final int errorText = com.talsania.mooos.R.id.errorText;
        public static final int expandableList = com.talsania.mooos.R.id.expandableList;
        /**
         * The text field ids run from first to seventh but appear here in alphabetical order. The
         * same holds for the imageFirst to imageSixth ids below.
         */
        public static final int fifthTextField = com.talsania.mooos.R.id.fifthTextField;
        public static final int firstRowBadge = com.talsania.mooos.R.id.firstRowBadge;
        public static final int firstRowIcon = com.talsania.mooos.R.id.firstRowIcon;
        public static final int firstRowLabel = com.talsania.mooos.R.id.firstRowLabel;
        public static final int firstTextField = com.talsania.mooos.R.id.firstTextField;
        public static final int fourthTextField = com.talsania.mooos.R.id.fourthTextField;
        public static final int giftInfoContainer = com.talsania.mooos.R.id.giftInfoContainer;
        public static final int gray = com.talsania.mooos.R.id.gray;
        public static final int guidelineId = com.talsania.mooos.R.id.guidelineId;
        public static final int headerButton = com.talsania.mooos.R.id.headerButton;
        public static final int headerFrame = com.talsania.mooos.R.id.headerFrame;
        public static final int headerIcon = com.talsania.mooos.R.id.headerIcon;
        public static final int headerImage = com.talsania.mooos.R.id.headerImage;
        public static final int headerTitle = com.talsania.mooos.R.id.headerTitle;
        public static final int hintText = com.talsania.mooos.R.id.hintText;
        public static final int icon = com.talsania.mooos.R.id.icon;
        public static final int iconImage = com.talsania.mooos.R.id.iconImage;
        public static final int imageFifth = com.talsania.mooos.R.id.imageFifth;
        public static final int imageFirst = com.talsania.mooos.R.id.imageFirst;
        public static final int imageFourth = com.talsania.mooos.R.id.imageFourth;
        public static final int imageSecond = com.talsania.mooos.R.id.imageSecond;
        public static final int imageSixth = com.talsania.mooos.R.id.imageSixth;
        public static final int image_view = com.talsania.mooos.R.id.image_view;
        public static final int indicator = com.talsania.mooos.R.id.indicator;
        public static final int inputField = com.talsania.mooos.R.id.inputField;
        public static final int itemImage = com.talsania.mooos.R.id.itemImage;
        public static final int itemImageSlider = com.talsania.mooos.R.id.itemImageSlider;
        public static final int itemList = com.talsania.mooos.R.id.itemList;
        public static final int itemText = com.talsania.mooos.R.id.itemText;
        public static final int itemView = com.talsania.mooos.R.id.itemView;
        public static final int itemZoomImage = com.talsania.mooos.R.id.itemZoomImage;
        public static final int labelText = com.talsania.mooos.R.id.labelText;
        public static final int languageLayout = com.talsania.mooos.R.id.languageLayout;
        public static final int layoutContainer = com.talsania.mooos.R.id.layoutContainer;
        public static final int linearLayoutSecond = com.talsania.mooos.R.id.linearLayoutSecond;
        public static final int listImage = com.talsania.mooos.R.id.listImage;
        public static final int listRecycler = com.talsania.mooos.R.id.listRecycler;
        public static final int mediaImageView = com.talsania.mooos.R.id.mediaImageView;
        public static final int meetingView = com.talsania.mooos.R.id.meetingView;
        public static final int menuDivider = com.talsania.mooos.R.id.menuDivider;
        public static final int messageText = com.talsania.mooos.R.id.messageText;
        public static final int movieImage = com.talsania.mooos.R.id.movieImage;
        public static final int movie_layout = com.talsania.mooos.R.id.movie_layout;
        public static final int movie_spinner = com.talsania.mooos.R.id.movie_spinner;
        public static final int movie_text = com.talsania.mooos.R.id.movie_text;
        public static final int nftCollectionList = com.talsania.mooos.R.id.nftCollectionList;
        public static final int noteText = com.talsania.mooos.R.id.noteText;
        public static final int noticeDivider = com.talsania.mooos.R.id.noticeDivider;
        public static final int noticeIcon = com.talsania.mooos.R.id.noticeIcon;
        public static final int pager = com.talsania.mooos.R.id.pager;
        public static final int pagerIndicator = com.talsania.mooos.R.id.pagerIndicator;
        public static final int pagerTitle = com.talsania.mooos.R.id.pagerTitle;
        /**
         * The three password fields are distinct ids in ordinal naming. Each maps to the R id of
         * the same name.
         */
        public static final int passwordFirstField = com.talsania.mooos.R.id.passwordFirstField;
        public static final int passwordSecondField = com.talsania.mooos.R.id.passwordSecondField;
        public static final int passwordThirdField = com.talsania.mooos.R.id.passwordThirdField;
        /**
         * playerView and player_view are two different R ids that differ only in case and
         * underscore, as are webView and web_view below. Using the wrong one looks up a different
         * view, or none.
         */
        public static final int playerView = com.talsania.mooos.R.id.playerView;
        public static final int player_view = com.talsania.mooos.R.id.player_view;
        public static final int pool_text = com.talsania.mooos.R.id.pool_text;
        public static final int priceInfoButton = com.talsania.mooos.R.id.priceInfoButton;
        public static final int priceInfoLabel = com.talsania.mooos.R.id.priceInfoLabel;
        public static final int priceInfoTitle = com.talsania.mooos.R.id.priceInfoTitle;
        /**
         * The ordinal names map to ids named for report reasons: First is radioSpamOrPromotion,
         * Second is radioConfusion and Third is radioOther. Code that reads a choice by ordinal
         * depends on this mapping.
         */
        public static final int radioButtonFirst = com.talsania.mooos.R.id.radioSpamOrPromotion;
        public static final int radioButtonSecond = com.talsania.mooos.R.id.radioConfusion;
        public static final int radioButtonThird = com.talsania.mooos.R.id.radioOther;
        public static final int radioGroup = com.talsania.mooos.R.id.radioGroup;
        public static final int recyclerView = com.talsania.mooos.R.id.recyclerView;
        public static final int relativeLayoutFirst = com.talsania.mooos.R.id.relativeLayoutFirst;
        public static final int revealLayout = com.talsania.mooos.R.id.revealLayout;
        public static final int rootLayout = com.talsania.mooos.R.id.rootLayout;
        public static final int scheduleLayout = com.talsania.mooos.R.id.scheduleLayout;
        /**
         * scratchBoxList and the other list ids are plain view ids. The layouts they sit in are
         * found through the layout groups, not through this class.
         */
        public static final int scratchBoxList = com.talsania.mooos.R.id.scratchBoxList;
        public static final int secondInputField = com.talsania.mooos.R.id.secondInputField;
        public static final int secondRowBadge = com.talsania.mooos.R.id.secondRowBadge;
        public static final int secondRowIcon = com.talsania.mooos.R.id.secondRowIcon;
        public static final int secondRowLabel = com.talsania.mooos.R.id.secondRowLabel;
        public static final int secondTextField = com.talsania.mooos.R.id.secondTextField;
        public static final int selectSpinner = com.talsania.mooos.R.id.selectSpinner;
        public static final int selectionOverlay = com.talsania.mooos.R.id.selectionOverlay;
        public static final int seventhTextField = com.talsania.mooos.R.id.seventhTextField;
        public static final int shadowView = com.talsania.mooos.R.id.shadowView;
        public static final int sixthTextField = com.talsania.mooos.R.id.sixthTextField;
        public static final int snsLinkCard = com.talsania.mooos.R.id.snsLinkCard;
        public static final int snsLinkFirstIcon = com.talsania.mooos.R.id.snsLinkFirstIcon;
        public static final int snsLinkFirstLabel = com.talsania.mooos.R.id.snsLinkFirstLabel;
        public static final int snsLinkSecondIcon = com.talsania.mooos.R.id.snsLinkSecondIcon;
        public static final int snsLinkSecondLabel = com.talsania.mooos.R.id.snsLinkSecondLabel;
        public static final int snsLinkTextField = com.talsania.mooos.R.id.snsLinkTextField;
        public static final int snsLinkThirdLabel = com.talsania.mooos.R.id.snsLinkThirdLabel;
        public static final int spinnerLabel = com.talsania.mooos.R.id.spinnerLabel;
        public static final int subtitleView = com.talsania.mooos.R.id.subtitleView;
        public static final int swipeLayout = com.talsania.mooos.R.id.swipeLayout;
        public static final int tabLayout = com.talsania.mooos.R.id.tabLayout;
        public static final int textBold = com.talsania.mooos.R.id.textBold;
        public static final int textFirst = com.talsania.mooos.R.id.textFirst;
        public static final int textItemDivider = com.talsania.mooos.R.id.textItemDivider;
        public static final int textItemLabel = com.talsania.mooos.R.id.textItemLabel;
        public static final int textLabel = com.talsania.mooos.R.id.textLabel;
        public static final int textSecond = com.talsania.mooos.R.id.textSecond;
        public static final int thirdTextField = com.talsania.mooos.R.id.thirdTextField;
        public static final int thumbnail = com.talsania.mooos.R.id.thumbnail;
        public static final int ticketAlertId = com.talsania.mooos.R.id.ticketAlertId;
        public static final int ticketSubtitleId = com.talsania.mooos.R.id.ticketSubtitleId;
        public static final int titleText = com.talsania.mooos.R.id.titleText;
        public static final int viewPager = com.talsania.mooos.R.id.viewPager;
        public static final int webView = com.talsania.mooos.R.id.webView;
        public static final int web_view = com.talsania.mooos.R.id.web_view;
        public static final int youTubePlayerView = com.talsania.mooos.R.id.youTubePlayerView;
    }

    /**
     * Despite the id-style class name, these are layout resources from R.layout. The superclass's
     * static fields are reachable through this name too, so a new field must not reuse one of
     * their names unless it is meant to hide it.
     */
    public static abstract class ResourceIdsBlockA extends app.ids.ResourceIdsBlockA {
        public static final int bbsSearchItem = com.talsania.mooos.R.layout.item_search_msg;
        public static final int giftItem = com.talsania.mooos.R.layout.item_list_gift_grid;
        public static final int itemSetting = com.talsania.mooos.R.layout.fragment_setting_recycler_view_item_cell;
        public static final int item_notice = com.talsania.mooos.R.layout.fragment_notice_recycler_view_item_cell;
        public static final int item_shop_movie = com.talsania.mooos.R.layout.item_shop_movie;
        public static final int item_ticket_schedule = com.talsania.mooos.R.layout.item_ticket_schedule;
        public static final int productImageItem = com.talsania.mooos.R.layout.item_list_image_grid_detail;
        public static final int scratch_top_list_item = com.talsania.mooos.R.layout.item_scratch_top;
        public static final int view_image = com.talsania.mooos.R.layout.view_image;
        /**
         * view_image_text and attributeItemLayout have names unrelated to their R layouts
         * (layout_tab_main_mypage and item_stauts_nft), so search by the R name when tracing a
         * layout back to its callers.
         */
        public static final int view_image_text = com.talsania.mooos.R.layout.layout_tab_main_mypage;
        public static final int view_indicator_pager = com.talsania.mooos.R.layout.view_indicator_pager;
        public static final int attributeItemLayout = com.talsania.mooos.R.layout.item_stauts_nft;
        public static final int messageListLayout = com.talsania.mooos.R.layout.item_bbs_comment_header;
    }

    /**
     * A group with a single string, separate from the string ids in ResourceIdTable and Strings.
     */
    public static final class ResourceStrings {
        public static final int blockedCommentText = com.talsania.mooos.R.string.blockedCommentText;
    }

    /**
     * Drawable ids: an active and inactive button background, three placeholders, and an on and
     * off toggle pair. They are reached through this name alongside the fields inherited from
     * app.ids.ResourceIdsBlockB.
     */
    public static abstract class ResourceIdsBlockB extends app.ids.ResourceIdsBlockB {
        public static final int bgButtonActive = com.talsania.mooos.R.drawable.bg_button_active;
        public static final int bgButtonInactive = com.talsania.mooos.R.drawable.bg_button_inactive;
        public static final int placeholderAvatar = com.talsania.mooos.R.drawable.placeholder_avatar;
        public static final int placeholderImage = com.talsania.mooos.R.drawable.placeholder_image;
        public static final int placeholderSmall = com.talsania.mooos.R.drawable.placeholder_small;
        public static final int toggleOff = com.talsania.mooos.R.drawable.toggle_off;
        public static final int toggleOn = com.talsania.mooos.R.drawable.toggle_on;
    }

    /**
     * Declares no fields. Every static field read through this name comes from
     * app.ids.ResourceIdsBlockD.
     */
    public static abstract class ResourceIdsBlockD extends app.ids.ResourceIdsBlockD {

    }

    /**
     * Two more layout ids. iconTextItem points at item_collection_gift, and layoutTimelineItem at
     * a long timeline cell name.
     */
    public static final class ResourceLayouts {
        public static final int iconTextItem = com.talsania.mooos.R.layout.item_collection_gift;
        public static final int layoutTimelineItem = com.talsania.mooos.R.layout.fragment_timeline_recycler_view_item_question_select_cell;
    }

    public static final class StringRes {
        public static final int searchMessageTitle = com.talsania.mooos.R.string.searchMessageTitle;
    }

    /**
     * Strings for comment deletion and reporting, for the camera and mic granted and denied
     * labels, and for the ticket messages. cancel is one shared label id.
     */
    public static final class Strings {
        public static final int cameraDeniedLabel = com.talsania.mooos.R.string.cameraDeniedLabel;
        public static final int cameraGrantedLabel = com.talsania.mooos.R.string.cameraGrantedLabel;
        public static final int cancel = com.talsania.mooos.R.string.cancel;
        public static final int copiedToClipboard = com.talsania.mooos.R.string.copiedToClipboard;
        public static final int deleteComment = com.talsania.mooos.R.string.deleteComment;
        public static final int deleteCommentConfirm = com.talsania.mooos.R.string.deleteCommentConfirm;
        public static final int micDeniedLabel = com.talsania.mooos.R.string.micDeniedLabel;
        public static final int micGrantedLabel = com.talsania.mooos.R.string.micGrantedLabel;
        public static final int nicknameTicketMessage = com.talsania.mooos.R.string.nicknameTicketMessage;
        public static final int replyingTo = com.talsania.mooos.R.string.replyingTo;
        public static final int reportComment = com.talsania.mooos.R.string.reportComment;
        public static final int reportCommentCancel = com.talsania.mooos.R.string.reportCommentCancel;
        public static final int reportCommentMessage = com.talsania.mooos.R.string.reportCommentMessage;
        public static final int reportCommentSubmit = com.talsania.mooos.R.string.reportCommentSubmit;
        public static final int reportCommentTitle = com.talsania.mooos.R.string.reportCommentTitle;
        public static final int reportSentConfirm = com.talsania.mooos.R.string.reportSentConfirm;
        public static final int reportSentTitle = com.talsania.mooos.R.string.reportSentTitle;
        public static final int todayTicketMessage = com.talsania.mooos.R.string.todayTicketMessage;
    }

    /**
     * Theme style ids, of the kind passed as themeResId to the dialog constructors. Style and
     * Styles are separate groups, with dialogTheme in the first and bottomSheetDialog and dialog
     * in the second.
     */
    public static final class Style {
        public static final int dialogTheme = com.talsania.mooos.R.style.dialogTheme;
    }

    public static final class Styles {
        public static final int bottomSheetDialog = com.talsania.mooos.R.style.bottomSheetDialog;
        public static final int dialog = com.talsania.mooos.R.style.dialog;
    }

    /**
     * The lowercase name mirrors R's nested-class naming. Inside AppResources it is a separate
     * class from Layout, not an alias of R.layout, and it holds only the two gift-detail layouts.
     */
    public static final class layout {
        public static final int fragment_gift_detail = com.talsania.mooos.R.layout.fragment_gift_detail;
        public static final int fragment_gift_detail_animation = com.talsania.mooos.R.layout.fragment_gift_detail_animation;
    }

    /**
     * Despite the class name, accountPrefectures is an array resource from R.array, not a string.
     * Read it through the array getters of Resources, not getString.
     */
    public static final class string {
        public static final int accountPrefectures = com.talsania.mooos.R.array.accountPrefectures;
    }
}
