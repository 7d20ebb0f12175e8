package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceIds {
    public static final int alternateShade = com.talsania.mooos.R.id.alternateShade;
    public static final int defaultShade = com.talsania.mooos.R.id.defaultShade;
    public static final int extraShade = com.talsania.mooos.R.id.extraShade;
    public static final int mutedShade = com.talsania.mooos.R.id.mutedShade;
}
