package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class LayoutRes {
    public static final int liveGift = com.talsania.mooos.R.layout.live_gift_buy_recycler_view_item;
}
