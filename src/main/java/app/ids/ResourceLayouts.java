package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceLayouts {
    public static final int fragmentBbsInfo = com.talsania.mooos.R.layout.fragment_bbs_info;
    public static final int liveGiftItemView = com.talsania.mooos.R.layout.live_gift_item_view;
}
