package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class NavGraphs {
    public static final int loginGraph = com.talsania.mooos.R.navigation.login_graph;
}
