package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Navigations {
    public static final int navigation_setting = com.talsania.mooos.R.navigation.navigation_setting;
}
