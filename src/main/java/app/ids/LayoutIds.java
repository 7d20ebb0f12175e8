/*
 * Maps each name the code inflates by to one layout resource id read from R, so a layout file that
 * is removed or renamed breaks compilation here instead of failing later at inflation.
 */
package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class LayoutIds {
    public static final int dialog_home_pop_up = com.talsania.mooos.R.layout.ui_dialog_home_popup;
    public static final int fragmentSettingWebview = com.talsania.mooos.R.layout.fragment_setting_webview;
    public static final int fragmentUpdatePassword = com.talsania.mooos.R.layout.fragment_update_password;
    public static final int fragmentUpdatePasswordCompleted = com.talsania.mooos.R.layout.fragment_update_password_completed;
    /**
     * Most names here differ from the file they resolve to: itemList, for one, inflates
     * item_collection_meet_ticket. To find the XML, search for the right-hand name, not the
     * constant's name.
     */
    public static final int itemList = com.talsania.mooos.R.layout.item_collection_meet_ticket;
    public static final int item_image_text = com.talsania.mooos.R.layout.item_collection_good;
    public static final int item_prize_group = com.talsania.mooos.R.layout.item_list_prize;
    /**
     * item_setting resolves to fragment_setting_recycler_view_item_header, the header row layout
     * of the settings list.
     */
    public static final int item_setting = com.talsania.mooos.R.layout.fragment_setting_recycler_view_item_header;
    public static final int item_shape_image = com.talsania.mooos.R.layout.item_nft_gallery;
    public static final int item_shop_gift = com.talsania.mooos.R.layout.item_shop_gift;
    public static final int layout_card_coin = com.talsania.mooos.R.layout.layout_card_coin;
    public static final int layout_friend = com.talsania.mooos.R.layout.layout_friend;
    public static final int layout_tabs_mypage = com.talsania.mooos.R.layout.layout_tabs_mypage;
    public static final int movieShop = com.talsania.mooos.R.layout.movie_shop;
    /**
     * playerLayout resolves to activity_friend_exchange and screen to item_collection_movie, so
     * neither name tells which file it inflates.
     */
    public static final int playerLayout = com.talsania.mooos.R.layout.activity_friend_exchange;
    public static final int prizeBoxItem = com.talsania.mooos.R.layout.item_prize_rate;
    public static final int prizeLineUp = com.talsania.mooos.R.layout.item_scratch_prize;
    public static final int qrScanner = com.talsania.mooos.R.layout.qr_scanner;
    /**
     * This radioGroup is a layout id. It has nothing to do with ViewIds.radioGroup, which is a
     * view id of the same name, and passing one where the other is expected inflates or finds the
     * wrong thing.
     */
    public static final int radioGroup = com.talsania.mooos.R.layout.layout_change_language;
    public static final int scratchPrizeItem = com.talsania.mooos.R.layout.item_scratch_prize_result;
    public static final int screen = com.talsania.mooos.R.layout.item_collection_movie;
    public static final int search_item = com.talsania.mooos.R.layout.item_search_topic;
    public static final int shop_image_base = com.talsania.mooos.R.layout.item_list_image_grid;
    public static final int spinnerItem = com.talsania.mooos.R.layout.item_spinner_prefecture;
    public static final int timelinePostLayout = com.talsania.mooos.R.layout.timeline_post_layout;
    /**
     * view_image resolves to layout_tab_collection, a tab layout rather than a single image view.
     */
    public static final int view_image = com.talsania.mooos.R.layout.layout_tab_collection;
}
