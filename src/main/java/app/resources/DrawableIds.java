/*
 * Holds drawable ids: one plain field, 0x7f020003 = 2130837504 + 3 = 2130837507, and six final
 * fields read from R.drawable by name.
 */
package app.resources;

public abstract class DrawableIds {
    public DrawableIds() {}
    
    public static int drawable_7f020003 = 2130837507;
    

    // the symbolic names the code reads, each one resource of R
    public static final int ic_like_off = com.talsania.mooos.R.drawable.ic_like_off;
    /**
     * ic_like_on/ic_like_off and iconLiked/iconUnliked are two distinct pairs of R drawables, not
     * aliases of each other.
     */
    public static final int ic_like_on = com.talsania.mooos.R.drawable.ic_like_on;
    public static final int iconLiked = com.talsania.mooos.R.drawable.icon_liked;
    public static final int iconUnliked = com.talsania.mooos.R.drawable.icon_unliked;
    public static final int threadIconDefault = com.talsania.mooos.R.drawable.thread_icon_default;
    public static final int threadIconPinned = com.talsania.mooos.R.drawable.thread_icon_pinned;
}
