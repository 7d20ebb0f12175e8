/*
 * Gathers drawable resource ids, mostly in state pairs such as enabled and disabled, normal and
 * deleted, liked and unliked, and resolves any id to a Drawable through getDrawable.
 */
package app.res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Drawables {
    /**
     * A field name need not match its resource name: avatarIcon points at avatar_icon, while
     * likedIcon and bg_input_disabled keep the resource's own name.
     */
    public static final int avatarIcon = com.talsania.mooos.R.drawable.avatar_icon;
    public static final int avatarIconDeleted = com.talsania.mooos.R.drawable.avatar_icon_deleted;
    public static final int bg_input_disabled = com.talsania.mooos.R.drawable.bg_input_disabled;
    public static final int bg_input_enabled = com.talsania.mooos.R.drawable.bg_input_enabled;
    public static final int commentBackground = com.talsania.mooos.R.drawable.comment_background;
    public static final int commentBackgroundDeleted = com.talsania.mooos.R.drawable.comment_background_deleted;
    public static final int ic_send_disabled = com.talsania.mooos.R.drawable.ic_send_disabled;
    public static final int ic_send_enabled = com.talsania.mooos.R.drawable.ic_send_enabled;
    public static final int likedIcon = com.talsania.mooos.R.drawable.likedIcon;
    public static final int profileHeaderBgDisabled = com.talsania.mooos.R.drawable.profile_header_bg_disabled;
    public static final int profileHeaderBgEnabled = com.talsania.mooos.R.drawable.profile_header_bg_enabled;
    public static final int unlikedIcon = com.talsania.mooos.R.drawable.unlikedIcon;

    /**
     * AppCompatResources resolves the id against the given context's theme and can return null, so
     * callers check the result before use.
     */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
