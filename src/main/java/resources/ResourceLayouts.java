package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceLayouts {
    public static final int item_prize_draw = com.talsania.mooos.R.layout.item_list_prize_draw;
    public static final int item_shop = com.talsania.mooos.R.layout.item_shop_image;
    public static final int settingItem = com.talsania.mooos.R.layout.fragment_block_list_recycler_view_item_cell;
}
