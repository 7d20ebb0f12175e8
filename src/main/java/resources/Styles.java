package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Styles {
    public static final int confirmDialog = com.talsania.mooos.R.style.confirmDialog;
}
