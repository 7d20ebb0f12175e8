package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ColorIds {
    public static final int accentColor = com.talsania.mooos.R.color.accentColor;
    public static final int errorColor = com.talsania.mooos.R.color.errorColor;
    public static final int liveBackground = com.talsania.mooos.R.color.liveBackground;
    public static final int normalTextColor = com.talsania.mooos.R.color.normalTextColor;
}
