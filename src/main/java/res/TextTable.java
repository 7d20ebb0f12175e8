package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class TextTable {
    public static final int standbyAlertMessage = com.talsania.mooos.R.string.standbyAlertMessage;
    public static final int standbyAlertTitle = com.talsania.mooos.R.string.standbyAlertTitle;
}
