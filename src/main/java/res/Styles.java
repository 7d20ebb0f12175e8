package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Styles {
    public static final int ChoiceDialogTheme = com.talsania.mooos.R.style.ChoiceDialogTheme;
    public static final int confirmDialog = com.talsania.mooos.R.style.confirmDialog;
    public static final int dialog_theme = com.talsania.mooos.R.style.dialog_theme;
}
