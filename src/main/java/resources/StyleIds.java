package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class StyleIds {
    public static final int bottomSheetStyle = com.talsania.mooos.R.style.bottomSheetStyle;
    public static final int dialogStyle = com.talsania.mooos.R.style.dialogStyle;
}
