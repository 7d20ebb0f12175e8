/*
 * Names the view ids the code looks up in inflated layouts. An id name declared in several layouts
 * gets a single R.id value, so one constant finds its view in any layout that declares that id.
 */
package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ViewIds {
    public static final int alertText = com.talsania.mooos.R.id.alertText;
    public static final int container = com.talsania.mooos.R.id.container;
    public static final int divider = com.talsania.mooos.R.id.divider;
    // ui_dialog_report's reasons, under the ids ReportDialog reads the checked one by
    public static final int firstRadio = com.talsania.mooos.R.id.radioTwo;
    public static final int icon = com.talsania.mooos.R.id.icon;
    public static final int itemDetailAppCompatImageView = com.talsania.mooos.R.id.itemDetailAppCompatImageView;
    public static final int itemDetailImageView = com.talsania.mooos.R.id.itemDetailImageView;
    public static final int itemDetailLinearLayout = com.talsania.mooos.R.id.itemDetailLinearLayout;
    public static final int labelText = com.talsania.mooos.R.id.labelText;
    public static final int messageInputImageView = com.talsania.mooos.R.id.messageInputImageView;
    public static final int messageInputLinearLayout = com.talsania.mooos.R.id.messageInputLinearLayout;
    public static final int messageInputTextView = com.talsania.mooos.R.id.messageInputTextView;
    public static final int primaryButton = com.talsania.mooos.R.id.primaryButton;
    /**
     * This radioGroup is a view id, separate from the layout id LayoutIds.radioGroup of the same
     * name.
     */
    public static final int radioGroup = com.talsania.mooos.R.id.radioGroup;
    public static final int secondRadio = com.talsania.mooos.R.id.radioThree;
    public static final int soundShopConstraintLayout = com.talsania.mooos.R.id.soundShopConstraintLayout;
    public static final int soundShopFrameLayout = com.talsania.mooos.R.id.soundShopFrameLayout;
    public static final int soundShopSpinner = com.talsania.mooos.R.id.soundShopSpinner;
    public static final int soundShopTextView = com.talsania.mooos.R.id.soundShopTextView;
    public static final int thirdRadio = com.talsania.mooos.R.id.thirdRadio;
    public static final int whiteText = com.talsania.mooos.R.id.whiteText;
}
