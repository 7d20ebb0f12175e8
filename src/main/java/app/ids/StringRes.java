package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class StringRes {
    public static final int label_remain_coin = com.talsania.mooos.R.string.label_remain_coin;
    public static final int label_scratch_available = com.talsania.mooos.R.string.label_scratch_available;
    public static final int label_scratch_unavailable = com.talsania.mooos.R.string.label_scratch_unavailable;
    public static final int shopStatusClosed = com.talsania.mooos.R.string.shopStatusClosed;
    public static final int shopStatusOpened = com.talsania.mooos.R.string.shopStatusOpened;
    public static final int shopSubmitClosed = com.talsania.mooos.R.string.shopSubmitClosed;
    public static final int shopSubmitOpened = com.talsania.mooos.R.string.shopSubmitOpened;
}
