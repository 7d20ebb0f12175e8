/*
 * Each field copies its R.drawable id when the class first loads, so a removed or renamed drawable
 * stops the build at this class rather than at every place that reads the field.
 */
package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Drawables {
    public static final int bg_setting = com.talsania.mooos.R.drawable.bg_setting;
    public static final int header_shop = com.talsania.mooos.R.drawable.header_shop;
    public static final int ic_artist_badge = com.talsania.mooos.R.drawable.ic_artist_badge;
    /**
     * ic_like, ic_like_active, ic_like_inactive and ic_liked are four separate drawables, and each
     * field points only at the drawable of its own name.
     */
    public static final int ic_like = com.talsania.mooos.R.drawable.ic_like;
    public static final int ic_like_active = com.talsania.mooos.R.drawable.ic_like_active;
    public static final int ic_like_inactive = com.talsania.mooos.R.drawable.ic_like_inactive;
    public static final int ic_liked = com.talsania.mooos.R.drawable.ic_liked;
    public static final int ic_toolbar_right = com.talsania.mooos.R.drawable.ic_toolbar_right;
    /**
     * This field and toolbarActionIcon take camel-case names, while their drawables are named
     * search_background and toolbar_action_icon.
     */
    public static final int searchBackground = com.talsania.mooos.R.drawable.search_background;
    public static final int toolbarActionIcon = com.talsania.mooos.R.drawable.toolbar_action_icon;
}
