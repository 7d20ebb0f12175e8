package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class LayoutResources {
    public static final int fragmentUpdateDelivery = com.talsania.mooos.R.layout.fragment_update_delivery;
    public static final int fragmentUpdateEmail = com.talsania.mooos.R.layout.fragment_update_email;
}
