package app.res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Layouts {
    public static final int homeItem = com.talsania.mooos.R.layout.fragment_present_box_recycler_view_item_cell;
    public static final int itemImage = com.talsania.mooos.R.layout.item_image;
    public static final int layout_reply_bbs = com.talsania.mooos.R.layout.layout_reply_bbs;
}
