/*
 * Collects color-related resource ids in two forms. The first is plain static int fields named
 * after a hex number; in the entries traced below, the decimal literal equals that number. The
 * second is final fields that take their values from the generated R class by symbolic name.
 * Nothing here computes or caches anything, and callers read the fields statically. Despite the
 * class name, the final block reads both R.color and R.drawable entries, so the R type behind a
 * field, not this class, tells whether the id suits a color or a drawable lookup.
 */
package app.resources;

/**
 * Abstract with a public no-argument constructor, so it can be subclassed but not instantiated
 * itself; every field is static.
 */
public abstract class ColorIds {
    public ColorIds() {}
    
    /**
     * 0x7f08012d minus the shared base 0x7f080000 (2131230720) leaves 0x12d = 301, and 2131230720
     * + 301 = 2131231021. The literal and the name's hex must change together or the name stops
     * describing the value.
     */
    public static int color_7f08012d = 2131231021;
    
    /**
     * Declaration order is not numeric order. The opening entries go 0x12d, 0x281, 0x32f, 0x3b2,
     * then 0x130, 0x289, 0x335, 0x3b3: four ascending runs woven together, so a lookup by value
     * has to scan rather than bisect the list.
     */
    public static int color_7f080281 = 2131231361;
    
    /**
     * 0x32f is 815, so this holds 2131230720 + 815 = 2131231535.
     */
    public static int color_7f08032f = 2131231535;
    
    /**
     * Top of the fourth run: 0x3b2 = 946 gives 2131231666. The values just below it, 0x3b0 and
     * 0x3b1, are declared at the very end of the class.
     */
    public static int color_7f0803b2 = 2131231666;
    
    public static int color_7f080130 = 2131231024;
    
    public static int color_7f080289 = 2131231369;
    
    public static int color_7f080335 = 2131231541;
    
    public static int color_7f0803b3 = 2131231667;
    
    public static int color_7f080133 = 2131231027;
    
    public static int color_7f08028a = 2131231370;
    
    public static int color_7f080336 = 2131231542;
    
    /**
     * The run jumps from 0x3b3 to 0x3ba here; 0x3b4 through 0x3b9 have no field, so code cannot
     * reach the next id by adding one.
     */
    public static int color_7f0803ba = 2131231674;
    
    public static int color_7f08013d = 2131231037;
    
    public static int color_7f080293 = 2131231379;
    
    public static int color_7f080342 = 2131231554;
    
    public static int color_7f0803bb = 2131231675;
    
    public static int color_7f08013e = 2131231038;
    
    public static int color_7f080294 = 2131231380;
    
    public static int color_7f080343 = 2131231555;
    
    /**
     * 0x425 is 1061, giving 2131231781; the fourth run crosses from 0x3xx into 0x4xx at this
     * entry.
     */
    public static int color_7f080425 = 2131231781;
    
    public static int color_7f080143 = 2131231043;
    
    public static int color_7f080295 = 2131231381;
    
    public static int color_7f08034a = 2131231562;
    
    public static int color_7f080426 = 2131231782;
    
    public static int color_7f080145 = 2131231045;
    
    public static int color_7f080296 = 2131231382;
    
    public static int color_7f08034b = 2131231563;
    
    /**
     * After 0x426 the run skips to 0x430, leaving 0x427 to 0x42f without fields.
     */
    public static int color_7f080430 = 2131231792;
    
    public static int color_7f080149 = 2131231049;
    
    public static int color_7f08029c = 2131231388;
    
    public static int color_7f08034c = 2131231564;
    
    public static int color_7f080431 = 2131231793;
    
    /**
     * 0x159 = 345, so 2131230720 + 345 = 2131231065.
     */
    public static int color_7f080159 = 2131231065;
    
    public static int color_7f0802a0 = 2131231392;
    
    public static int color_7f08034d = 2131231565;
    
    public static int color_7f080432 = 2131231794;
    
    public static int color_7f08015a = 2131231066;
    
    public static int color_7f0802a1 = 2131231393;
    
    public static int color_7f080352 = 2131231570;
    
    public static int color_7f080433 = 2131231795;
    
