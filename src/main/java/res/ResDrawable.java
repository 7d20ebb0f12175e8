package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResDrawable {
    public static final int ic_qr_code = com.talsania.mooos.R.drawable.ic_qr_code;
    public static final int ic_setting = com.talsania.mooos.R.drawable.ic_setting;
}
