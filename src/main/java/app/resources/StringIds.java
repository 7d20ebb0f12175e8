/*
 * Holds string ids in two forms. There are 103 plain static fields named after a hex number; in
 * every entry traced below, the decimal literal equals that number. There are also 54 final fields
 * read from the generated R class by symbolic name. The plain fields are declared in interleaved
 * ascending runs rather than numeric order. Despite the class name, 20 of the final fields read
 * R.color, so a field's R type decides whether it goes to a string or a color lookup.
 */
package app.resources;

/**
 * Abstract with a public no-argument constructor: it can be subclassed but not created directly,
 * and all fields are static.
 */
public abstract class StringIds {
    public StringIds() {}
    
    /**
     * 0x7f06009b − 0x7f060000 (2131099648) = 0x9b = 155, so the literal is 2131099648 + 155 =
     * 2131099803.
     */
    public static int string_7f06009b = 2131099803;
    
    /**
     * Entries alternate between two ascending runs. This one starts at 0x3e4 (996, 2131100644)
     * while the other starts at 0x9b, so neighbours in the file are far apart in value.
     */
    public static int string_7f0603e4 = 2131100644;
    
    public static int string_7f06009c = 2131099804;
    
    public static int string_7f0603e5 = 2131100645;
    
    /**
     * 0x09e follows 0x09c in this run; 0x09d has no field.
     */
    public static int string_7f06009e = 2131099806;
    
    public static int string_7f0603e7 = 2131100647;
    
    public static int string_7f06009f = 2131099807;
    
    public static int string_7f0603ec = 2131100652;
    
    public static int string_7f0600a0 = 2131099808;
    
    public static int string_7f0603ed = 2131100653;
    
    public static int string_7f0600a1 = 2131099809;
    
    public static int string_7f0603ee = 2131100654;
    
    public static int string_7f0600a2 = 2131099810;
    
    public static int string_7f0603ef = 2131100655;
    
    public static int string_7f0600a3 = 2131099811;
    
    public static int string_7f0603f3 = 2131100659;
    
    public static int string_7f0600a4 = 2131099812;
    
    public static int string_7f0603f5 = 2131100661;
    
    /**
     * 0x0a9 = 169 gives 2131099817; 0x0a5 to 0x0a8 are absent after 0x0a4.
     */
    public static int string_7f0600a9 = 2131099817;
    
    public static int string_7f0603f6 = 2131100662;
    
    public static int string_7f0600ac = 2131099820;
    
    public static int string_7f0603fc = 2131100668;
    
    public static int string_7f0600af = 2131099823;
    
    public static int string_7f0603ff = 2131100671;
    
    public static int string_7f0600b7 = 2131099831;
    
    public static int string_7f060403 = 2131100675;
    
    /**
     * From 0x0bc here to 0x0c4 every value has a field: nine consecutive ids, 2131099836 to
     * 2131099844.
     */
    public static int string_7f0600bc = 2131099836;
    
    public static int string_7f060404 = 2131100676;
    
    public static int string_7f0600bd = 2131099837;
    
    public static int string_7f060407 = 2131100679;
    
    public static int string_7f0600be = 2131099838;
    
    public static int string_7f060408 = 2131100680;
    
    public static int string_7f0600bf = 2131099839;
    
    public static int string_7f060414 = 2131100692;
    
    public static int string_7f0600c0 = 2131099840;
    
    public static int string_7f060418 = 2131100696;
    
    public static int string_7f0600c1 = 2131099841;
    
    public static int string_7f060419 = 2131100697;
    
    public static int string_7f0600c2 = 2131099842;
    
    public static int string_7f06041a = 2131100698;
    
    public static int string_7f0600c3 = 2131099843;
    
    public static int string_7f06041b = 2131100699;
    
    public static int string_7f0600c4 = 2131099844;
    
    public static int string_7f06041c = 2131100700;
    
    public static int string_7f0600c7 = 2131099847;
    
    public static int string_7f06041f = 2131100703;
    
    public static int string_7f0600c8 = 2131099848;
    
    public static int string_7f060421 = 2131100705;
    
    public static int string_7f0600c9 = 2131099849;
    
    /**
     * 0x427 = 1063 gives 2131100711, the highest string id declared. After this entry the high run
     * gives way to one starting at 0x01f.
     */
    public static int string_7f060427 = 2131100711;
    
    public static int string_7f0600ca = 2131099850;
    
    /**
     * 0x01f = 31 gives 2131099679, the lowest string id in the class, declared after 51 higher
     * ones.
     */
    public static int string_7f06001f = 2131099679;
    
    public static int string_7f0600cc = 2131099852;
    