    public static int color_7f08015d = 2131231069;
    
    public static int color_7f0802a8 = 2131231400;
    
    public static int color_7f080353 = 2131231571;
    
    public static int color_7f080434 = 2131231796;
    
    public static int color_7f080160 = 2131231072;
    
    /**
     * 0x2ab is 683, giving 2131231403.
     */
    public static int color_7f0802ab = 2131231403;
    
    public static int color_7f08035a = 2131231578;
    
    public static int color_7f080436 = 2131231798;
    
    public static int color_7f080162 = 2131231074;
    
    public static int color_7f0802b0 = 2131231408;
    
    public static int color_7f08035b = 2131231579;
    
    public static int color_7f080437 = 2131231799;
    
    public static int color_7f080170 = 2131231088;
    
    public static int color_7f0802bb = 2131231419;
    
    public static int color_7f080361 = 2131231585;
    
    public static int color_7f080438 = 2131231800;
    
    public static int color_7f080171 = 2131231089;
    
    public static int color_7f0802bc = 2131231420;
    
    public static int color_7f080362 = 2131231586;
    
    /**
     * 0x439 = 1081 makes this 2131231801, the largest value in the class. The fourth run ends
     * here, and the next rows cycle through three runs until 0x0b7 starts a new one.
     */
    public static int color_7f080439 = 2131231801;
    
    public static int color_7f080176 = 2131231094;
    
    public static int color_7f0802be = 2131231422;
    
    public static int color_7f080367 = 2131231591;
    
    public static int color_7f08017d = 2131231101;
    
    public static int color_7f0802c3 = 2131231427;
    
    public static int color_7f080368 = 2131231592;
    
    /**
     * 0x190 = 400 gives 2131231120; from 0x193 to 0x19b every value has a field, a stretch with no
     * missing ids.
     */
    public static int color_7f080190 = 2131231120;
    
    public static int color_7f0802c9 = 2131231433;
    
    public static int color_7f080369 = 2131231593;
    
    public static int color_7f080193 = 2131231123;
    
    public static int color_7f0802ca = 2131231434;
    
    public static int color_7f08036a = 2131231594;
    
    public static int color_7f080194 = 2131231124;
    
    public static int color_7f0802cb = 2131231435;
    
    public static int color_7f08036b = 2131231595;
    
    public static int color_7f080195 = 2131231125;
    
    public static int color_7f0802cd = 2131231437;
    
    public static int color_7f08036c = 2131231596;
    
    public static int color_7f080196 = 2131231126;
    
    public static int color_7f0802ce = 2131231438;
    
    public static int color_7f08036d = 2131231597;
    
    public static int color_7f080197 = 2131231127;
    
    public static int color_7f0802cf = 2131231439;
    
    public static int color_7f08036e = 2131231598;
    
    public static int color_7f080198 = 2131231128;
    
    public static int color_7f0802d0 = 2131231440;
    
    public static int color_7f08036f = 2131231599;
    
    public static int color_7f080199 = 2131231129;
    
    public static int color_7f0802d1 = 2131231441;
    
    public static int color_7f080370 = 2131231600;
    
    public static int color_7f08019a = 2131231130;
    
    public static int color_7f0802d9 = 2131231449;
    
    public static int color_7f080371 = 2131231601;
    
    /**
     * 0x0b7 = 183 gives 2131230903, the smallest value in the class, yet it is declared partway
     * down. 2131231801 − 2131230903 = 898 is the full span of values here.
     */
    public static int color_7f0800b7 = 2131230903;
    
    public static int color_7f08019b = 2131231131;
    
    public static int color_7f0802db = 2131231451;
    
    public static int color_7f080372 = 2131231602;
    
    public static int color_7f0800b9 = 2131230905;
    
    public static int color_7f0801a1 = 2131231137;
    
    public static int color_7f0802dd = 2131231453;
    
    public static int color_7f080373 = 2131231603;
    
    public static int color_7f0800d2 = 2131230930;
    
    public static int color_7f0801a3 = 2131231139;
    
    public static int color_7f0802de = 2131231454;
    
