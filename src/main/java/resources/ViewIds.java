package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ViewIds {
    public static final int collectionRecyclerView = com.talsania.mooos.R.id.collectionRecyclerView;
    public static final int scratchRecyclerView = com.talsania.mooos.R.id.scratchRecyclerView;
    public static final int shopSoundImage = com.talsania.mooos.R.id.shopSoundImage;
}
