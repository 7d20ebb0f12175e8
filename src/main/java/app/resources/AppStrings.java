package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class AppStrings {
    public static final int no_network_connection = com.talsania.mooos.R.string.no_network_connection;
}
