package app.res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Dimens {
    public static final int buttonPanelTitleSize = com.talsania.mooos.R.dimen.buttonPanelTitleSize;
    public static final int buttonPanelTitleSizeSelected = com.talsania.mooos.R.dimen.buttonPanelTitleSizeSelected;
}
