/*
 * Gives integer resource ids fixed names as static fields of an abstract class, so callers read
 * values such as ResourceIdsBlockA.idA with no object. There are no methods and no shared logic: a
 * value is stored once and read directly. The first part is numbered runs of plain int literals,
 * grouped by suffix (none, 0, 1, 2, 3, 4), each with a lowercase run and, except suffix 4, a
 * capital run. The second part is thirty final fields, each bound to an R.layout entry rather than
 * a written number.
 */
package app.ids;

/**
 * Declaring the class abstract stops direct instantiation, and it holds only static members, so it
 * acts purely as a namespace. Within this class the literal values never repeat: each run covers
 * its own range and the ranges rise from one group to the next.
 */
public abstract class ResourceIdsBlockA {
    /**
     * Capital run with no suffix: idA to idZ hold 2131558492 to 2131558517, one apart in alphabet
     * order, so idZ = 2131558492 + 25. These fields are static but not final, so any code can
     * overwrite them and every later reader sees the new value. For the same reason they are not
     * compile-time constants, and a switch case label cannot use them.
     */
    public static int idA   = 2131558492;
    public static int idB   = 2131558493;
    public static int idC   = 2131558494;
    public static int idD   = 2131558495;
    public static int idE   = 2131558496;
    public static int idF   = 2131558497;
    public static int idG   = 2131558498;
    public static int idH   = 2131558499;
    public static int idI   = 2131558500;
    public static int idJ   = 2131558501;
    public static int idK   = 2131558502;
    public static int idL   = 2131558503;
    public static int idM   = 2131558504;
    public static int idN   = 2131558505;
    public static int idO   = 2131558506;
    public static int idP   = 2131558507;
    public static int idQ   = 2131558508;
    public static int idR   = 2131558509;
    public static int idS   = 2131558510;
    public static int idT   = 2131558511;
    public static int idU   = 2131558512;
    public static int idV   = 2131558513;
    public static int idW   = 2131558514;
    public static int idX   = 2131558515;
    public static int idY   = 2131558516;
    public static int idZ   = 2131558517;
    /**
     * The lowercase run lies below the capitals: idSmallA is 2131558428, 64 less than idA. It is
     * contiguous from idSmallA to idSmallM, 2131558428 to 2131558440, and then skips ahead.
     */
    public static int idSmallA   = 2131558428;
    public static int idSmallB   = 2131558429;
    public static int idSmallC   = 2131558430;
    public static int idSmallD   = 2131558431;
    public static int idSmallE   = 2131558432;
    public static int idSmallF   = 2131558433;
    public static int idSmallG   = 2131558434;
    public static int idSmallH   = 2131558435;
    public static int idSmallI   = 2131558436;
    public static int idSmallJ   = 2131558437;
    public static int idSmallK   = 2131558438;
    public static int idSmallL   = 2131558439;
    public static int idSmallM   = 2131558440;
    /**
     * idSmallN and idSmallO take 2131558447 and 2131558448, so the values 441 to 446 appear
     * nowhere in this class.
     */
    public static int idSmallN   = 2131558447;
    public static int idSmallO   = 2131558448;
    /**
     * A second jump: the run resumes at 2131558481 and climbs by one to idSmallZ at 2131558491,
     * one below idA. The unsuffixed lowercase run therefore ends exactly where the capital run
     * begins.
     */
    public static int idSmallP   = 2131558481;
    public static int idSmallQ   = 2131558482;
    public static int idSmallR   = 2131558483;
    public static int idSmallS   = 2131558484;
    public static int idSmallT   = 2131558485;
    public static int idSmallU   = 2131558486;
    public static int idSmallV   = 2131558487;
    public static int idSmallW   = 2131558488;
    public static int idSmallX   = 2131558489;
    public static int idSmallY   = 2131558490;
    public static int idSmallZ   = 2131558491;

