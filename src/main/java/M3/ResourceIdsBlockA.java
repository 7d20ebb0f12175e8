package M3;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceIdsBlockA {
    public static final int fragmentCoinPurchase = com.talsania.mooos.R.layout.fragment_wallet;
}