    public static int color_7f080374 = 2131231604;
    
    /**
     * 0x0d4 = 212 gives 2131230932.
     */
    public static int color_7f0800d4 = 2131230932;
    
    public static int color_7f0801a4 = 2131231140;
    
    public static int color_7f0802e0 = 2131231456;
    
    public static int color_7f080375 = 2131231605;
    
    public static int color_7f0800db = 2131230939;
    
    public static int color_7f0801a9 = 2131231145;
    
    public static int color_7f0802e1 = 2131231457;
    
    public static int color_7f080376 = 2131231606;
    
    public static int color_7f0800dc = 2131230940;
    
    public static int color_7f0801aa = 2131231146;
    
    public static int color_7f0802e2 = 2131231458;
    
    public static int color_7f08037a = 2131231610;
    
    public static int color_7f0800e0 = 2131230944;
    
    public static int color_7f0801ad = 2131231149;
    
    public static int color_7f0802e3 = 2131231459;
    
    public static int color_7f08037b = 2131231611;
    
    public static int color_7f0800e4 = 2131230948;
    
    public static int color_7f0801ae = 2131231150;
    
    /**
     * 0x2e4 = 740 gives 2131231460; this run then jumps to 0x300, with nothing declared for 0x2e5
     * to 0x2ff.
     */
    public static int color_7f0802e4 = 2131231460;
    
    public static int color_7f080381 = 2131231617;
    
    public static int color_7f0800ed = 2131230957;
    
    public static int color_7f0801af = 2131231151;
    
    /**
     * 0x300 = 768 gives 2131231488; 0x300 through 0x303 follow one per eight lines.
     */
    public static int color_7f080300 = 2131231488;
    
    public static int color_7f080382 = 2131231618;
    
    public static int color_7f0800f2 = 2131230962;
    
    public static int color_7f0801b0 = 2131231152;
    
    public static int color_7f080301 = 2131231489;
    
    public static int color_7f080389 = 2131231625;
    
    public static int color_7f0800fa = 2131230970;
    
    public static int color_7f0801b2 = 2131231154;
    
    public static int color_7f080302 = 2131231490;
    
    public static int color_7f08038a = 2131231626;
    
    /**
     * 0x0fd is 253, so the literal is 2131230720 + 253 = 2131230973.
     */
    public static int color_7f0800fd = 2131230973;
    
    public static int color_7f0801b7 = 2131231159;
    
    public static int color_7f080303 = 2131231491;
    
    public static int color_7f08038b = 2131231627;
    
    public static int color_7f0800ff = 2131230975;
    
    public static int color_7f0801b9 = 2131231161;
    
    public static int color_7f08030a = 2131231498;
    
    public static int color_7f08038c = 2131231628;
    
    public static int color_7f080109 = 2131230985;
    
    public static int color_7f0801ba = 2131231162;
    
    public static int color_7f08030b = 2131231499;
    
    public static int color_7f08038d = 2131231629;
    
    public static int color_7f08010a = 2131230986;
    
    public static int color_7f0801bb = 2131231163;
    
    public static int color_7f08030e = 2131231502;
    
    /**
     * 0x38e = 910 gives 2131231630; 0x38f to 0x392 are absent, as the next entry in this run is
     * 0x393.
     */
    public static int color_7f08038e = 2131231630;
    
    public static int color_7f08010b = 2131230987;
    
    public static int color_7f0801be = 2131231166;
    
    public static int color_7f08030f = 2131231503;
    
    public static int color_7f080393 = 2131231635;
    
    public static int color_7f08010c = 2131230988;
    
    public static int color_7f0801bf = 2131231167;
    
    public static int color_7f080310 = 2131231504;
    
    public static int color_7f080394 = 2131231636;
    
    /**
     * 0x10e = 270, so the literal is 2131230990; 0x10d is skipped between 0x10c and this entry.
     */
    public static int color_7f08010e = 2131230990;
    
    public static int color_7f0801c0 = 2131231168;
    
    public static int color_7f080311 = 2131231505;
    
    public static int color_7f080395 = 2131231637;
    
    public static int color_7f08010f = 2131230991;
    
