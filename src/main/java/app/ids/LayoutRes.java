/*
 * Holds a second set of layout ids under the names other screens inflate by. As in LayoutIds, a
 * name may differ from the file it resolves to.
 */
package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class LayoutRes {
    public static final int dialogConfirm = com.talsania.mooos.R.layout.dialog_confirm;
    public static final int dialog_live_streaming_notice = com.talsania.mooos.R.layout.ui_dialog_finish_live_confirm;
    public static final int fragmentGiftDetail = com.talsania.mooos.R.layout.fragment_gift_detail;
    public static final int friendItem = com.talsania.mooos.R.layout.item_friend;
    public static final int itemAnketAnswer = com.talsania.mooos.R.layout.layout_question_select_cell_option;
    public static final int itemListRow = com.talsania.mooos.R.layout.fragment_faq_expandable_group_cell;
    public static final int itemSearchMessage = com.talsania.mooos.R.layout.item_search_comment;
    public static final int item_movie_list = com.talsania.mooos.R.layout.item_movie_grid;
    /**
     * item_spinner and item_spinner_dropdown hold the same id, item_movie_spinner_selected. The
     * closed spinner and its dropdown rows therefore share one layout, and an edit to that layout
     * changes both.
     */
    public static final int item_spinner = com.talsania.mooos.R.layout.item_movie_spinner_selected;
    public static final int item_spinner_dropdown = com.talsania.mooos.R.layout.item_movie_spinner_selected;
    public static final int searchItem = com.talsania.mooos.R.layout.item_search_artist;
}
