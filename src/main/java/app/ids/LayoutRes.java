package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class LayoutRes {
    public static final int dialogConfirm = com.talsania.mooos.R.layout.ui_dialog_nft_receive;
    public static final int dialog_live_streaming_notice = com.talsania.mooos.R.layout.ui_dialog_finish_live_confirm;
    public static final int fragmentGiftDetail = com.talsania.mooos.R.layout.fragment_gift_detail;
    public static final int friendItem = com.talsania.mooos.R.layout.friend_item;
    public static final int itemAnketAnswer = com.talsania.mooos.R.layout.item_anket_answer;
    public static final int itemListRow = com.talsania.mooos.R.layout.item_list_row;
    public static final int itemSearchMessage = com.talsania.mooos.R.layout.item_search_message;
    public static final int item_movie_list = com.talsania.mooos.R.layout.item_movie_list;
    public static final int item_spinner = com.talsania.mooos.R.layout.item_spinner;
    public static final int item_spinner_dropdown = com.talsania.mooos.R.layout.item_spinner_dropdown;
    public static final int searchItem = com.talsania.mooos.R.layout.search_item;
}
