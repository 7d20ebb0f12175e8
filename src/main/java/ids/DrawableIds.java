package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class DrawableIds {
    public static final int idBtnActiveBg = com.talsania.mooos.R.drawable.id_btn_active_bg;
    public static final int idBtnDisabledBg = com.talsania.mooos.R.drawable.id_btn_disabled_bg;
    public static final int idBtnNotEnoughBg = com.talsania.mooos.R.drawable.id_btn_not_enough_bg;
    public static final int idIconActive = com.talsania.mooos.R.drawable.id_icon_active;
    public static final int idIconDisabled = com.talsania.mooos.R.drawable.id_icon_disabled;
    public static final int toolbarActionIcon = com.talsania.mooos.R.drawable.toolbar_action_icon;
}
