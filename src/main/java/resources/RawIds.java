package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class RawIds {
    public static final int b = com.talsania.mooos.R.raw.b;
}
