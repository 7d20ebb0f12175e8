/*
 * Holds integer resource ids for one resource type as public static fields, so other classes can
 * use a field name instead of a literal number. Each numbered field's value is the hexadecimal
 * number in its name written in decimal. For example, 0x7f0d005a is 2130706432 + 851968 + 90 =
 * 2131558490. The class is abstract and has no methods, so callers only read its fields
 * statically, and the order of reads does not matter. The final fields at the end take their
 * values from the generated R class's layout ids rather than from literals, which gives readable
 * names to those layouts.
 */
package app.resources;

/**
 * Resource ids of type 0x0D in the application package.
 */
public abstract class ResourceIds0D {

    /**
     * Under the Android resource id layout, 2131558490 splits into three parts. The top byte 0x7f
     * is the application package, the next byte 0x0d is the type, and the low 16 bits 0x005a = 90
     * are the entry. Changing any digit points at another resource. These fields are not final, so
     * they are not compile-time constants. A reader gets whatever value the field holds at run
     * time, and none of them can serve as a case label in a switch.
     */
    public static int id7f0d005a = 2131558490;
    public static int id7f0d008e = 2131558542;
    public static int id7f0d00c2 = 2131558594;
    public static int id7f0d00fa = 2131558650;
    public static int id7f0d012f = 2131558703;
    public static int id7f0d01af = 2131558831;
    /**
     * Declarations are interleaved across several parallel runs (0x005a, 0x008e, 0x00c2, 0x00fa,
     * 0x012f, 0x01af, then each plus one), so the fields are not in ascending order. Find an id by
     * its name, not by its position in the list.
     */
    public static int id7f0d005b = 2131558491;
    public static int id7f0d008f = 2131558543;
    public static int id7f0d00c3 = 2131558595;
    public static int id7f0d00fb = 2131558651;
    public static int id7f0d0130 = 2131558704;
    public static int id7f0d01b0 = 2131558832;
    public static int id7f0d005c = 2131558492;
    public static int id7f0d0090 = 2131558544;
    public static int id7f0d00c4 = 2131558596;
    public static int id7f0d00fc = 2131558652;
    public static int id7f0d0131 = 2131558705;
    public static int id7f0d01b1 = 2131558833;
    public static int id7f0d005d = 2131558493;
    public static int id7f0d0091 = 2131558545;
    public static int id7f0d00c5 = 2131558597;
    public static int id7f0d00fd = 2131558653;
    public static int id7f0d0132 = 2131558706;
    public static int id7f0d01b2 = 2131558834;
    public static int id7f0d005e = 2131558494;
    public static int id7f0d0092 = 2131558546;
    public static int id7f0d00c6 = 2131558598;
    public static int id7f0d00fe = 2131558654;
    public static int id7f0d0133 = 2131558707;
    public static int id7f0d01b3 = 2131558835;
    public static int id7f0d005f = 2131558495;
    public static int id7f0d0093 = 2131558547;
    public static int id7f0d00c7 = 2131558599;
    public static int id7f0d00ff = 2131558655;
    public static int id7f0d0134 = 2131558708;
    public static int id7f0d01b4 = 2131558836;
    public static int id7f0d0060 = 2131558496;
    public static int id7f0d0094 = 2131558548;
    public static int id7f0d00c8 = 2131558600;
    public static int id7f0d0100 = 2131558656;
    public static int id7f0d0135 = 2131558709;
    public static int id7f0d01b5 = 2131558837;
    public static int id7f0d0061 = 2131558497;
    public static int id7f0d0095 = 2131558549;
    /**
     * The run jumps from 0x00c8 to 0x00cb = 203, giving 2131558400 + 203 = 2131558603. Entries
     * 0x00c9 and 0x00ca have no field here, and neither do 0x00cd and 0x00ce, which are skipped
     * before 0x00cf.
     */
    public static int id7f0d00cb = 2131558603;
    public static int id7f0d0101 = 2131558657;
    public static int id7f0d0136 = 2131558710;
    public static int id7f0d01b6 = 2131558838;
    public static int id7f0d0062 = 2131558498;
    public static int id7f0d0096 = 2131558550;
    public static int id7f0d00cc = 2131558604;
    public static int id7f0d0102 = 2131558658;
    /**
     * Entry 0x0137 is not declared, so this run goes from 0x0136 straight to 0x0138 = 312, giving
     * 2131558712.
     */
    public static int id7f0d0138 = 2131558712;
    public static int id7f0d01b7 = 2131558839;
    public static int id7f0d0063 = 2131558499;
    public static int id7f0d0097 = 2131558551;
    /**
     * 0x00cf = 207 gives 2131558607. From here the run continues without gaps up to 0x00fa, where
     * the next run begins.
     */
    public static int id7f0d00cf = 2131558607;
    public static int id7f0d0103 = 2131558659;
    public static int id7f0d0139 = 2131558713;
    public static int id7f0d01b8 = 2131558840;
    public static int id7f0d0064 = 2131558500;
    public static int id7f0d0098 = 2131558552;
    public static int id7f0d00d0 = 2131558608;
    public static int id7f0d0104 = 2131558660;
    public static int id7f0d013a = 2131558714;
    public static int id7f0d01b9 = 2131558841;
    public static int id7f0d0065 = 2131558501;
    public static int id7f0d0099 = 2131558553;
    public static int id7f0d00d1 = 2131558609;
    public static int id7f0d0105 = 2131558661;
    public static int id7f0d013b = 2131558715;
    public static int id7f0d01ba = 2131558842;
    public static int id7f0d0066 = 2131558502;
    public static int id7f0d009a = 2131558554;
    public static int id7f0d00d2 = 2131558610;
    public static int id7f0d0106 = 2131558662;
    public static int id7f0d013c = 2131558716;
    public static int id7f0d01bb = 2131558843;
    public static int id7f0d0067 = 2131558503;
    public static int id7f0d009b = 2131558555;
    public static int id7f0d00d3 = 2131558611;
    public static int id7f0d0107 = 2131558663;
    public static int id7f0d013d = 2131558717;
    public static int id7f0d01bc = 2131558844;
    public static int id7f0d0068 = 2131558504;
    public static int id7f0d009c = 2131558556;
    public static int id7f0d00d4 = 2131558612;
    public static int id7f0d0108 = 2131558664;
    public static int id7f0d013e = 2131558718;
    public static int id7f0d01bd = 2131558845;
    public static int id7f0d0069 = 2131558505;
    public static int id7f0d009d = 2131558557;
    public static int id7f0d00d5 = 2131558613;
    public static int id7f0d0109 = 2131558665;
    public static int id7f0d013f = 2131558719;
    public static int id7f0d01be = 2131558846;
    public static int id7f0d006a = 2131558506;
    public static int id7f0d009e = 2131558558;
    public static int id7f0d00d6 = 2131558614;
    public static int id7f0d010a = 2131558666;
    public static int id7f0d0140 = 2131558720;
    public static int id7f0d01bf = 2131558847;
    public static int id7f0d006b = 2131558507;
    public static int id7f0d009f = 2131558559;
    public static int id7f0d00d7 = 2131558615;
    public static int id7f0d010b = 2131558667;
    public static int id7f0d0141 = 2131558721;
    public static int id7f0d01c0 = 2131558848;
    public static int id7f0d006c = 2131558508;
    public static int id7f0d00a0 = 2131558560;
    public static int id7f0d00d8 = 2131558616;
    public static int id7f0d010c = 2131558668;
    public static int id7f0d0142 = 2131558722;
    public static int id7f0d01c1 = 2131558849;
    public static int id7f0d006d = 2131558509;
    public static int id7f0d00a1 = 2131558561;
    public static int id7f0d00d9 = 2131558617;
    public static int id7f0d010d = 2131558669;
    public static int id7f0d0143 = 2131558723;
    public static int id7f0d01c2 = 2131558850;
    public static int id7f0d006e = 2131558510;
    public static int id7f0d00a2 = 2131558562;
    public static int id7f0d00da = 2131558618;
    public static int id7f0d010e = 2131558670;
    /**
     * This run jumps from 0x0143 = 323 to 0x018a = 394, giving 2131558794. Nothing from 0x0144
     * through 0x0189 is declared in this class. The next entries, 0x018b through 0x018f, are also
     * absent, and the run resumes at 0x0190.
     */
    public static int id7f0d018a = 2131558794;
    public static int id7f0d01c3 = 2131558851;
    public static int id7f0d006f = 2131558511;
    public static int id7f0d00a3 = 2131558563;
    public static int id7f0d00db = 2131558619;
    public static int id7f0d010f = 2131558671;
    public static int id7f0d0190 = 2131558800;
    public static int id7f0d01c4 = 2131558852;
    public static int id7f0d0070 = 2131558512;
    public static int id7f0d00a4 = 2131558564;
    public static int id7f0d00dc = 2131558620;
    public static int id7f0d0110 = 2131558672;
    public static int id7f0d0191 = 2131558801;
    public static int id7f0d01c5 = 2131558853;
    public static int id7f0d0071 = 2131558513;
    public static int id7f0d00a5 = 2131558565;
    public static int id7f0d00dd = 2131558621;
    public static int id7f0d0111 = 2131558673;
    public static int id7f0d0192 = 2131558802;
    public static int id7f0d01c6 = 2131558854;
    public static int id7f0d0072 = 2131558514;
    public static int id7f0d00a6 = 2131558566;
    public static int id7f0d00de = 2131558622;
    public static int id7f0d0112 = 2131558674;
    public static int id7f0d0193 = 2131558803;
    public static int id7f0d01c7 = 2131558855;
    public static int id7f0d0073 = 2131558515;
    public static int id7f0d00a7 = 2131558567;
    public static int id7f0d00df = 2131558623;
    public static int id7f0d0113 = 2131558675;
    public static int id7f0d0194 = 2131558804;
    public static int id7f0d01c8 = 2131558856;
    /**
     * The lowest entries start here. 0x001c = 28 gives 2131558428, and the run climbs by one per
     * row to 0x0028.
     */
    public static int id7f0d001c = 2131558428;
    public static int id7f0d0074 = 2131558516;
    public static int id7f0d00a8 = 2131558568;
    public static int id7f0d00e0 = 2131558624;
    public static int id7f0d0114 = 2131558676;
    public static int id7f0d0195 = 2131558805;
    public static int id7f0d01c9 = 2131558857;
    public static int id7f0d001d = 2131558429;
    public static int id7f0d0075 = 2131558517;
    public static int id7f0d00a9 = 2131558569;
    public static int id7f0d00e1 = 2131558625;
    public static int id7f0d0115 = 2131558677;
    public static int id7f0d0196 = 2131558806;
    public static int id7f0d01ca = 2131558858;
    public static int id7f0d001e = 2131558430;
    public static int id7f0d0076 = 2131558518;
    public static int id7f0d00aa = 2131558570;
    public static int id7f0d00e2 = 2131558626;
    public static int id7f0d0116 = 2131558678;
    public static int id7f0d0197 = 2131558807;
    public static int id7f0d01cb = 2131558859;
    public static int id7f0d001f = 2131558431;
    public static int id7f0d0077 = 2131558519;
    public static int id7f0d00ab = 2131558571;
    public static int id7f0d00e3 = 2131558627;
    public static int id7f0d0117 = 2131558679;
    public static int id7f0d0198 = 2131558808;
    public static int id7f0d01cc = 2131558860;
    public static int id7f0d0020 = 2131558432;
    public static int id7f0d0078 = 2131558520;
    public static int id7f0d00ac = 2131558572;
    public static int id7f0d00e4 = 2131558628;
    public static int id7f0d0118 = 2131558680;
    public static int id7f0d0199 = 2131558809;
    public static int id7f0d01cd = 2131558861;
    public static int id7f0d0021 = 2131558433;
    public static int id7f0d0079 = 2131558521;
    public static int id7f0d00ad = 2131558573;
    public static int id7f0d00e5 = 2131558629;
    public static int id7f0d0119 = 2131558681;
    public static int id7f0d019a = 2131558810;
    public static int id7f0d01ce = 2131558862;
    public static int id7f0d0022 = 2131558434;
    public static int id7f0d007a = 2131558522;
    public static int id7f0d00ae = 2131558574;
    public static int id7f0d00e6 = 2131558630;
    public static int id7f0d011a = 2131558682;
    public static int id7f0d019b = 2131558811;
    public static int id7f0d01cf = 2131558863;
    public static int id7f0d0023 = 2131558435;
    public static int id7f0d007b = 2131558523;
    public static int id7f0d00af = 2131558575;
    public static int id7f0d00e7 = 2131558631;
    public static int id7f0d011b = 2131558683;
    public static int id7f0d019c = 2131558812;
    public static int id7f0d01d0 = 2131558864;
    public static int id7f0d0024 = 2131558436;
    public static int id7f0d007c = 2131558524;
    public static int id7f0d00b0 = 2131558576;
    public static int id7f0d00e8 = 2131558632;
    public static int id7f0d011c = 2131558684;
    public static int id7f0d019d = 2131558813;
    public static int id7f0d01d1 = 2131558865;
    public static int id7f0d0025 = 2131558437;
    public static int id7f0d007d = 2131558525;
    public static int id7f0d00b1 = 2131558577;
    public static int id7f0d00e9 = 2131558633;
    public static int id7f0d011d = 2131558685;
    public static int id7f0d019e = 2131558814;
    /**
     * The run starting at 0x01af ends at 0x01d1 = 465 (2131558865) on the row above, so the rows
     * from here hold one field fewer.
     */
    public static int id7f0d0026 = 2131558438;
    public static int id7f0d007e = 2131558526;
    public static int id7f0d00b2 = 2131558578;
    public static int id7f0d00ea = 2131558634;
    public static int id7f0d011e = 2131558686;
    public static int id7f0d019f = 2131558815;
    public static int id7f0d0027 = 2131558439;
    public static int id7f0d007f = 2131558527;
    public static int id7f0d00b3 = 2131558579;
    public static int id7f0d00eb = 2131558635;
    public static int id7f0d011f = 2131558687;
    public static int id7f0d01a0 = 2131558816;
    public static int id7f0d0028 = 2131558440;
    public static int id7f0d0080 = 2131558528;
    public static int id7f0d00b4 = 2131558580;
    public static int id7f0d00ec = 2131558636;
    public static int id7f0d0120 = 2131558688;
    public static int id7f0d01a1 = 2131558817;
    /**
     * 0x0029 and 0x002a are not declared. The low run resumes at 0x002b = 43, giving 2131558443.
     */
    public static int id7f0d002b = 2131558443;
    public static int id7f0d0081 = 2131558529;
    public static int id7f0d00b5 = 2131558581;
    public static int id7f0d00ed = 2131558637;
    public static int id7f0d0121 = 2131558689;
    public static int id7f0d01a2 = 2131558818;
    public static int id7f0d002c = 2131558444;
    public static int id7f0d0082 = 2131558530;
    public static int id7f0d00b6 = 2131558582;
    public static int id7f0d00ee = 2131558638;
    public static int id7f0d0122 = 2131558690;
    public static int id7f0d01a3 = 2131558819;
    /**
     * After 0x002c the low run jumps to 0x004f = 79, giving 2131558479, so 0x002d through 0x004e
     * have no field. From 0x004f it runs on to 0x0059, which sits next to 0x005a, the first field
     * declared.
     */
    public static int id7f0d004f = 2131558479;
    public static int id7f0d0083 = 2131558531;
    public static int id7f0d00b7 = 2131558583;
    public static int id7f0d00ef = 2131558639;
    public static int id7f0d0123 = 2131558691;
    public static int id7f0d01a4 = 2131558820;
    public static int id7f0d0050 = 2131558480;
    public static int id7f0d0084 = 2131558532;
    public static int id7f0d00b8 = 2131558584;
    public static int id7f0d00f0 = 2131558640;
    public static int id7f0d0124 = 2131558692;
    public static int id7f0d01a5 = 2131558821;
    public static int id7f0d0051 = 2131558481;
    public static int id7f0d0085 = 2131558533;
    public static int id7f0d00b9 = 2131558585;
    public static int id7f0d00f1 = 2131558641;
    public static int id7f0d0125 = 2131558693;
    public static int id7f0d01a6 = 2131558822;
    public static int id7f0d0052 = 2131558482;
    public static int id7f0d0086 = 2131558534;
    public static int id7f0d00ba = 2131558586;
    public static int id7f0d00f2 = 2131558642;
    public static int id7f0d0126 = 2131558694;
    public static int id7f0d01a7 = 2131558823;
    public static int id7f0d0053 = 2131558483;
    public static int id7f0d0087 = 2131558535;
    public static int id7f0d00bb = 2131558587;
    public static int id7f0d00f3 = 2131558643;
    public static int id7f0d0127 = 2131558695;
    public static int id7f0d01a8 = 2131558824;
    public static int id7f0d0054 = 2131558484;
    public static int id7f0d0088 = 2131558536;
    public static int id7f0d00bc = 2131558588;
    public static int id7f0d00f4 = 2131558644;
    public static int id7f0d0128 = 2131558696;
    public static int id7f0d01a9 = 2131558825;
    public static int id7f0d0055 = 2131558485;
    public static int id7f0d0089 = 2131558537;
    public static int id7f0d00bd = 2131558589;
    public static int id7f0d00f5 = 2131558645;
    public static int id7f0d0129 = 2131558697;
    public static int id7f0d01aa = 2131558826;
    public static int id7f0d0056 = 2131558486;
    public static int id7f0d008a = 2131558538;
    public static int id7f0d00be = 2131558590;
    public static int id7f0d00f6 = 2131558646;
    public static int id7f0d012a = 2131558698;
    public static int id7f0d01ab = 2131558827;
    public static int id7f0d0057 = 2131558487;
    public static int id7f0d008b = 2131558539;
    public static int id7f0d00bf = 2131558591;
    public static int id7f0d00f7 = 2131558647;
    public static int id7f0d012b = 2131558699;
    public static int id7f0d01ac = 2131558828;
    public static int id7f0d0058 = 2131558488;
    public static int id7f0d008c = 2131558540;
    public static int id7f0d00c0 = 2131558592;
    public static int id7f0d00f8 = 2131558648;
    public static int id7f0d012c = 2131558700;
    public static int id7f0d01ad = 2131558829;
    public static int id7f0d0059 = 2131558489;
    public static int id7f0d008d = 2131558541;
    public static int id7f0d00c1 = 2131558593;
    public static int id7f0d00f9 = 2131558649;
    public static int id7f0d012d = 2131558701;
    /**
     * 0x01ae = 430 gives 2131558830. Together with 0x01af at the top, entries 0x0190 through
     * 0x01d1 are declared without a gap.
     */
    public static int id7f0d01ae = 2131558830;

