package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResId {
    public static final int action_to_coin_purchase = com.talsania.mooos.R.id.action_to_coin_purchase;
    public static final int header_destination = com.talsania.mooos.R.id.header_destination;
}
