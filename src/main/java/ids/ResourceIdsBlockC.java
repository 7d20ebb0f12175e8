package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceIdsBlockC {
    public static final int timelineTabTitles = com.talsania.mooos.R.array.timelineTabTitles;
}
