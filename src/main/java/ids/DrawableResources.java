package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class DrawableResources {
    public static final int settingBackground = com.talsania.mooos.R.drawable.setting_background;
}
