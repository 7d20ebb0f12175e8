package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceDrawables {
    public static final int bbsInfoBackground = com.talsania.mooos.R.drawable.bbs_info_background;
    public static final int icFilterMini = com.talsania.mooos.R.drawable.ic_filter_mini;
    public static final int icFilterPremier = com.talsania.mooos.R.drawable.ic_filter_premier;
    public static final int icSortAmount = com.talsania.mooos.R.drawable.ic_sort_amount;
    public static final int icSortHistory = com.talsania.mooos.R.drawable.ic_sort_history;
    public static final int icSortNew = com.talsania.mooos.R.drawable.ic_sort_new;
    public static final int icSortPrice = com.talsania.mooos.R.drawable.ic_sort_price;
}
