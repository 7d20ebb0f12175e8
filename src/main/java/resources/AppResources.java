package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class AppResources {
    public static final int item_movie_image = com.talsania.mooos.R.layout.item_movie_image;
    public static final int item_secondary_text_image = com.talsania.mooos.R.layout.item_secondary_text_image;
    public static final int item_wallpaper = com.talsania.mooos.R.layout.item_wallpaper;
    public static final int layout_scratch_top_info = com.talsania.mooos.R.layout.layout_scratch_top_info;
}
