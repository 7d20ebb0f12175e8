/*
 * Holds layout ids in two forms. Five plain fields hold consecutive values 2130903042 to
 * 2130903046, matching 0x7f030002 to 0x7f030006 in their names. The other fields are final and
 * read from R by symbolic name.
 */
package app.resources;

public abstract class LayoutIds {
    public LayoutIds() {}
    
    public static int layout_7f030002 = 2130903042;
    
    public static int layout_7f030003 = 2130903043;
    
    public static int layout_7f030004 = 2130903044;
    
    public static int layout_7f030005 = 2130903045;
    
    public static int layout_7f030006 = 2130903046;
    

    // the symbolic names the code reads, each one resource of R
    public static final int homeItem = com.talsania.mooos.R.layout.home_item;
    public static final int iconLabel = com.talsania.mooos.R.layout.icon_label;
    public static final int image_view = com.talsania.mooos.R.layout.image_view;
    public static final int itemDetail = com.talsania.mooos.R.layout.item_detail;
    /**
     * languages and postTypeLabels read R.array, not R.layout, so they identify array resources
     * rather than layouts to inflate.
     */
    public static final int languages = com.talsania.mooos.R.array.languages;
    public static final int layout_item = com.talsania.mooos.R.layout.layout_item;
    public static final int layout_scratch_top_info = com.talsania.mooos.R.layout.layout_scratch_top_info;
    public static final int meetingLayout = com.talsania.mooos.R.layout.meeting_layout;
    public static final int noticeList = com.talsania.mooos.R.layout.notice_list;
    public static final int postTypeLabels = com.talsania.mooos.R.array.postTypeLabels;
    /**
     * The field name productDetailLayout does not match the R resource it reads,
     * fragment_timeline_recycler_view_item_question_free_cell, so searching for either name alone
     * misses this link.
     */
    public static final int productDetailLayout = com.talsania.mooos.R.layout.fragment_timeline_recycler_view_item_question_free_cell;
    public static final int rounded_image = com.talsania.mooos.R.layout.rounded_image;
    public static final int simple_item = com.talsania.mooos.R.layout.simple_item;
    public static final int stamp_rally_badge = com.talsania.mooos.R.layout.stamp_rally_badge;
    public static final int titleRow = com.talsania.mooos.R.layout.title_row;
    /**
     * As with every final field here, renaming this layout in R breaks this line at compile time.
     */
    public static final int ui_bottom_sheet_dialog_other_profile = com.talsania.mooos.R.layout.ui_bottom_sheet_dialog_other_profile;
}
