package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResString {
    public static final int camera_permission_dialog_message = com.talsania.mooos.R.string.camera_permission_dialog_message;
    public static final int camera_permission_dialog_title = com.talsania.mooos.R.string.camera_permission_dialog_title;
    public static final int nfc_token_format = com.talsania.mooos.R.string.nfc_token_format;
    public static final int wallet_creation_processing = com.talsania.mooos.R.string.wallet_creation_processing;
}