    // the symbolic names the code reads, each one resource of R
    public static final int dialog_gift = com.talsania.mooos.R.layout.dialog_gift;
    /**
     * Although named dialog_image, this field is bound to the layout ui_dialog_confirm. Likewise,
     * dialog_message on the next line is bound to ui_dialog_result. Code that uses these names
     * gets those layouts.
     */
    public static final int dialog_image = com.talsania.mooos.R.layout.ui_dialog_confirm;
    public static final int dialog_message = com.talsania.mooos.R.layout.ui_dialog_result;
    /**
     * dialog_report resolves to the layout ui_dialog_report, so the name and the layout differ by
     * the prefix only.
     */
    public static final int dialog_report = com.talsania.mooos.R.layout.ui_dialog_report;
    public static final int dialog_two_button = com.talsania.mooos.R.layout.dialog_two_button;
    /**
     * The camel-case name refers to the layout fragment_notice_read. Searching for the layout name
     * will not find this field.
     */
    public static final int fragmentNoticeRead = com.talsania.mooos.R.layout.fragment_notice_read;
    public static final int image_text = com.talsania.mooos.R.layout.image_text;
    public static final int menu_item = com.talsania.mooos.R.layout.menu_item;
    public static final int setting_child = com.talsania.mooos.R.layout.setting_child;
}
