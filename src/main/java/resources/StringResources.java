package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class StringResources {
    public static final int presentAmountFormat = com.talsania.mooos.R.string.presentAmountFormat;
}
