/*
 * Gives drawable ids whose fields are camelCase forms of the snake_case resources they read;
 * iconCoin, for example, reads icon_coin. The ints are ids, so they go to a call that takes a
 * drawable resource id, such as ImageView.setImageResource, and not to one that takes a Drawable.
 */
package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class DrawableResources {
    public static final int iconAudio = com.talsania.mooos.R.drawable.icon_audio;
    public static final int iconCoin = com.talsania.mooos.R.drawable.icon_coin;
    public static final int iconDecoration = com.talsania.mooos.R.drawable.icon_decoration;
    public static final int iconGift = com.talsania.mooos.R.drawable.icon_gift;
    public static final int iconGood = com.talsania.mooos.R.drawable.icon_good;
    public static final int iconImage = com.talsania.mooos.R.drawable.icon_image;
    public static final int iconNft = com.talsania.mooos.R.drawable.icon_nft;
    public static final int iconSpecialChat = com.talsania.mooos.R.drawable.icon_special_chat;
    public static final int iconVideo = com.talsania.mooos.R.drawable.icon_video;
}
