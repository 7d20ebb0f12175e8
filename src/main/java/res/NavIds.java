package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class NavIds {
    public static final int action_timeline_right_button = com.talsania.mooos.R.id.action_timeline_right_button;
}
