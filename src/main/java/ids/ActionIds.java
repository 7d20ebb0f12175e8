package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ActionIds {
    public static final int timelineAction = com.talsania.mooos.R.id.timelineAction;
}
