package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResStyle {
    public static final int DialogStyle = com.talsania.mooos.R.style.DialogStyle;
    public static final int NfcDialogStyle = com.talsania.mooos.R.style.NfcDialogStyle;
}
