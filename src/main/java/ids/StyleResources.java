package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class StyleResources {
    public static final int dialogTheme = com.talsania.mooos.R.style.dialogTheme;
}
