/*
 * Gives R.id values the code reads, each field under the same name as its id. They are ids
 * assigned when the resources are built, so two fields compare equal only when they read the same
 * id. imageView here holds the same value as imageView in res.ViewIds.
 */
package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Ids {
    public static final int accept_icon = com.talsania.mooos.R.id.accept_icon;
    public static final int balance_layout = com.talsania.mooos.R.id.balance_layout;
    public static final int button = com.talsania.mooos.R.id.button;
    public static final int charge_coin = com.talsania.mooos.R.id.charge_coin;
    public static final int decline_icon = com.talsania.mooos.R.id.decline_icon;
    public static final int editText = com.talsania.mooos.R.id.editText;
    /**
     * Like every field here, this is an R.id value. Ids declared anywhere in the resources share
     * the one R.id table.
     */
    public static final int forgotPasswordFragment = com.talsania.mooos.R.id.forgotPasswordFragment;
    public static final int icon_dot = com.talsania.mooos.R.id.icon_dot;
    public static final int imageView = com.talsania.mooos.R.id.imageView;
    public static final int layout = com.talsania.mooos.R.id.layout;
    public static final int name = com.talsania.mooos.R.id.name;
    public static final int prize_info = com.talsania.mooos.R.id.prize_info;
    public static final int resetPasswordFragment = com.talsania.mooos.R.id.resetPasswordFragment;
    public static final int rule_link = com.talsania.mooos.R.id.rule_link;
    public static final int spinner = com.talsania.mooos.R.id.spinner;
    public static final int webView = com.talsania.mooos.R.id.webView;
}
