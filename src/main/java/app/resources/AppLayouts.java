package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class AppLayouts {
    public static final int panel = com.talsania.mooos.R.layout.panel;
    public static final int ui_dialog_bottom_sheet_detail_image_collection = com.talsania.mooos.R.layout.ui_dialog_bottom_sheet_detail_image_collection;
}
