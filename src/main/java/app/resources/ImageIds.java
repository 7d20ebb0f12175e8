package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ImageIds {
    public static final int post_detail = com.talsania.mooos.R.drawable.post_detail;
}
