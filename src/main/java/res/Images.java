package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Images {
    public static final int img_custom_background = com.talsania.mooos.R.drawable.img_custom_background;
    public static final int img_post_detail_header = com.talsania.mooos.R.drawable.img_post_detail_header;
    public static final int liveStreamingHeader = com.talsania.mooos.R.drawable.live_streaming_header;
    public static final int shop_background = com.talsania.mooos.R.drawable.shop_background;
}