    public static int color_7f0801c2 = 2131231170;
    
    public static int color_7f080312 = 2131231506;
    
    public static int color_7f080396 = 2131231638;
    
    /**
     * 0x116 is 278, giving 2131230998; the run then goes on to 0x118 and 0x119.
     */
    public static int color_7f080116 = 2131230998;
    
    public static int color_7f0801c3 = 2131231171;
    
    public static int color_7f080313 = 2131231507;
    
    public static int color_7f080399 = 2131231641;
    
    public static int color_7f080118 = 2131231000;
    
    public static int color_7f0801cb = 2131231179;
    
    public static int color_7f080316 = 2131231510;
    
    public static int color_7f0803a0 = 2131231648;
    
    public static int color_7f080119 = 2131231001;
    
    public static int color_7f0801cc = 2131231180;
    
    public static int color_7f080317 = 2131231511;
    
    public static int color_7f0803a5 = 2131231653;
    
    /**
     * 0x122 = 290 gives 2131231010.
     */
    public static int color_7f080122 = 2131231010;
    
    public static int color_7f0801cd = 2131231181;
    
    public static int color_7f080318 = 2131231512;
    
    public static int color_7f0803a6 = 2131231654;
    
    public static int color_7f080125 = 2131231013;
    
    public static int color_7f0801ce = 2131231182;
    
    public static int color_7f08031d = 2131231517;
    
    public static int color_7f0803af = 2131231663;
    
    public static int color_7f08012a = 2131231018;
    
    /**
     * 0x272 = 626 gives 2131231346; together with 0x27a below it, this covers values below 0x281,
     * the second entry in the class.
     */
    public static int color_7f080272 = 2131231346;
    
    public static int color_7f08031f = 2131231519;
    
    public static int color_7f0803b0 = 2131231664;
    
    public static int color_7f08012c = 2131231020;
    
    public static int color_7f08027a = 2131231354;
    
    public static int color_7f08032e = 2131231534;
    
    /**
     * 0x3b1 = 945 gives 2131231665, one below 0x3b2 near the top of the class. Each field is its
     * own literal, so adding an entry anywhere in the list leaves every other value unchanged.
     */
    public static int color_7f0803b1 = 2131231665;
    

