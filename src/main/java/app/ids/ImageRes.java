package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ImageRes {
    public static final int giftDetailBackground = com.talsania.mooos.R.drawable.gift_detail_background;
}
