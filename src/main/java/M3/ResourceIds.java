package M3;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceIds {
    public static final int coinProductListDestination = com.talsania.mooos.R.id.coinProductListDestination;
}
