/*
 * Copies view ids from R.id into constants the code reads, so a lookup through Ids finds the same
 * view as one through R.id.
 */
package app.res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Ids {
    /**
     * Each name follows its view id as it stands, in camelCase or snake_case; renaming a view id
     * in a layout means changing the matching right-hand side here, or the build fails.
     */
    public static final int actionLayout = com.talsania.mooos.R.id.actionLayout;
    public static final int buttonPanelButtons = com.talsania.mooos.R.id.buttonPanelButtons;
    public static final int buttonPanelRightButton = com.talsania.mooos.R.id.buttonPanelRightButton;
    public static final int guideline = com.talsania.mooos.R.id.guideline;
    public static final int header_layout = com.talsania.mooos.R.id.header_layout;
    public static final int imageItemImage = com.talsania.mooos.R.id.imageItemImage;
    public static final int input_layout = com.talsania.mooos.R.id.input_layout;
    public static final int movieItemImage = com.talsania.mooos.R.id.movieItemImage;
    public static final int profileHeaderIcon = com.talsania.mooos.R.id.profileHeaderIcon;
    public static final int profileHeaderLabel = com.talsania.mooos.R.id.profileHeaderLabel;
    public static final int remoteVideoView = com.talsania.mooos.R.id.remoteVideoView;
    public static final int subtitle_text = com.talsania.mooos.R.id.subtitle_text;
    public static final int title_text = com.talsania.mooos.R.id.title_text;
}
