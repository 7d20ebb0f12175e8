/*
 * Names more R.layout ids; between this class and LayoutIds, no layout appears twice. Most fields
 * bear their layout's own name. The exceptions are marked below, and a renamed layout breaks the
 * build here first.
 */
package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Layouts {
    public static final int activity_setting = com.talsania.mooos.R.layout.activity_setting;
    /**
     * The only camel-case field here points at fragment_live_streaming_standby.
     */
    public static final int fragmentLiveStreamingStandby = com.talsania.mooos.R.layout.fragment_live_streaming_standby;
    public static final int fragment_post_detail = com.talsania.mooos.R.layout.fragment_post_detail;
    public static final int fragment_setting = com.talsania.mooos.R.layout.fragment_setting;
    public static final int fragment_shop_gifts = com.talsania.mooos.R.layout.fragment_shop_gifts;
    /**
     * The field says comment_artist, but the layout it points at is item_search_artist_msg.
     */
    public static final int item_comment_artist = com.talsania.mooos.R.layout.item_search_artist_msg;
    public static final int item_image = com.talsania.mooos.R.layout.item_image;
    public static final int item_info = com.talsania.mooos.R.layout.item_info;
    public static final int item_scratch_top = com.talsania.mooos.R.layout.item_scratch_top;
    public static final int item_setting = com.talsania.mooos.R.layout.item_setting;
    /**
     * layout_recycler_list points at fragment_good_tab, a layout whose name shares nothing with
     * the field's.
     */
    public static final int layout_recycler_list = com.talsania.mooos.R.layout.fragment_good_tab;
    public static final int layout_reply_bbs = com.talsania.mooos.R.layout.layout_reply_bbs;
    public static final int layout_scratch_top_info = com.talsania.mooos.R.layout.layout_scratch_top_info;
    public static final int layout_shop_field = com.talsania.mooos.R.layout.layout_shop_field;
    public static final int layout_view_pager = com.talsania.mooos.R.layout.layout_view_pager;
    /**
     * search_message points at fragment_search_msg, so searching the layouts for search_message
     * finds nothing.
     */
    public static final int search_message = com.talsania.mooos.R.layout.fragment_search_msg;
}
