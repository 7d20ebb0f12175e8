package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Drawables {
    public static final int ic_artist = com.talsania.mooos.R.drawable.ic_artist;
    public static final int ic_liked = com.talsania.mooos.R.drawable.ic_liked;
    public static final int ic_unliked = com.talsania.mooos.R.drawable.ic_unliked;
}