    // the symbolic names the code reads, each one resource of R
    public static final int W = com.talsania.mooos.R.color.W;
    public static final int X = com.talsania.mooos.R.color.X;
    public static final int Y = com.talsania.mooos.R.color.Y;
    /**
     * Though it sits in ColorIds, this field reads an R.drawable id. The field is camel case while
     * the R name is snake case, so a text search for one spelling misses the other.
     */
    public static final int anketAnswerBackground = com.talsania.mooos.R.drawable.anket_answer_background;
    public static final int bg_input_active = com.talsania.mooos.R.drawable.bg_input_active;
    public static final int bg_input_inactive = com.talsania.mooos.R.drawable.bg_input_inactive;
    public static final int ic_send_disabled = com.talsania.mooos.R.drawable.ic_send_disabled;
    public static final int ic_send_enabled = com.talsania.mooos.R.drawable.ic_send_enabled;
    /**
     * Selected counterpart of anketAnswerBackground, declared five lines away rather than next to
     * it.
     */
    public static final int anketAnswerSelectedBackground = com.talsania.mooos.R.drawable.anket_answer_selected_background;
    /**
     * anketDividerOff and anketDividerOn are R.color ids, unlike the two anket backgrounds, which
     * are drawables.
     */
    public static final int anketDividerOff = com.talsania.mooos.R.color.anketDividerOff;
    public static final int anketDividerOn = com.talsania.mooos.R.color.anketDividerOn;
    public static final int artistThreadBackground = com.talsania.mooos.R.color.artistThreadBackground;
    public static final int badge_background = com.talsania.mooos.R.color.badge_background;
    /**
     * Most icon fields from here on come in pairs of a plain drawable and a separate Selected
     * drawable, such as benefitsIcon and benefitsSelectedIcon; postIcon, postMovieIcon and
     * postPhotoIcon have no Selected partner.
     */
    public static final int benefitsIcon = com.talsania.mooos.R.drawable.benefits_icon;
    public static final int benefitsSelectedIcon = com.talsania.mooos.R.drawable.benefits_selected_icon;
    /**
     * bg_highlight_bottom and bg_highlight_top are drawables; the text colors with matching names,
     * highlight_bottom_text and highlight_top_text, live in StringIds.
     */
    public static final int bg_highlight_bottom = com.talsania.mooos.R.drawable.bg_highlight_bottom;
    public static final int bg_highlight_top = com.talsania.mooos.R.drawable.bg_highlight_top;
    public static final int birthdayBackground = com.talsania.mooos.R.drawable.birthday_background;
    public static final int cardBackground = com.talsania.mooos.R.drawable.card_background;
    public static final int collectionGoodsIcon = com.talsania.mooos.R.drawable.collection_goods_icon;
    public static final int collectionGoodsSelectedIcon = com.talsania.mooos.R.drawable.collection_goods_selected_icon;
    public static final int collectionIcon = com.talsania.mooos.R.drawable.collection_icon;
    public static final int collectionImageIcon = com.talsania.mooos.R.drawable.collection_image_icon;
    public static final int collectionImageSelectedIcon = com.talsania.mooos.R.drawable.collection_image_selected_icon;
    public static final int collectionSelectedIcon = com.talsania.mooos.R.drawable.collection_selected_icon;
    public static final int collectionWallpaperIcon = com.talsania.mooos.R.drawable.collection_wallpaper_icon;
    public static final int collectionWallpaperSelectedIcon = com.talsania.mooos.R.drawable.collection_wallpaper_selected_icon;
    public static final int commentDefault = com.talsania.mooos.R.color.commentDefault;
    public static final int commentHighlight = com.talsania.mooos.R.color.commentHighlight;
    public static final int contentGiftIcon = com.talsania.mooos.R.drawable.content_gift_icon;
    public static final int contentGiftSelectedIcon = com.talsania.mooos.R.drawable.content_gift_selected_icon;
    public static final int contentGoodsIcon = com.talsania.mooos.R.drawable.content_goods_icon;
    public static final int contentGoodsSelectedIcon = com.talsania.mooos.R.drawable.content_goods_selected_icon;
    public static final int contentImageIcon = com.talsania.mooos.R.drawable.content_image_icon;
    public static final int contentImageSelectedIcon = com.talsania.mooos.R.drawable.content_image_selected_icon;
    public static final int contentMovieIcon = com.talsania.mooos.R.drawable.content_movie_icon;
    public static final int contentMovieSelectedIcon = com.talsania.mooos.R.drawable.content_movie_selected_icon;
    public static final int contentSoundIcon = com.talsania.mooos.R.drawable.content_sound_icon;
    public static final int contentSoundSelectedIcon = com.talsania.mooos.R.drawable.content_sound_selected_icon;
    public static final int contentTicketIcon = com.talsania.mooos.R.drawable.content_ticket_icon;
    public static final int contentTicketSelectedIcon = com.talsania.mooos.R.drawable.content_ticket_selected_icon;
    /**
     * defaultColor and the variant fields below read R.color entries whose names mix Accent, Color
     * and Tint suffixes. Each name maps to its own R entry, so no field here is computed from
     * another.
     */
    public static final int defaultColor = com.talsania.mooos.R.color.defaultColor;
    public static final int fifthVariantAccent = com.talsania.mooos.R.color.fifthVariantAccent;
    public static final int fifthVariantTint = com.talsania.mooos.R.color.fifthVariantTint;
    public static final int firstVariantAccent = com.talsania.mooos.R.color.firstVariantAccent;
    public static final int firstVariantColor = com.talsania.mooos.R.color.firstVariantColor;
    public static final int fourthVariantTint = com.talsania.mooos.R.color.fourthVariantTint;
    public static final int friends = com.talsania.mooos.R.color.friends;
    public static final int giftIcon = com.talsania.mooos.R.drawable.gift_icon;
    public static final int giftSelectedIcon = com.talsania.mooos.R.drawable.gift_selected_icon;
    public static final int goodsIcon = com.talsania.mooos.R.drawable.goods_icon;
    public static final int goodsSelectedIcon = com.talsania.mooos.R.drawable.goods_selected_icon;
    public static final int imageIcon = com.talsania.mooos.R.drawable.image_icon;
    public static final int imageSelectedIcon = com.talsania.mooos.R.drawable.image_selected_icon;
    /**
     * indicator_dot, infoButtonTint and label_background read R.color, while memberCardIcon below
     * returns to R.drawable.
     */
    public static final int indicator_dot = com.talsania.mooos.R.color.indicator_dot;
    public static final int infoButtonTint = com.talsania.mooos.R.color.infoButtonTint;
    public static final int label_background = com.talsania.mooos.R.color.label_background;
    public static final int memberCardIcon = com.talsania.mooos.R.drawable.member_card_icon;
    public static final int memberCardSelectedIcon = com.talsania.mooos.R.drawable.member_card_selected_icon;
    public static final int movieIcon = com.talsania.mooos.R.drawable.movie_icon;
    public static final int movieSelectedIcon = com.talsania.mooos.R.drawable.movie_selected_icon;
    /**
     * The myQr and scanQr fields keep the same plain/Selected pattern, with each side a separate
     * drawable.
     */
    public static final int myQrIcon = com.talsania.mooos.R.drawable.my_qr_icon;
    public static final int myQrSelectedIcon = com.talsania.mooos.R.drawable.my_qr_selected_icon;
    public static final int postIcon = com.talsania.mooos.R.drawable.post_icon;
    public static final int postMovieIcon = com.talsania.mooos.R.drawable.post_movie_icon;
    public static final int postPhotoIcon = com.talsania.mooos.R.drawable.post_photo_icon;
    public static final int scanQrIcon = com.talsania.mooos.R.drawable.scan_qr_icon;
    public static final int scanQrSelectedIcon = com.talsania.mooos.R.drawable.scan_qr_selected_icon;
    public static final int secondVariantColor = com.talsania.mooos.R.color.secondVariantColor;
    public static final int secondVariantTint = com.talsania.mooos.R.color.secondVariantTint;
    /**
     * selectedBackground is a drawable with no plain partner field, and sharedHighlight right
     * after it is a color.
     */
    public static final int selectedBackground = com.talsania.mooos.R.drawable.selected_background;
    public static final int sharedHighlight = com.talsania.mooos.R.color.sharedHighlight;
    public static final int soundIcon = com.talsania.mooos.R.drawable.sound_icon;
    public static final int soundSelectedIcon = com.talsania.mooos.R.drawable.sound_selected_icon;
    /**
     * stamp_rally_header is an R.color id; the layout with the related name, stamp_rally_badge, is
     * in LayoutIds.
     */
    public static final int stamp_rally_header = com.talsania.mooos.R.color.stamp_rally_header;
    public static final int ticketIcon = com.talsania.mooos.R.drawable.ticket_icon;
    public static final int ticketSelectedIcon = com.talsania.mooos.R.drawable.ticket_selected_icon;
    /**
     * toolbar and toolbarButtonTint are colors, so they go through a color lookup even though the
     * wallet icons around them are drawables.
     */
    public static final int toolbar = com.talsania.mooos.R.color.toolbar;
    public static final int toolbarButtonTint = com.talsania.mooos.R.color.toolbarButtonTint;
    public static final int walletIcon = com.talsania.mooos.R.drawable.wallet_icon;
    public static final int walletSelectedIcon = com.talsania.mooos.R.drawable.wallet_selected_icon;
    /**
     * wallpaperHeader is a color placed between walletSelectedIcon and the wallpaper icon pair,
     * which are drawables. If R.color.wallpaperHeader is renamed or removed, this line, and with
     * it the class, stops compiling.
     */
    public static final int wallpaperHeader = com.talsania.mooos.R.color.wallpaperHeader;
    public static final int wallpaperIcon = com.talsania.mooos.R.drawable.wallpaper_icon;
    public static final int wallpaperSelectedIcon = com.talsania.mooos.R.drawable.wallpaper_selected_icon;
}
