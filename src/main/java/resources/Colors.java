package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Colors {
    public static final int textActive = com.talsania.mooos.R.color.textActive;
    public static final int textDeleted = com.talsania.mooos.R.color.textDeleted;
}
