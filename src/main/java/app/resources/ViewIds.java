/*
 * Holds view ids from R.id for findViewById, grouped only by name. An id finds a view only in a
 * layout that declares it; in any other layout the lookup returns null. button_container holds the
 * same id as AppResources.ResourceIds.button_container, so either field reaches the same view.
 */
package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ViewIds {
    public static final int button_container = com.talsania.mooos.R.id.button_container;
    public static final int comment_frame = com.talsania.mooos.R.id.comment_frame;
    /**
     * The first section has content, divider, header and text ids, while the second has only
     * content, divider and header. Code that handles both sections alike has no second text id to
     * use.
     */
    public static final int firstSectionContent = com.talsania.mooos.R.id.firstSectionContent;
    public static final int firstSectionDivider = com.talsania.mooos.R.id.firstSectionDivider;
    public static final int firstSectionHeader = com.talsania.mooos.R.id.firstSectionHeader;
    public static final int firstSectionText = com.talsania.mooos.R.id.firstSectionText;
    public static final int fragment_container = com.talsania.mooos.R.id.fragment_container;
    public static final int header_background = com.talsania.mooos.R.id.header_background;
    public static final int header_icon = com.talsania.mooos.R.id.header_icon;
    public static final int header_layout = com.talsania.mooos.R.id.header_layout;
    public static final int icon_image = com.talsania.mooos.R.id.icon_image;
    public static final int imageCollectionList = com.talsania.mooos.R.id.imageCollectionList;
    public static final int itemFrameImage = com.talsania.mooos.R.id.itemFrameImage;
    public static final int itemInfoLayout = com.talsania.mooos.R.id.itemInfoLayout;
    public static final int itemOverlayImage = com.talsania.mooos.R.id.itemOverlayImage;
    /**
     * messageFrameLayout, messageRelativeLayout and message_text mix naming styles but are
     * distinct ids. On every line of this class the field name matches its R.id name, so a renamed
     * view id must be renamed here too.
     */
    public static final int messageFrameLayout = com.talsania.mooos.R.id.messageFrameLayout;
    public static final int messageRelativeLayout = com.talsania.mooos.R.id.messageRelativeLayout;
    public static final int message_text = com.talsania.mooos.R.id.message_text;
    public static final int planDetailText = com.talsania.mooos.R.id.planDetailText;
    public static final int planDivider = com.talsania.mooos.R.id.planDivider;
    public static final int planNoteText = com.talsania.mooos.R.id.planNoteText;
    public static final int planTitleText = com.talsania.mooos.R.id.planTitleText;
    public static final int profileBackgroundImage = com.talsania.mooos.R.id.profileBackgroundImage;
    public static final int profileContentLayout = com.talsania.mooos.R.id.profileContentLayout;
    public static final int scroll_view = com.talsania.mooos.R.id.scroll_view;
    public static final int secondSectionContent = com.talsania.mooos.R.id.secondSectionContent;
    public static final int secondSectionDivider = com.talsania.mooos.R.id.secondSectionDivider;
    public static final int secondSectionHeader = com.talsania.mooos.R.id.secondSectionHeader;
    public static final int sub_text = com.talsania.mooos.R.id.sub_text;
}