    /**
     * Group 0 capitals run without gaps from 2131558544 to 2131558569, so each value is idA0 plus
     * the letter's position, for example idM0 = 2131558544 + 12 = 2131558556.
     */
    public static int idA0   = 2131558544;
    public static int idB0   = 2131558545;
    public static int idC0   = 2131558546;
    public static int idD0   = 2131558547;
    public static int idE0   = 2131558548;
    public static int idF0   = 2131558549;
    public static int idG0   = 2131558550;
    public static int idH0   = 2131558551;
    public static int idI0   = 2131558552;
    public static int idJ0   = 2131558553;
    public static int idK0   = 2131558554;
    public static int idL0   = 2131558555;
    public static int idM0   = 2131558556;
    public static int idN0   = 2131558557;
    public static int idO0   = 2131558558;
    public static int idP0   = 2131558559;
    public static int idQ0   = 2131558560;
    public static int idR0   = 2131558561;
    public static int idS0   = 2131558562;
    public static int idT0   = 2131558563;
    public static int idU0   = 2131558564;
    public static int idV0   = 2131558565;
    public static int idW0   = 2131558566;
    public static int idX0   = 2131558567;
    public static int idY0   = 2131558568;
    public static int idZ0   = 2131558569;
    /**
     * idSmallA0 is 2131558518, one past idZ, and the 26 fields run without gaps to 2131558543.
     * That fills every number between the unsuffixed capitals and idA0.
     */
    public static int idSmallA0   = 2131558518;
    public static int idSmallB0   = 2131558519;
    public static int idSmallC0   = 2131558520;
    public static int idSmallD0   = 2131558521;
    public static int idSmallE0   = 2131558522;
    public static int idSmallF0   = 2131558523;
    public static int idSmallG0   = 2131558524;
    public static int idSmallH0   = 2131558525;
    public static int idSmallI0   = 2131558526;
    public static int idSmallJ0   = 2131558527;
    public static int idSmallK0   = 2131558528;
    public static int idSmallL0   = 2131558529;
    public static int idSmallM0   = 2131558530;
    public static int idSmallN0   = 2131558531;
    public static int idSmallO0   = 2131558532;
    public static int idSmallP0   = 2131558533;
    public static int idSmallQ0   = 2131558534;
    public static int idSmallR0   = 2131558535;
    public static int idSmallS0   = 2131558536;
    public static int idSmallT0   = 2131558537;
    public static int idSmallU0   = 2131558538;
    public static int idSmallV0   = 2131558539;
    public static int idSmallW0   = 2131558540;
    public static int idSmallX0   = 2131558541;
    public static int idSmallY0   = 2131558542;
    public static int idSmallZ0   = 2131558543;

    /**
     * Group 1 capitals, 2131558600 to 2131558625 without gaps, start right after idSmallZ1 at
     * 2131558599.
     */
    public static int idA1   = 2131558600;
    public static int idB1   = 2131558601;
    public static int idC1   = 2131558602;
    public static int idD1   = 2131558603;
    public static int idE1   = 2131558604;
    public static int idF1   = 2131558605;
    public static int idG1   = 2131558606;
    public static int idH1   = 2131558607;
    public static int idI1   = 2131558608;
    public static int idJ1   = 2131558609;
    public static int idK1   = 2131558610;
    public static int idL1   = 2131558611;
    public static int idM1   = 2131558612;
    public static int idN1   = 2131558613;
    public static int idO1   = 2131558614;
    public static int idP1   = 2131558615;
    public static int idQ1   = 2131558616;
    public static int idR1   = 2131558617;
    public static int idS1   = 2131558618;
    public static int idT1   = 2131558619;
    public static int idU1   = 2131558620;
    public static int idV1   = 2131558621;
    public static int idW1   = 2131558622;
    public static int idX1   = 2131558623;
    public static int idY1   = 2131558624;
    public static int idZ1   = 2131558625;
    /**
     * Group 1 lowercase run starts at 2131558570, one past idZ0, and is contiguous only up to
     * idSmallT1 at 2131558589.
     */
    public static int idSmallA1   = 2131558570;
    public static int idSmallB1   = 2131558571;
    public static int idSmallC1   = 2131558572;
    public static int idSmallD1   = 2131558573;
    public static int idSmallE1   = 2131558574;
    public static int idSmallF1   = 2131558575;
    public static int idSmallG1   = 2131558576;
    public static int idSmallH1   = 2131558577;
    public static int idSmallI1   = 2131558578;
    public static int idSmallJ1   = 2131558579;
    public static int idSmallK1   = 2131558580;
    public static int idSmallL1   = 2131558581;
    public static int idSmallM1   = 2131558582;
    public static int idSmallN1   = 2131558583;
    public static int idSmallO1   = 2131558584;
    public static int idSmallP1   = 2131558585;
    public static int idSmallQ1   = 2131558586;
    public static int idSmallR1   = 2131558587;
    public static int idSmallS1   = 2131558588;
    public static int idSmallT1   = 2131558589;
    /**
     * idSmallU1 jumps to 2131558592, skipping 590 and 591, and idSmallV1 follows at 593.
     */
    public static int idSmallU1   = 2131558592;
    public static int idSmallV1   = 2131558593;
    /**
     * idSmallW1 is 2131558596, skipping 594 and 595. Because of these two skips, letter position
     * no longer gives the value: idSmallZ1 is 2131558599, not 2131558570 + 25 = 2131558595.
     */
    public static int idSmallW1   = 2131558596;
    public static int idSmallX1   = 2131558597;
    public static int idSmallY1   = 2131558598;
    public static int idSmallZ1   = 2131558599;

