package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class DrawableIds {
    public static final int settingBackground = com.talsania.mooos.R.drawable.setting_background;
}
