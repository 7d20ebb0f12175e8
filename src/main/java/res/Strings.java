/*
 * Collects the R.string ids the code reads. Every field bears exactly its resource's name, so
 * renaming a string means renaming it here too, or the build stops at this class.
 */
package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Strings {
    public static final int address_add = com.talsania.mooos.R.string.address_add;
    public static final int address_upper_edit = com.talsania.mooos.R.string.address_upper_edit;
    public static final int dateFormat = com.talsania.mooos.R.string.dateFormat;
    /**
     * The button text and the confirm text for deleting a comment are two separate strings, so
     * swapping these ids swaps the wording.
     */
    public static final int delete_comment_button = com.talsania.mooos.R.string.delete_comment_button;
    public static final int delete_comment_confirm = com.talsania.mooos.R.string.delete_comment_confirm;
    public static final int likes_count = com.talsania.mooos.R.string.likes_count;
    public static final int logout_confirm_message = com.talsania.mooos.R.string.logout_confirm_message;
    /**
     * The logout dialog's cancel and confirm labels sit here, and its message,
     * logout_confirm_message, sits just above.
     */
    public static final int logout_dialog_cancel = com.talsania.mooos.R.string.logout_dialog_cancel;
    public static final int logout_dialog_confirm = com.talsania.mooos.R.string.logout_dialog_confirm;
    public static final int reply_to_mention = com.talsania.mooos.R.string.reply_to_mention;
    /**
     * Five report_comment strings form one set of title, message, submit, cancel and completed,
     * and each is its own resource.
     */
    public static final int report_comment_cancel = com.talsania.mooos.R.string.report_comment_cancel;
    public static final int report_comment_completed = com.talsania.mooos.R.string.report_comment_completed;
    public static final int report_comment_message = com.talsania.mooos.R.string.report_comment_message;
    public static final int report_comment_submit = com.talsania.mooos.R.string.report_comment_submit;
    public static final int report_comment_title = com.talsania.mooos.R.string.report_comment_title;
    /**
     * Five shop titles, one each for gift, image, movie, sound and wallpaper; the shop action ids
     * in Ids have no wallpaper entry but have one for items.
     */
    public static final int shop_gift_title = com.talsania.mooos.R.string.shop_gift_title;
    public static final int shop_image_title = com.talsania.mooos.R.string.shop_image_title;
    public static final int shop_movie_title = com.talsania.mooos.R.string.shop_movie_title;
    public static final int shop_sound_title = com.talsania.mooos.R.string.shop_sound_title;
    public static final int shop_wallpaper_title = com.talsania.mooos.R.string.shop_wallpaper_title;
    /**
     * Four sort labels by name: is_new, owned_amounts, product_type and purchase_price.
     */
    public static final int sort_is_new = com.talsania.mooos.R.string.sort_is_new;
    public static final int sort_owned_amounts = com.talsania.mooos.R.string.sort_owned_amounts;
    public static final int sort_product_type = com.talsania.mooos.R.string.sort_product_type;
    public static final int sort_purchase_price = com.talsania.mooos.R.string.sort_purchase_price;
    /**
     * Four title strings for delete account, privacy policy, setting and version, each its own
     * resource.
     */
    public static final int title_delete_account = com.talsania.mooos.R.string.title_delete_account;
    public static final int title_privacy_policy = com.talsania.mooos.R.string.title_privacy_policy;
    public static final int title_setting = com.talsania.mooos.R.string.title_setting;
    public static final int title_version = com.talsania.mooos.R.string.title_version;
}