    /**
     * Group 2 capitals run 2131558652 to 2131558677 without gaps, so idZ2 - idA2 = 25.
     */
    public static int idA2   = 2131558652;
    public static int idB2   = 2131558653;
    public static int idC2   = 2131558654;
    public static int idD2   = 2131558655;
    public static int idE2   = 2131558656;
    public static int idF2   = 2131558657;
    public static int idG2   = 2131558658;
    public static int idH2   = 2131558659;
    public static int idI2   = 2131558660;
    public static int idJ2   = 2131558661;
    public static int idK2   = 2131558662;
    public static int idL2   = 2131558663;
    public static int idM2   = 2131558664;
    public static int idN2   = 2131558665;
    public static int idO2   = 2131558666;
    public static int idP2   = 2131558667;
    public static int idQ2   = 2131558668;
    public static int idR2   = 2131558669;
    public static int idS2   = 2131558670;
    public static int idT2   = 2131558671;
    public static int idU2   = 2131558672;
    public static int idV2   = 2131558673;
    public static int idW2   = 2131558674;
    public static int idX2   = 2131558675;
    public static int idY2   = 2131558676;
    public static int idZ2   = 2131558677;
    /**
     * Group 2 lowercase run fills 2131558626 to 2131558651 with no gaps, between idZ1 at 625 and
     * idA2 at 652.
     */
    public static int idSmallA2   = 2131558626;
    public static int idSmallB2   = 2131558627;
    public static int idSmallC2   = 2131558628;
    public static int idSmallD2   = 2131558629;
    public static int idSmallE2   = 2131558630;
    public static int idSmallF2   = 2131558631;
    public static int idSmallG2   = 2131558632;
    public static int idSmallH2   = 2131558633;
    public static int idSmallI2   = 2131558634;
    public static int idSmallJ2   = 2131558635;
    public static int idSmallK2   = 2131558636;
    public static int idSmallL2   = 2131558637;
    public static int idSmallM2   = 2131558638;
    public static int idSmallN2   = 2131558639;
    public static int idSmallO2   = 2131558640;
    public static int idSmallP2   = 2131558641;
    public static int idSmallQ2   = 2131558642;
    public static int idSmallR2   = 2131558643;
    public static int idSmallS2   = 2131558644;
    public static int idSmallT2   = 2131558645;
    public static int idSmallU2   = 2131558646;
    public static int idSmallV2   = 2131558647;
    public static int idSmallW2   = 2131558648;
    public static int idSmallX2   = 2131558649;
    public static int idSmallY2   = 2131558650;
    public static int idSmallZ2   = 2131558651;

