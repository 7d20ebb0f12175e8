/*
 * Maps the view ids the code looks up to R.id entries, so a lookup under one of these names finds
 * the view that a layout declares with the matching id. The values are ids from the resource
 * build, not positions, and renaming or removing an id in the layouts breaks the compile here.
 */
package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ViewIds {
    public static final int banner_content_layout = com.talsania.mooos.R.id.banner_content_layout;
    public static final int banner_image = com.talsania.mooos.R.id.banner_image;
    public static final int comment_frame = com.talsania.mooos.R.id.comment_frame;
    public static final int comment_label_text = com.talsania.mooos.R.id.comment_label_text;
    public static final int header_layout = com.talsania.mooos.R.id.header_layout;
    /**
     * Holds the same value as imageView in resources.Ids, since both read R.id.imageView.
     */
    public static final int imageView = com.talsania.mooos.R.id.imageView;
    public static final int indicator_container = com.talsania.mooos.R.id.indicator_container;
    public static final int scroll_view = com.talsania.mooos.R.id.scroll_view;
    public static final int social_row_icon = com.talsania.mooos.R.id.social_row_icon;
    public static final int social_row_primary = com.talsania.mooos.R.id.social_row_primary;
    public static final int social_row_secondary = com.talsania.mooos.R.id.social_row_secondary;
    public static final int viewer_container = com.talsania.mooos.R.id.viewer_container;
}
