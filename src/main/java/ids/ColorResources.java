package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ColorResources {
    public static final int selectedLabel = com.talsania.mooos.R.color.selectedLabel;
}