    /**
     * Group 3 capitals run 2131558778 to 2131558803 without gaps. They sit above the whole group 3
     * lowercase run and just below the suffix 4 run.
     */
    public static int idA3   = 2131558778;
    public static int idB3   = 2131558779;
    public static int idC3   = 2131558780;
    public static int idD3   = 2131558781;
    public static int idE3   = 2131558782;
    public static int idF3   = 2131558783;
    public static int idG3   = 2131558784;
    public static int idH3   = 2131558785;
    public static int idI3   = 2131558786;
    public static int idJ3   = 2131558787;
    public static int idK3   = 2131558788;
    public static int idL3   = 2131558789;
    public static int idM3   = 2131558790;
    public static int idN3   = 2131558791;
    public static int idO3   = 2131558792;
    public static int idP3   = 2131558793;
    public static int idQ3   = 2131558794;
    public static int idR3   = 2131558795;
    public static int idS3   = 2131558796;
    public static int idT3   = 2131558797;
    public static int idU3   = 2131558798;
    public static int idV3   = 2131558799;
    public static int idW3   = 2131558800;
    public static int idX3   = 2131558801;
    public static int idY3   = 2131558802;
    public static int idZ3   = 2131558803;
    /**
     * Group 3 lowercase run starts at 2131558678, one past idZ2.
     */
    public static int idSmallA3   = 2131558678;
    public static int idSmallB3   = 2131558679;
    /**
     * idSmallC3 is 2131558681, skipping 680. From here to idSmallN3 at 692 the run is contiguous
     * again.
     */
    public static int idSmallC3   = 2131558681;
    public static int idSmallD3   = 2131558682;
    public static int idSmallE3   = 2131558683;
    public static int idSmallF3   = 2131558684;
    public static int idSmallG3   = 2131558685;
    public static int idSmallH3   = 2131558686;
    public static int idSmallI3   = 2131558687;
    public static int idSmallJ3   = 2131558688;
    public static int idSmallK3   = 2131558689;
    public static int idSmallL3   = 2131558690;
    public static int idSmallM3   = 2131558691;
    public static int idSmallN3   = 2131558692;
    /**
     * idSmallO3 jumps to 2131558764, 72 past idSmallN3, so this run spans far more numbers than it
     * has fields.
     */
    public static int idSmallO3   = 2131558764;
    /**
     * idSmallP3 is 2131558767, skipping 765 and 766. Q3 to Z3 then climb by one to 2131558777, one
     * below idA3.
     */
    public static int idSmallP3   = 2131558767;
    public static int idSmallQ3   = 2131558768;
    public static int idSmallR3   = 2131558769;
    public static int idSmallS3   = 2131558770;
    public static int idSmallT3   = 2131558771;
    public static int idSmallU3   = 2131558772;
    public static int idSmallV3   = 2131558773;
    public static int idSmallW3   = 2131558774;
    public static int idSmallX3   = 2131558775;
    public static int idSmallY3   = 2131558776;
    public static int idSmallZ3   = 2131558777;
    /**
     * Suffix 4 has only a lowercase run: 20 fields from idSmallA4 to idSmallT4, 2131558804 to
     * 2131558823, starting one past idZ3. There are no capital fields with suffix 4 and no letters
     * U to Z.
     */
    public static int idSmallA4   = 2131558804;
    public static int idSmallB4   = 2131558805;
    public static int idSmallC4   = 2131558806;
    public static int idSmallD4   = 2131558807;
    public static int idSmallE4   = 2131558808;
    public static int idSmallF4   = 2131558809;
    public static int idSmallG4   = 2131558810;
    public static int idSmallH4   = 2131558811;
    public static int idSmallI4   = 2131558812;
    public static int idSmallJ4   = 2131558813;
    public static int idSmallK4   = 2131558814;
    public static int idSmallL4   = 2131558815;
    public static int idSmallM4   = 2131558816;
    public static int idSmallN4   = 2131558817;
    public static int idSmallO4   = 2131558818;
    public static int idSmallP4   = 2131558819;
    public static int idSmallQ4   = 2131558820;
    public static int idSmallR4   = 2131558821;
    public static int idSmallS4   = 2131558822;
    public static int idSmallT4   = 2131558823;

