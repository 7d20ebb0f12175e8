package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class StringIds {
    public static final int priceFormat = com.talsania.mooos.R.string.priceFormat;
    public static final int sectionCountFormat = com.talsania.mooos.R.string.sectionCountFormat;
}
