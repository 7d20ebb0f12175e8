package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Drawables {
    public static final int avatarActive = com.talsania.mooos.R.drawable.avatar_active;
    public static final int avatarDeleted = com.talsania.mooos.R.drawable.avatar_deleted;
    public static final int containerBackgroundActive = com.talsania.mooos.R.drawable.container_background_active;
    public static final int containerBackgroundDeleted = com.talsania.mooos.R.drawable.container_background_deleted;
    public static final int likedIcon = com.talsania.mooos.R.drawable.likedIcon;
    public static final int loginHeader = com.talsania.mooos.R.drawable.login_header;
    public static final int unlikedIcon = com.talsania.mooos.R.drawable.unlikedIcon;
}
