package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ImageIds {
    public static final int scratchBackground = com.talsania.mooos.R.drawable.scratch_background;
    public static final int scratchHeader = com.talsania.mooos.R.drawable.scratch_header;
    public static final int scratchPoolErrorHeader = com.talsania.mooos.R.drawable.scratch_pool_error_header;
}
