/*
 * Maps names the code reads to R.layout ids. Several fields are named differently from the layout
 * they point at, so trace a layout back to its field by searching for the R name rather than the
 * field name.
 */
package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class LayoutIds {
    /**
     * The field spells the name as incoming, while the resource it points at is named
     * activity_meet_incomming_call.
     */
    public static final int activity_meet_incoming_call = com.talsania.mooos.R.layout.activity_meet_incomming_call;
    public static final int collectionItem = com.talsania.mooos.R.layout.item_event_shopify;
    public static final int collectionPicker = com.talsania.mooos.R.layout.collection_picker;
    /**
     * Points at ui_dialog_accept_policy, a layout whose name shares nothing with the field's.
     */
    public static final int dialogScratchPolicy = com.talsania.mooos.R.layout.ui_dialog_accept_policy;
    public static final int eventListLayout = com.talsania.mooos.R.layout.event_list_layout;
    public static final int fragmentScratchPoolError = com.talsania.mooos.R.layout.fragment_scratch_pool_error;
    public static final int fragmentScratchTop = com.talsania.mooos.R.layout.fragment_scratch_top;
    public static final int fragmentScratchTopInfo = com.talsania.mooos.R.layout.fragment_scratch_top_info;
    /**
     * imageViewer and swipeItem are camel-case names for image_viewer and swipe_item.
     */
    public static final int imageViewer = com.talsania.mooos.R.layout.image_viewer;
    public static final int swipeItem = com.talsania.mooos.R.layout.swipe_item;
}
