package M3;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceIdsBlockD {
    public static final int coinAnimation = com.talsania.mooos.R.raw.coin_animation;
}
