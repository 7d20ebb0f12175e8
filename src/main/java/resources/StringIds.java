/*
 * Gives string resource ids, each field named exactly like its resource. The values are ids, not
 * text. The text comes from Context.getString or Resources.getString at run time, in the device's
 * current locale.
 */
package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class StringIds {
    public static final int account_deleted_message = com.talsania.mooos.R.string.account_deleted_message;
    public static final int account_deleted_title = com.talsania.mooos.R.string.account_deleted_title;
    /**
     * If a resource holds format specifiers, getString(id, args) fills them in. The compiler does
     * not check the arguments against the text, so a missing or wrongly typed argument throws only
     * when the string is formatted.
     */
    public static final int amount_format = com.talsania.mooos.R.string.amount_format;
    public static final int block_list_title = com.talsania.mooos.R.string.block_list_title;
    public static final int delete_account_accept = com.talsania.mooos.R.string.delete_account_accept;
    public static final int delete_account_confirm_message = com.talsania.mooos.R.string.delete_account_confirm_message;
    public static final int delete_account_dialog_title = com.talsania.mooos.R.string.delete_account_dialog_title;
    public static final int delete_account_final_message = com.talsania.mooos.R.string.delete_account_final_message;
    public static final int delete_account_title = com.talsania.mooos.R.string.delete_account_title;
    /**
     * dialogPrimaryTitle, dialogSecondaryTitle and the other camelCase fields are camelCase in the
     * resources too, so both naming styles appear in one table.
     */
    public static final int dialogPrimaryTitle = com.talsania.mooos.R.string.dialogPrimaryTitle;
    public static final int dialogSecondaryTitle = com.talsania.mooos.R.string.dialogSecondaryTitle;
    public static final int error_title = com.talsania.mooos.R.string.error_title;
    public static final int headerTitle = com.talsania.mooos.R.string.headerTitle;
    public static final int item_amount_format = com.talsania.mooos.R.string.item_amount_format;
    /**
     * link_bili through link_youtube are read as ordinary strings. Their text lives in the
     * resources, so it can differ per locale qualifier like any other string.
     */
    public static final int link_bili = com.talsania.mooos.R.string.link_bili;
    public static final int link_douyin = com.talsania.mooos.R.string.link_douyin;
    public static final int link_facebook = com.talsania.mooos.R.string.link_facebook;
    public static final int link_instagram = com.talsania.mooos.R.string.link_instagram;
    public static final int link_instagram_other = com.talsania.mooos.R.string.link_instagram_other;
    public static final int link_line = com.talsania.mooos.R.string.link_line;
    public static final int link_red = com.talsania.mooos.R.string.link_red;
    public static final int link_rhythmzone = com.talsania.mooos.R.string.link_rhythmzone;
    public static final int link_shop = com.talsania.mooos.R.string.link_shop;
    public static final int link_tiktok = com.talsania.mooos.R.string.link_tiktok;
    public static final int link_web = com.talsania.mooos.R.string.link_web;
    public static final int link_weibo = com.talsania.mooos.R.string.link_weibo;
    public static final int link_x = com.talsania.mooos.R.string.link_x;
    public static final int link_youtube = com.talsania.mooos.R.string.link_youtube;
    public static final int myQrTitle = com.talsania.mooos.R.string.myQrTitle;
    public static final int please_try_again_later = com.talsania.mooos.R.string.please_try_again_later;
    public static final int purchasePriceFormat = com.talsania.mooos.R.string.purchasePriceFormat;
    public static final int readAllConfirmMessage = com.talsania.mooos.R.string.readAllConfirmMessage;
    public static final int readBbsThreadTitle = com.talsania.mooos.R.string.readBbsThreadTitle;
    public static final int readSelectedConfirmMessage = com.talsania.mooos.R.string.readSelectedConfirmMessage;
    public static final int scanQrTitle = com.talsania.mooos.R.string.scanQrTitle;
    /**
     * unblock_accept and unblock_cancel are ids separate from delete_account_accept. Equal wording
     * in the resources would still give distinct ids.
     */
    public static final int unblock_accept = com.talsania.mooos.R.string.unblock_accept;
    public static final int unblock_cancel = com.talsania.mooos.R.string.unblock_cancel;
    public static final int unblock_message = com.talsania.mooos.R.string.unblock_message;
    public static final int website_dialog_message = com.talsania.mooos.R.string.website_dialog_message;
    public static final int website_dialog_title = com.talsania.mooos.R.string.website_dialog_title;
}
