package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class DimenRes {
    public static final int dialog_margin = com.talsania.mooos.R.dimen.dialog_margin;
    public static final int imageHeaderHeight = com.talsania.mooos.R.dimen.imageHeaderHeight;
}