    public static int string_7f060028 = 2131099688;
    
    public static int string_7f0600cd = 2131099853;
    
    public static int string_7f060029 = 2131099689;
    
    public static int string_7f0600ce = 2131099854;
    
    public static int string_7f06002b = 2131099691;
    
    public static int string_7f0600d0 = 2131099856;
    
    public static int string_7f06002e = 2131099694;
    
    public static int string_7f0600d1 = 2131099857;
    
    /**
     * 0x044 = 68 gives 2131099716; the jump from 0x02e to 0x044 leaves 21 values without a field.
     */
    public static int string_7f060044 = 2131099716;
    
    public static int string_7f0600d5 = 2131099861;
    
    public static int string_7f06004e = 2131099726;
    
    public static int string_7f0600d6 = 2131099862;
    
    public static int string_7f060054 = 2131099732;
    
    public static int string_7f0600d7 = 2131099863;
    
    public static int string_7f06005f = 2131099743;
    
    public static int string_7f0600d8 = 2131099864;
    
    public static int string_7f060063 = 2131099747;
    
    public static int string_7f0600db = 2131099867;
    
    public static int string_7f060064 = 2131099748;
    
    public static int string_7f0600dd = 2131099869;
    
    public static int string_7f060065 = 2131099749;
    
    /**
     * The run holding 0x0dd now jumps to 0x12b (299, 2131099947) and then to 0x12e, while the
     * other run is still in the 0x06x range.
     */
    public static int string_7f06012b = 2131099947;
    
    public static int string_7f060066 = 2131099750;
    
    public static int string_7f06012e = 2131099950;
    
    public static int string_7f060068 = 2131099752;
    
    /**
     * 0x372 = 882 gives 2131100530. From here this run climbs through 0x3xx and ends at 0x3e3 on
     * the last plain field, just below 0x3e4, which is declared second in the class.
     */
    public static int string_7f060372 = 2131100530;
    
    public static int string_7f06006b = 2131099755;
    
    public static int string_7f060374 = 2131100532;
    
    public static int string_7f06006d = 2131099757;
    
    public static int string_7f0603b5 = 2131100597;
    
    public static int string_7f060074 = 2131099764;
    
    public static int string_7f0603b6 = 2131100598;
    
    public static int string_7f060075 = 2131099765;
    
    public static int string_7f0603c8 = 2131100616;
    
    public static int string_7f06007c = 2131099772;
    
    public static int string_7f0603cd = 2131100621;
    
    public static int string_7f06007f = 2131099775;
    
    public static int string_7f0603d8 = 2131100632;
    
    public static int string_7f060080 = 2131099776;
    
    public static int string_7f0603d9 = 2131100633;
    
    public static int string_7f060082 = 2131099778;
    
    public static int string_7f0603dd = 2131100637;
    
    public static int string_7f060083 = 2131099779;
    
    public static int string_7f0603de = 2131100638;
    
    /**
     * 0x092 = 146 gives 2131099794; the low run ends at 0x098 two entries later.
     */
    public static int string_7f060092 = 2131099794;
    
    public static int string_7f0603e0 = 2131100640;
    
    public static int string_7f060097 = 2131099799;
    
    public static int string_7f0603e2 = 2131100642;
    
    public static int string_7f060098 = 2131099800;
    
    public static int string_7f0603e3 = 2131100643;
    