    // the symbolic names the code reads, each one resource of R
    public static final int banner = com.talsania.mooos.R.layout.ui_dialog_event_qr;
    /**
     * Unlike the literals above, these fields are final and take their values from R.layout, not
     * from numbers written here, so they follow whatever R holds. button_text refers to the
     * ui_dialog_error_nfc layout. Field names in this group do not always match their layout, so
     * read the R entry on the right before using one. The fields are kept in character order of
     * their names.
     */
    public static final int button_text = com.talsania.mooos.R.layout.ui_dialog_error_nfc;
    public static final int buy_coin_option = com.talsania.mooos.R.layout.buy_coin_option;
    /**
     * event_qr holds item_image_qr. The layout named ui_dialog_event_qr is reached through banner
     * instead.
     */
    public static final int event_qr = com.talsania.mooos.R.layout.item_image_qr;
    public static final int fragmentCollectionMovie = com.talsania.mooos.R.layout.fragment_collection_movie;
    public static final int fragmentGoodTab = com.talsania.mooos.R.layout.fragment_good_tab;
    public static final int fragmentImageTab = com.talsania.mooos.R.layout.fragment_image_tab;
    public static final int fragmentMypageCollection = com.talsania.mooos.R.layout.fragment_mypage_collection;
    public static final int itemImage = com.talsania.mooos.R.layout.item_collection_image;
    public static final int itemTimeline = com.talsania.mooos.R.layout.item_photo_time_line;
    /**
     * item_detail2 and item_summary on the next line both hold dialog layouts:
     * ui_dialog_meet_ticket and ui_dialog_nfc.
     */
    public static final int item_detail2 = com.talsania.mooos.R.layout.ui_dialog_meet_ticket;
    public static final int item_summary = com.talsania.mooos.R.layout.ui_dialog_nfc;
    public static final int layoutCollectionTab = com.talsania.mooos.R.layout.layout_collection_tab;
    /**
     * layoutCustomerCard holds the fragment_member_card layout.
     */
    public static final int layoutCustomerCard = com.talsania.mooos.R.layout.fragment_member_card;
    public static final int layoutLanguage = com.talsania.mooos.R.layout.activity_language;
    public static final int layoutLiveGifts = com.talsania.mooos.R.layout.layout_live_gifts;
    public static final int layoutLiveHomeCountDown = com.talsania.mooos.R.layout.layout_live_home_count_down;
    public static final int layoutMovieItem = com.talsania.mooos.R.layout.item_movie_linear;
    public static final int layoutScratchDraw = com.talsania.mooos.R.layout.fragment_scratch_draw;
    public static final int layoutShopField = com.talsania.mooos.R.layout.layout_shop_field;
    public static final int layoutVideoPlayer = com.talsania.mooos.R.layout.layout_video_player;
    public static final int layout_btn_scratch_multi_draw_result = com.talsania.mooos.R.layout.layout_btn_scratch_multi_draw_result;
    /**
     * This is the only entry here whose layout name starts with ui_bottom_sheet.
     */
    public static final int otherProfileSheetLayout = com.talsania.mooos.R.layout.ui_bottom_sheet_dialog_other_profile;
    public static final int screenLayout = com.talsania.mooos.R.layout.screen_layout;
    public static final int settingHeaderLayout = com.talsania.mooos.R.layout.fragment_push_notification_setting_recycler_view_item_header;
    /**
     * soundListLayout holds the layout_date_shop_sound layout.
     */
    public static final int soundListLayout = com.talsania.mooos.R.layout.layout_date_shop_sound;
    /**
     * text_action and textview_layout_l on the next line hold the dialog layouts
     * ui_dialog_add_friend and ui_dialog_qr. Like every entry in this group, they are layout ids,
     * not text resources.
     */
    public static final int text_action = com.talsania.mooos.R.layout.ui_dialog_add_friend;
    public static final int textview_layout_l = com.talsania.mooos.R.layout.ui_dialog_qr;
    public static final int viewLiveSpecialChat = com.talsania.mooos.R.layout.view_live_special_chat;
    /**
     * woContentFragment holds the fragment_shop_info layout.
     */
    public static final int woContentFragment = com.talsania.mooos.R.layout.fragment_shop_info;
}
