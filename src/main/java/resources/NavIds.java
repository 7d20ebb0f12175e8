package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class NavIds {
    public static final int wallpaperPreview = com.talsania.mooos.R.id.wallpaperPreview;
}
