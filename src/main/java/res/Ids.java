/*
 * Holds R.id values of several kinds in one list, since R.id is one namespace: ids named for
 * actions, in both camel case and snake case, sit beside plain ids such as button and label. Every
 * field bears exactly its R.id name, so a renamed id must be renamed here too. Each field copies
 * its id when the class first loads.
 */
package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Ids {
    /**
     * These three are distinct ids whose names differ only at the end, and each field maps only to
     * the id of its own name.
     */
    public static final int actionBbsToBbsMessage = com.talsania.mooos.R.id.actionBbsToBbsMessage;
    public static final int actionBbsToBbsMsg = com.talsania.mooos.R.id.actionBbsToBbsMsg;
    public static final int actionBbsToBbsMsgArtist = com.talsania.mooos.R.id.actionBbsToBbsMsgArtist;
    /**
     * actionStandbyToHome is the only other camel-case action name; the remaining action names
     * follow R's snake case.
     */
    public static final int actionStandbyToHome = com.talsania.mooos.R.id.actionStandbyToHome;
    /**
     * action_shop_to_gift_detail below is a separate id whose name also ends in gift_detail, so
     * the two are not interchangeable.
     */
    public static final int action_gifts_to_gift_detail = com.talsania.mooos.R.id.action_gifts_to_gift_detail;
    public static final int action_gifts_to_info = com.talsania.mooos.R.id.action_gifts_to_info;
    public static final int action_post_detail_next = com.talsania.mooos.R.id.action_post_detail_next;
    /**
     * The shop action ids come per kind as one to a detail and one to a tab: gifts, images, movies
     * and sounds have both, while items has only a tab.
     */
    public static final int action_shop_to_gift_detail = com.talsania.mooos.R.id.action_shop_to_gift_detail;
    public static final int action_shop_to_gifts_tab = com.talsania.mooos.R.id.action_shop_to_gifts_tab;
    public static final int action_shop_to_image_detail = com.talsania.mooos.R.id.action_shop_to_image_detail;
    public static final int action_shop_to_images_tab = com.talsania.mooos.R.id.action_shop_to_images_tab;
    public static final int action_shop_to_items_tab = com.talsania.mooos.R.id.action_shop_to_items_tab;
    public static final int action_shop_to_movie_detail = com.talsania.mooos.R.id.action_shop_to_movie_detail;
    public static final int action_shop_to_movies_tab = com.talsania.mooos.R.id.action_shop_to_movies_tab;
    public static final int action_shop_to_sound_detail = com.talsania.mooos.R.id.action_shop_to_sound_detail;
    public static final int action_shop_to_sounds_tab = com.talsania.mooos.R.id.action_shop_to_sounds_tab;
    /**
     * From here the names carry no action prefix and are kept in R's order.
     */
    public static final int blank = com.talsania.mooos.R.id.blank;
    public static final int button = com.talsania.mooos.R.id.button;
    public static final int deleted_cover = com.talsania.mooos.R.id.deleted_cover;
    public static final int guideline_middle = com.talsania.mooos.R.id.guideline_middle;
    /**
     * imageItemImage is the only camel-case name among these plain ids and is distinct from
     * image_button below.
     */
    public static final int imageItemImage = com.talsania.mooos.R.id.imageItemImage;
    public static final int image_button = com.talsania.mooos.R.id.image_button;
    public static final int indicator = com.talsania.mooos.R.id.indicator;
    public static final int label = com.talsania.mooos.R.id.label;
    public static final int layout_bottom = com.talsania.mooos.R.id.layout_bottom;
    public static final int layout_content = com.talsania.mooos.R.id.layout_content;
    public static final int loading = com.talsania.mooos.R.id.loading;
    public static final int scratch = com.talsania.mooos.R.id.scratch;
    public static final int text_secondary = com.talsania.mooos.R.id.text_secondary;
    public static final int touch_image = com.talsania.mooos.R.id.touch_image;
    public static final int view_pager = com.talsania.mooos.R.id.view_pager;
}
