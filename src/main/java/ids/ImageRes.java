package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ImageRes {
    public static final int idScratchDetailBackground = com.talsania.mooos.R.drawable.id_scratch_detail_background;
    public static final int idScratchDetailHeader = com.talsania.mooos.R.drawable.id_scratch_detail_header;
}
