/*
 * Gives layout resource ids for inflating views, under the names the code reads. Fields in
 * camelCase map to snake_case layouts, so fragmentFriends reads fragment_friends. Snake_case
 * fields keep the layout's name as is, and both styles sit side by side. Each id goes to a call
 * such as LayoutInflater.inflate or DataBindingUtil.inflate. With data binding, the generated
 * binding class of the inflated layout must match the type the caller expects, or the result fails
 * its cast.
 */
package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class LayoutIds {
    public static final int classicFreePlanLayout = com.talsania.mooos.R.layout.classic_free_plan_layout;
    public static final int classicSubscriptionPlanLayout = com.talsania.mooos.R.layout.classic_subscription_plan_layout;
    public static final int customExpandTextView = com.talsania.mooos.R.layout.custom_expand_text_view;
    /**
     * dialog_scratch_special_sold_out and the other snake_case fields are spelt exactly like their
     * layout files, so searching for the field name finds the XML directly.
     */
    public static final int dialog_scratch_special_sold_out = com.talsania.mooos.R.layout.dialog_scratch_special_sold_out;
    public static final int f_social_link = com.talsania.mooos.R.layout.f_social_link;
    public static final int fragmentFriends = com.talsania.mooos.R.layout.fragment_friends;
    public static final int fragmentReadBbsThread = com.talsania.mooos.R.layout.fragment_read_bbs_thread;
    public static final int fragment_stamp_rally_detail = com.talsania.mooos.R.layout.fragment_stamp_rally_detail;
    public static final int image_layout = com.talsania.mooos.R.layout.image_layout;
    public static final int itemAnketAnswer = com.talsania.mooos.R.layout.item_anket_answer;
    public static final int itemBuyCoin = com.talsania.mooos.R.layout.item_buy_coin;
    public static final int itemSearchKeyword = com.talsania.mooos.R.layout.item_search_keyword;
    /**
     * itemShopImage reads the same layout, item_shop_image, as ResourceLayouts.item_shop, so the
     * two fields hold equal values.
     */
    public static final int itemShopImage = com.talsania.mooos.R.layout.item_shop_image;
    public static final int itemShopMovie = com.talsania.mooos.R.layout.item_shop_movie;
    public static final int item_detail = com.talsania.mooos.R.layout.item_detail;
    public static final int item_prize_child = com.talsania.mooos.R.layout.item_prize_child;
    public static final int layout_btn_scratch_multi = com.talsania.mooos.R.layout.layout_btn_scratch_multi;
    public static final int layout_card_coin = com.talsania.mooos.R.layout.layout_card_coin;
    public static final int layout_friend = com.talsania.mooos.R.layout.layout_friend;
    public static final int layout_home_content = com.talsania.mooos.R.layout.layout_home_content;
    public static final int layout_item_cell = com.talsania.mooos.R.layout.layout_item_cell;
    public static final int layout_real_time_box = com.talsania.mooos.R.layout.layout_real_time_box;
    public static final int layout_stamp_rally_banner = com.talsania.mooos.R.layout.layout_stamp_rally_banner;
    public static final int layout_tabs_mypage = com.talsania.mooos.R.layout.layout_tabs_mypage;
    public static final int message_item = com.talsania.mooos.R.layout.message_item;
    public static final int message_list = com.talsania.mooos.R.layout.message_list;
    public static final int notice_item = com.talsania.mooos.R.layout.notice_item;
    public static final int postDetailComment = com.talsania.mooos.R.layout.post_detail_comment;
    public static final int q1 = com.talsania.mooos.R.layout.q1;
    public static final int radioGroupLayout = com.talsania.mooos.R.layout.radio_group_layout;
    public static final int scanner = com.talsania.mooos.R.layout.scanner;
    public static final int setting_item = com.talsania.mooos.R.layout.setting_item;
    public static final int uiBottomSheetFriendCustomer = com.talsania.mooos.R.layout.ui_bottom_sheet_friend_customer;
    /**
     * Renaming a layout file renames its R field, so the compile breaks here and shows in one
     * place every alias that has to follow.
     */
    public static final int validatableTextField = com.talsania.mooos.R.layout.validatable_text_field;
}
