package app.res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Strings {
    public static final int buttonPanelTitle = com.talsania.mooos.R.string.buttonPanelTitle;
    public static final int buttonPanelTitleSelected = com.talsania.mooos.R.string.buttonPanelTitleSelected;
    public static final int hint_input_disabled = com.talsania.mooos.R.string.hint_input_disabled;
    public static final int hint_input_enabled = com.talsania.mooos.R.string.hint_input_enabled;
    public static final int likesCountFormat = com.talsania.mooos.R.string.likesCountFormat;
}
