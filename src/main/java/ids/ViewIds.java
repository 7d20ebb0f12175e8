/*
 * Gives the view ids, all from R.id, that code passes to findViewById or compares with a clicked
 * view's id. It covers buttons, frame containers, an image, a comment field and text views for
 * coins, prices, amounts and sale end times. Each field is a static int copied from R, so it
 * equals the id the inflated layout gives that view.
 */
package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ViewIds {
    /**
     * The btn names are buttons for action, cancel, close, gift, menu, amount steps, send and
     * special chat.
     */
    public static final int btnAction = com.talsania.mooos.R.id.btnAction;
    public static final int btnCancel = com.talsania.mooos.R.id.btnCancel;
    public static final int btnClose = com.talsania.mooos.R.id.btnClose;
    public static final int btnGift = com.talsania.mooos.R.id.btnGift;
    public static final int btnMenu = com.talsania.mooos.R.id.btnMenu;
    public static final int btnMinus = com.talsania.mooos.R.id.btnMinus;
    public static final int btnPlus = com.talsania.mooos.R.id.btnPlus;
    public static final int btnSend = com.talsania.mooos.R.id.btnSend;
    public static final int btnSpecialChat = com.talsania.mooos.R.id.btnSpecialChat;
    public static final int cardViewSpecialChat = com.talsania.mooos.R.id.cardViewSpecialChat;
    /**
     * The comment input field.
     */
    public static final int editTextComment = com.talsania.mooos.R.id.editTextComment;
    public static final int frameLayoutGift = com.talsania.mooos.R.id.frameLayoutGift;
    public static final int frameLayoutMenu = com.talsania.mooos.R.id.frameLayoutMenu;
    public static final int frameLayoutSend = com.talsania.mooos.R.id.frameLayoutSend;
    public static final int imageViewItem = com.talsania.mooos.R.id.imageViewItem;
    public static final int imvBuyAction = com.talsania.mooos.R.id.imvBuyAction;
    /**
     * The text views show amounts, coin balances and totals, prices, the gift name, info and the
     * sales end time.
     */
    public static final int textViewAmount = com.talsania.mooos.R.id.textViewAmount;
    public static final int textViewAmountAfter = com.talsania.mooos.R.id.textViewAmountAfter;
    public static final int textViewFreeCoin = com.talsania.mooos.R.id.textViewFreeCoin;
    public static final int textViewGiftName = com.talsania.mooos.R.id.textViewGiftName;
    public static final int textViewInfo = com.talsania.mooos.R.id.textViewInfo;
    public static final int textViewOwnedAmount = com.talsania.mooos.R.id.textViewOwnedAmount;
    public static final int textViewPaidCoin = com.talsania.mooos.R.id.textViewPaidCoin;
    public static final int textViewPrice = com.talsania.mooos.R.id.textViewPrice;
    public static final int textViewSalesEndAt = com.talsania.mooos.R.id.textViewSalesEndAt;
    public static final int textViewSpecialChat = com.talsania.mooos.R.id.textViewSpecialChat;
    public static final int textViewTotalCoin = com.talsania.mooos.R.id.textViewTotalCoin;
    public static final int textViewTotalPrice = com.talsania.mooos.R.id.textViewTotalPrice;
    /**
     * The text view inside the action button.
     */
    public static final int tvBtnAction = com.talsania.mooos.R.id.tvBtnAction;
}