    // the symbolic names the code reads, each one resource of R
    public static final int alert = com.talsania.mooos.R.color.alert;
    public static final int artist_name_format = com.talsania.mooos.R.string.artist_name_format;
    public static final int artist_sub_name_format = com.talsania.mooos.R.string.artist_sub_name_format;
    public static final int backgroundOverlay = com.talsania.mooos.R.color.backgroundOverlay;
    public static final int baskervilleBlack = com.talsania.mooos.R.color.baskervilleBlack;
    public static final int black = com.talsania.mooos.R.color.black;
    /**
     * block, block_completed and block_confirm_title parallel unblock, unblock_completed and
     * unblock_confirm_title at the end of the class; each is its own R.string entry.
     */
    public static final int block = com.talsania.mooos.R.string.block;
    public static final int block_completed = com.talsania.mooos.R.string.block_completed;
    public static final int block_confirm_title = com.talsania.mooos.R.string.block_confirm_title;
    public static final int cancel = com.talsania.mooos.R.string.cancel;
    /**
     * cardSelectedTextColor and cardTextColor are colors, while cardBackground, the drawable with
     * the related name, is in ColorIds.
     */
    public static final int cardSelectedTextColor = com.talsania.mooos.R.color.cardSelectedTextColor;
    public static final int cardTextColor = com.talsania.mooos.R.color.cardTextColor;
    public static final int comments_count = com.talsania.mooos.R.string.comments_count;
    public static final int countDownMeet = com.talsania.mooos.R.color.countDownMeet;
    public static final int defaultBackground = com.talsania.mooos.R.color.defaultBackground;
    /**
     * descriptionLabel and favoriteDescriptionLabel are different R.string entries, as are
     * submitLabel and favoriteSubmitLabel further down.
     */
    public static final int descriptionLabel = com.talsania.mooos.R.string.descriptionLabel;
    public static final int favoriteDescriptionLabel = com.talsania.mooos.R.string.favoriteDescriptionLabel;
    public static final int favoriteSubmitLabel = com.talsania.mooos.R.string.favoriteSubmitLabel;
    /**
     * highlight_bottom_text and highlight_top_text are R.color ids, matching the bg_highlight
     * drawables in ColorIds by name.
     */
    public static final int highlight_bottom_text = com.talsania.mooos.R.color.highlight_bottom_text;
    public static final int highlight_top_text = com.talsania.mooos.R.color.highlight_top_text;
    public static final int itemAmount = com.talsania.mooos.R.string.itemAmount;
    /**
     * keyword_search_total and thread_search_total are two R.string entries with parallel names,
     * 25 lines apart.
     */
    public static final int keyword_search_total = com.talsania.mooos.R.string.keyword_search_total;
    public static final int likesCount = com.talsania.mooos.R.string.likesCount;
    public static final int loadingBackground = com.talsania.mooos.R.color.loadingBackground;
    public static final int menuPrimary = com.talsania.mooos.R.color.menuPrimary;
    public static final int menuSubtitle = com.talsania.mooos.R.color.menuSubtitle;
    public static final int noticeBodyText = com.talsania.mooos.R.color.noticeBodyText;
    public static final int open_event_status = com.talsania.mooos.R.string.open_event_status;
    public static final int priceTitle = com.talsania.mooos.R.string.priceTitle;
    /**
     * priceTitle and priceTitleFlagged, like submit and submitFlagged, are plain and Flagged
     * variants held as separate strings, so the Flagged text is never derived from the plain one
     * here.
     */
    public static final int priceTitleFlagged = com.talsania.mooos.R.string.priceTitleFlagged;
    public static final int productType = com.talsania.mooos.R.color.productType;
    public static final int progressIndicator = com.talsania.mooos.R.color.progressIndicator;
    public static final int purchase_price_format = com.talsania.mooos.R.string.purchase_price_format;
    public static final int rent_price_format = com.talsania.mooos.R.string.rent_price_format;
    /**
     * The report group has six fields, report, report_completed, report_message, report_primary,
     * report_secondary and report_title, each its own R.string entry.
     */
    public static final int report = com.talsania.mooos.R.string.report;
    public static final int report_completed = com.talsania.mooos.R.string.report_completed;
    public static final int report_message = com.talsania.mooos.R.string.report_message;
    public static final int report_primary = com.talsania.mooos.R.string.report_primary;
    public static final int report_secondary = com.talsania.mooos.R.string.report_secondary;
    public static final int report_title = com.talsania.mooos.R.string.report_title;
    public static final int result_subtitle = com.talsania.mooos.R.string.result_subtitle;
    public static final int special_scratch_type = com.talsania.mooos.R.string.special_scratch_type;
    public static final int statusTextFormat = com.talsania.mooos.R.string.statusTextFormat;
    public static final int submit = com.talsania.mooos.R.string.submit;
    public static final int submitFlagged = com.talsania.mooos.R.string.submitFlagged;
    public static final int submitLabel = com.talsania.mooos.R.string.submitLabel;
    public static final int thread_search_total = com.talsania.mooos.R.string.thread_search_total;
    public static final int unblock = com.talsania.mooos.R.string.unblock;
    public static final int unblock_completed = com.talsania.mooos.R.string.unblock_completed;
    public static final int unblock_confirm_title = com.talsania.mooos.R.string.unblock_confirm_title;
    /**
     * webContentPrimary, webContentSecondary, white and white70 at the end are R.color ids, not
     * strings.
     */
    public static final int webContentPrimary = com.talsania.mooos.R.color.webContentPrimary;
    public static final int webContentSecondary = com.talsania.mooos.R.color.webContentSecondary;
    public static final int white = com.talsania.mooos.R.color.white;
    /**
     * Nothing here enumerates R, so each new name in R that code needs to read through this class
     * needs its own line in this block.
     */
    public static final int white70 = com.talsania.mooos.R.color.white70;
}
