package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Layouts {
    public static final int activityLogin = com.talsania.mooos.R.layout.activity_login;
    public static final int fragmentLogin = com.talsania.mooos.R.layout.fragment_login;
    public static final int fragmentSendResetPasswordEmail = com.talsania.mooos.R.layout.fragment_send_reset_password_email;
    public static final int imageTextItem = com.talsania.mooos.R.layout.item_tab_good;
    public static final int messageItem = com.talsania.mooos.R.layout.item_bbs_self_message;
}
