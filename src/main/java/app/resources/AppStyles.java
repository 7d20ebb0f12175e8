/*
 * Holds style ids from R.style, passed as the theme when a dialog or bottom sheet is built.
 */
package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class AppStyles {
    public static final int BottomSheetDialogTheme = com.talsania.mooos.R.style.BottomSheetDialogTheme;
    /**
     * DialogTheme and dialogTheme are two different styles, because R field names are
     * case-sensitive. AppResources.AppStyles.dialogTheme holds the same id as dialogTheme here.
     */
    public static final int DialogTheme = com.talsania.mooos.R.style.DialogTheme;
    public static final int FullScreenDialogTheme = com.talsania.mooos.R.style.FullScreenDialogTheme;
    public static final int ONE_BUTTON = com.talsania.mooos.R.style.ONE_BUTTON;
    public static final int bottomSheetDialog = com.talsania.mooos.R.style.bottomSheetDialog;
    public static final int bottomSheetStyle = com.talsania.mooos.R.style.bottomSheetStyle;
    public static final int bottom_sheet = com.talsania.mooos.R.style.bottom_sheet;
    public static final int dialog = com.talsania.mooos.R.style.dialog;
    public static final int dialogLayout = com.talsania.mooos.R.style.dialogLayout;
    public static final int dialogStyle = com.talsania.mooos.R.style.dialogStyle;
    public static final int dialogTheme = com.talsania.mooos.R.style.dialogTheme;
    public static final int messageDialog = com.talsania.mooos.R.style.messageDialog;
}
