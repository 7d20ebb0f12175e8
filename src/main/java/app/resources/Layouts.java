package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Layouts {
    public static final int giftDetailDialog = com.talsania.mooos.R.layout.gift_detail_dialog;
    public static final int giftFragment = com.talsania.mooos.R.layout.gift_fragment;
}
