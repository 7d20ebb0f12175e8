/*
 * Holds integer view ids as static fields that other classes read by name, in two blocks: 578
 * fields with literal numbers, then a final block whose fields copy their values from R. The class
 * declares no methods and no constructor of its own, and because it is abstract it cannot be
 * instantiated directly, so every use is a static read such as ResourceIds.recyclerView. The
 * literal block is shared mutable state, since its fields are not final, while the named block is
 * fixed once the class initialises. The two blocks are independent: no name in the second block is
 * defined through a literal in the first, and the literals change only when they are edited here.
 */
package app.resources;

// View ids, kept as the raw values of the generated R.id table.
public abstract class ResourceIds
{
    /**
     * Every literal shares the high 16 bits 0x7F0A, so 0x7F0A0000 = 2131361792 is a common base
     * and each value is that base plus a small offset; here 2131361886 − 2131361792 = 94 = 0x5E.
     * Written in hexadecimal, each value gives back the digits in its own field name, 0x7F0A005E,
     * so any line can be checked by conversion. Each blank-line group holds 52 fields in two runs
     * of 26: this first run covers offsets 0x5E to 0x83, and the second run covers the lower
     * offsets 0x37 to 0x5D.
     */
    public static int id7f0a005e = 2131361886;
    /**
     * None of these fields is final, so none is a constant expression. A Java switch cannot use
     * them as case labels, and an assignment anywhere in the program changes the value that every
     * later reader of the field sees.
     */
    public static int id7f0a005f = 2131361887;
    public static int id7f0a0060 = 2131361888;
    public static int id7f0a0061 = 2131361889;
    public static int id7f0a0062 = 2131361890;
    public static int id7f0a0063 = 2131361891;
    public static int id7f0a0064 = 2131361892;
    public static int id7f0a0065 = 2131361893;
    /**
     * Offset 0x66, value 2131361894, has no field. The runs skip numbers, so no id can be reached
     * by adding a step to a neighbouring one, and code must name the exact field it wants.
     */
    public static int id7f0a0067 = 2131361895;
    public static int id7f0a0068 = 2131361896;
    public static int id7f0a0069 = 2131361897;
    public static int id7f0a006a = 2131361898;
    public static int id7f0a006e = 2131361902;
    public static int id7f0a006f = 2131361903;
    public static int id7f0a0070 = 2131361904;
    public static int id7f0a0071 = 2131361905;
    public static int id7f0a0072 = 2131361906;
    public static int id7f0a0073 = 2131361907;
    public static int id7f0a0074 = 2131361908;
    /**
     * Offsets 0x75 to 0x79 are skipped between 2131361908 and this 2131361914, a difference of 6
     * that leaves five values unassigned.
     */
    public static int id7f0a007a = 2131361914;
    public static int id7f0a007c = 2131361916;
    public static int id7f0a007d = 2131361917;
    public static int id7f0a0080 = 2131361920;
    public static int id7f0a0081 = 2131361921;
    public static int id7f0a0082 = 2131361922;
    public static int id7f0a0083 = 2131361923;
    /**
     * The group's second run starts lower, at 2131361847 (offset 0x37), and climbs to 2131361885
     * (0x5D) on the group's last line. That is exactly one below the 2131361886 that opened the
     * group, so reading the second run and then the first gives all 52 fields as one rising
     * sequence with gaps.
     */
    public static int id7f0a0037 = 2131361847;
    public static int id7f0a003f = 2131361855;
    public static int id7f0a0040 = 2131361856;
    public static int id7f0a0041 = 2131361857;
    public static int id7f0a0042 = 2131361858;
    public static int id7f0a0043 = 2131361859;
    public static int id7f0a0044 = 2131361860;
    public static int id7f0a0045 = 2131361861;
    public static int id7f0a0046 = 2131361862;
    public static int id7f0a0049 = 2131361865;
    public static int id7f0a004b = 2131361867;
    public static int id7f0a004e = 2131361870;
    public static int id7f0a004f = 2131361871;
    public static int id7f0a0051 = 2131361873;
    public static int id7f0a0052 = 2131361874;
    public static int id7f0a0053 = 2131361875;
    public static int id7f0a0054 = 2131361876;
    public static int id7f0a0055 = 2131361877;
    public static int id7f0a0056 = 2131361878;
    public static int id7f0a0057 = 2131361879;
    public static int id7f0a0058 = 2131361880;
    public static int id7f0a0059 = 2131361881;
    public static int id7f0a005a = 2131361882;
    public static int id7f0a005b = 2131361883;
    public static int id7f0a005c = 2131361884;
    public static int id7f0a005d = 2131361885;
    
    /**
     * The second group keeps the same shape. Its first run spans 0xA0 to 0xD4 (2131361952 to
     * 2131362004), and its second run spans 0x86 to 0x9F, whose top is one below 0xA0. The first
     * group's highest offset is 0x83, so no value here repeats one from it, and 0x84 and 0x85 have
     * no field.
     */
    public static int id7f0a00a0 = 2131361952;
    public static int id7f0a00a1 = 2131361953;
    public static int id7f0a00a2 = 2131361954;
    public static int id7f0a00a3 = 2131361955;
    public static int id7f0a00a4 = 2131361956;
    public static int id7f0a00a5 = 2131361957;
    public static int id7f0a00a6 = 2131361958;
    public static int id7f0a00a7 = 2131361959;
    public static int id7f0a00a8 = 2131361960;
    public static int id7f0a00aa = 2131361962;
    public static int id7f0a00ab = 2131361963;
    public static int id7f0a00ac = 2131361964;
    public static int id7f0a00ad = 2131361965;
    public static int id7f0a00ae = 2131361966;
    public static int id7f0a00b0 = 2131361968;
    public static int id7f0a00b1 = 2131361969;
    public static int id7f0a00b2 = 2131361970;
    public static int id7f0a00b3 = 2131361971;
    public static int id7f0a00b4 = 2131361972;
    public static int id7f0a00c5 = 2131361989;
    public static int id7f0a00c6 = 2131361990;
    public static int id7f0a00c9 = 2131361993;
    public static int id7f0a00ca = 2131361994;
    public static int id7f0a00d1 = 2131362001;
    public static int id7f0a00d3 = 2131362003;
    public static int id7f0a00d4 = 2131362004;
    /**
     * These 26 lines hold consecutive offsets 0x86 through 0x9F with no gap: 2131361926 rises by
     * one on each line to 2131361951.
     */
    public static int id7f0a0086 = 2131361926;
    public static int id7f0a0087 = 2131361927;
    public static int id7f0a0088 = 2131361928;
    public static int id7f0a0089 = 2131361929;
    public static int id7f0a008a = 2131361930;
    public static int id7f0a008b = 2131361931;
    public static int id7f0a008c = 2131361932;
    public static int id7f0a008d = 2131361933;
    public static int id7f0a008e = 2131361934;
    public static int id7f0a008f = 2131361935;
    public static int id7f0a0090 = 2131361936;
    public static int id7f0a0091 = 2131361937;
    public static int id7f0a0092 = 2131361938;
    public static int id7f0a0093 = 2131361939;
    public static int id7f0a0094 = 2131361940;
    public static int id7f0a0095 = 2131361941;
    public static int id7f0a0096 = 2131361942;
    public static int id7f0a0097 = 2131361943;
    public static int id7f0a0098 = 2131361944;
    public static int id7f0a0099 = 2131361945;
    public static int id7f0a009a = 2131361946;
    public static int id7f0a009b = 2131361947;
    public static int id7f0a009c = 2131361948;
    public static int id7f0a009d = 2131361949;
    public static int id7f0a009e = 2131361950;
    public static int id7f0a009f = 2131361951;
    
    /**
     * The third group's first run begins at 2131362062 (offset 0x10E), and its second run,
     * starting at 2131362010 (0xDA), closes at 0x10D just below it. The group therefore spans 0xDA
     * to 0x139, with holes such as 0x112, 0x113 and 0x116.
     */
    public static int id7f0a010e = 2131362062;
    public static int id7f0a010f = 2131362063;
    public static int id7f0a0110 = 2131362064;
    public static int id7f0a0111 = 2131362065;
    public static int id7f0a0114 = 2131362068;
    public static int id7f0a0115 = 2131362069;
    public static int id7f0a0117 = 2131362071;
    public static int id7f0a0119 = 2131362073;
    public static int id7f0a011a = 2131362074;
    public static int id7f0a011b = 2131362075;
    public static int id7f0a011c = 2131362076;
    public static int id7f0a011d = 2131362077;
    public static int id7f0a011e = 2131362078;
    public static int id7f0a0120 = 2131362080;
    public static int id7f0a0121 = 2131362081;
    public static int id7f0a0123 = 2131362083;
    public static int id7f0a0124 = 2131362084;
    public static int id7f0a0125 = 2131362085;
    public static int id7f0a012c = 2131362092;
    public static int id7f0a012f = 2131362095;
    public static int id7f0a0130 = 2131362096;
    public static int id7f0a0132 = 2131362098;
    public static int id7f0a0134 = 2131362100;
    public static int id7f0a0135 = 2131362101;
    public static int id7f0a0136 = 2131362102;
    public static int id7f0a0139 = 2131362105;
    /**
     * The second run of this group opens with a wide step: after 0xDA comes 0xE2 (2131362018), and
     * later 0xE8 jumps to 0xF6. Positions in the list say nothing about how far apart the values
     * are.
     */
    public static int id7f0a00da = 2131362010;
    public static int id7f0a00e2 = 2131362018;
    public static int id7f0a00e5 = 2131362021;
    public static int id7f0a00e6 = 2131362022;
    public static int id7f0a00e7 = 2131362023;
    public static int id7f0a00e8 = 2131362024;
    public static int id7f0a00f6 = 2131362038;
    public static int id7f0a00f7 = 2131362039;
    public static int id7f0a00f9 = 2131362041;
    public static int id7f0a00fa = 2131362042;
    public static int id7f0a00fb = 2131362043;
    public static int id7f0a00fc = 2131362044;
    public static int id7f0a00fd = 2131362045;
    public static int id7f0a00fe = 2131362046;
    public static int id7f0a00ff = 2131362047;
    public static int id7f0a0100 = 2131362048;
    public static int id7f0a0101 = 2131362049;
    public static int id7f0a0103 = 2131362051;
    public static int id7f0a0105 = 2131362053;
    public static int id7f0a0106 = 2131362054;
    public static int id7f0a0107 = 2131362055;
    public static int id7f0a0109 = 2131362057;
    public static int id7f0a010a = 2131362058;
    public static int id7f0a010b = 2131362059;
    public static int id7f0a010c = 2131362060;
    public static int id7f0a010d = 2131362061;
        
    /**
     * In the fourth group the two runs do not meet. The second run ends at offset 0x194
     * (2131362196) and this run starts at 0x1A2 (2131362210), leaving the 13 offsets 0x195 to
     * 0x1A1 without a field. This run also jumps from 0x1D8 to 0x214 and then to 0x228, so the
     * spacing between fields carries nothing a caller can count on.
     */
    public static int id7f0a01a2 = 2131362210;
    public static int id7f0a01aa = 2131362218;
    public static int id7f0a01ab = 2131362219;
    public static int id7f0a01b4 = 2131362228;
    public static int id7f0a01b6 = 2131362230;
    public static int id7f0a01b7 = 2131362231;
    public static int id7f0a01c7 = 2131362247;
    public static int id7f0a01c8 = 2131362248;
    public static int id7f0a01c9 = 2131362249;
    public static int id7f0a01ca = 2131362250;
    public static int id7f0a01cb = 2131362251;
    public static int id7f0a01ce = 2131362254;
    public static int id7f0a01d0 = 2131362256;
    public static int id7f0a01d3 = 2131362259;
    public static int id7f0a01d4 = 2131362260;
    public static int id7f0a01d5 = 2131362261;
    public static int id7f0a01d6 = 2131362262;
    public static int id7f0a01d8 = 2131362264;
    public static int id7f0a0214 = 2131362324;
    public static int id7f0a0228 = 2131362344;
    public static int id7f0a0229 = 2131362345;
    public static int id7f0a022a = 2131362346;
    public static int id7f0a022b = 2131362347;
    public static int id7f0a0234 = 2131362356;
    public static int id7f0a0237 = 2131362359;
    public static int id7f0a0238 = 2131362360;
    /**
     * 2131362106 is one above 2131362105, the highest value in the third group, so the third and
     * fourth groups meet with no offset left out.
     */
    public static int id7f0a013a = 2131362106;
    public static int id7f0a013e = 2131362110;
    public static int id7f0a013f = 2131362111;
    public static int id7f0a0141 = 2131362113;
    public static int id7f0a0142 = 2131362114;
    public static int id7f0a0143 = 2131362115;
    public static int id7f0a0144 = 2131362116;
    public static int id7f0a014a = 2131362122;
    public static int id7f0a014b = 2131362123;
    public static int id7f0a014c = 2131362124;
    public static int id7f0a014e = 2131362126;
    public static int id7f0a0150 = 2131362128;
    public static int id7f0a0151 = 2131362129;
    public static int id7f0a015d = 2131362141;
    public static int id7f0a015e = 2131362142;
    public static int id7f0a015f = 2131362143;
    public static int id7f0a0160 = 2131362144;
    public static int id7f0a0161 = 2131362145;
    public static int id7f0a0163 = 2131362147;
    public static int id7f0a017f = 2131362175;
    public static int id7f0a0180 = 2131362176;
    public static int id7f0a0181 = 2131362177;
    public static int id7f0a0182 = 2131362178;
    public static int id7f0a0183 = 2131362179;
    public static int id7f0a0189 = 2131362185;
    public static int id7f0a0194 = 2131362196;

    /**
     * The fifth group spans 0x239 to 0x2AA. Its first run opens at 2131362415 (0x26F), directly
     * above the 2131362414 that ends its second run.
     */
    public static int id7f0a026f = 2131362415;
    public static int id7f0a0276 = 2131362422;
    public static int id7f0a0283 = 2131362435;
    public static int id7f0a0287 = 2131362439;
    public static int id7f0a0288 = 2131362440;
    public static int id7f0a0289 = 2131362441;
    public static int id7f0a028a = 2131362442;
    public static int id7f0a028b = 2131362443;
    public static int id7f0a028c = 2131362444;
    public static int id7f0a028d = 2131362445;
    public static int id7f0a028e = 2131362446;
    public static int id7f0a028f = 2131362447;
    public static int id7f0a0290 = 2131362448;
    public static int id7f0a0291 = 2131362449;
    public static int id7f0a0292 = 2131362450;
    public static int id7f0a0293 = 2131362451;
    public static int id7f0a0294 = 2131362452;
    public static int id7f0a0297 = 2131362455;
    public static int id7f0a029a = 2131362458;
    public static int id7f0a029b = 2131362459;
    public static int id7f0a029c = 2131362460;
    public static int id7f0a029d = 2131362461;
    public static int id7f0a029e = 2131362462;
    public static int id7f0a02a0 = 2131362464;
    public static int id7f0a02a3 = 2131362467;
    public static int id7f0a02aa = 2131362474;
    /**
     * 2131362361 (0x239) is one above 2131362360 (0x238), the fourth group's highest, so these two
     * groups also join without a gap.
     */
    public static int id7f0a0239 = 2131362361;
    public static int id7f0a023a = 2131362362;
    public static int id7f0a023b = 2131362363;
    public static int id7f0a023c = 2131362364;
    public static int id7f0a023d = 2131362365;
    public static int id7f0a023e = 2131362366;
    public static int id7f0a023f = 2131362367;
    public static int id7f0a0240 = 2131362368;
    public static int id7f0a0241 = 2131362369;
    public static int id7f0a0242 = 2131362370;
    public static int id7f0a0243 = 2131362371;
    public static int id7f0a024c = 2131362380;
    public static int id7f0a0253 = 2131362387;
    public static int id7f0a0254 = 2131362388;
    public static int id7f0a0255 = 2131362389;
    public static int id7f0a0256 = 2131362390;
    public static int id7f0a0257 = 2131362391;
    public static int id7f0a0258 = 2131362392;
    public static int id7f0a0259 = 2131362393;
    public static int id7f0a025a = 2131362394;
    public static int id7f0a025b = 2131362395;
    public static int id7f0a025c = 2131362396;
    public static int id7f0a025d = 2131362397;
    public static int id7f0a0264 = 2131362404;
    public static int id7f0a0268 = 2131362408;
    public static int id7f0a026e = 2131362414;

    /**
     * Here the runs leave a gap of eight. The second run tops out at 0x2E2 (2131362530) and this
     * run begins at 0x2EB (2131362539), so offsets 0x2E3 to 0x2EA have no field.
     */
    public static int id7f0a02eb = 2131362539;
    public static int id7f0a02ef = 2131362543;
    public static int id7f0a02f0 = 2131362544;
    public static int id7f0a02f1 = 2131362545;
    public static int id7f0a02f2 = 2131362546;
    public static int id7f0a02f3 = 2131362547;
    public static int id7f0a02f4 = 2131362548;
    public static int id7f0a02f8 = 2131362552;
    public static int id7f0a02f9 = 2131362553;
    public static int id7f0a02fd = 2131362557;
    public static int id7f0a02ff = 2131362559;
    public static int id7f0a0301 = 2131362561;
    public static int id7f0a0303 = 2131362563;
    public static int id7f0a0304 = 2131362564;
    public static int id7f0a0305 = 2131362565;
    public static int id7f0a030b = 2131362571;
    public static int id7f0a030d = 2131362573;
    public static int id7f0a030e = 2131362574;
    public static int id7f0a030f = 2131362575;
    public static int id7f0a0310 = 2131362576;
    public static int id7f0a0311 = 2131362577;
    public static int id7f0a0312 = 2131362578;
    public static int id7f0a0313 = 2131362579;
    public static int id7f0a0314 = 2131362580;
    public static int id7f0a0316 = 2131362582;
    public static int id7f0a0317 = 2131362583;
    /**
     * Offset 0x2AE, value 2131362478, leaves 0x2AB to 0x2AD empty after the fifth group's top of
     * 0x2AA.
     */
    public static int id7f0a02ae = 2131362478;
    public static int id7f0a02af = 2131362479;
    public static int id7f0a02b3 = 2131362483;
    public static int id7f0a02b4 = 2131362484;
    public static int id7f0a02b8 = 2131362488;
    public static int id7f0a02ba = 2131362490;
    public static int id7f0a02bd = 2131362493;
    public static int id7f0a02be = 2131362494;
    public static int id7f0a02c0 = 2131362496;
    public static int id7f0a02c4 = 2131362500;
    public static int id7f0a02c5 = 2131362501;
    public static int id7f0a02c6 = 2131362502;
    public static int id7f0a02cc = 2131362508;
    public static int id7f0a02cd = 2131362509;
    public static int id7f0a02ce = 2131362510;
    public static int id7f0a02d1 = 2131362513;
    public static int id7f0a02d2 = 2131362514;
    public static int id7f0a02d4 = 2131362516;
    public static int id7f0a02d6 = 2131362518;
    public static int id7f0a02d8 = 2131362520;
    public static int id7f0a02d9 = 2131362521;
    public static int id7f0a02db = 2131362523;
    public static int id7f0a02dc = 2131362524;
    public static int id7f0a02de = 2131362526;
    public static int id7f0a02e1 = 2131362529;
    public static int id7f0a02e2 = 2131362530;

    /**
     * The seventh group covers 0x318 to 0x376. Its first run starts at 0x343 (2131362627), one
     * above the 0x342 (2131362626) that ends the group.
     */
    public static int id7f0a0343 = 2131362627;
    public static int id7f0a0344 = 2131362628;
    public static int id7f0a0346 = 2131362630;
    public static int id7f0a0349 = 2131362633;
    public static int id7f0a034c = 2131362636;
    public static int id7f0a034d = 2131362637;
    public static int id7f0a0350 = 2131362640;
    public static int id7f0a0351 = 2131362641;
    public static int id7f0a0352 = 2131362642;
    public static int id7f0a0354 = 2131362644;
    public static int id7f0a0355 = 2131362645;
    public static int id7f0a0358 = 2131362648;
    public static int id7f0a035b = 2131362651;
    public static int id7f0a035e = 2131362654;
    public static int id7f0a035f = 2131362655;
    public static int id7f0a0360 = 2131362656;
    public static int id7f0a0361 = 2131362657;
    public static int id7f0a0368 = 2131362664;
    public static int id7f0a036b = 2131362667;
    public static int id7f0a036d = 2131362669;
    public static int id7f0a036e = 2131362670;
    public static int id7f0a0370 = 2131362672;
    public static int id7f0a0371 = 2131362673;
    public static int id7f0a0372 = 2131362674;
    public static int id7f0a0375 = 2131362677;
    public static int id7f0a0376 = 2131362678;
    /**
     * 0x318 (2131362584) follows the sixth group's 0x317 (2131362583) directly.
     */
    public static int id7f0a0318 = 2131362584;
    public static int id7f0a031b = 2131362587;
    public static int id7f0a031c = 2131362588;
    public static int id7f0a031d = 2131362589;
    public static int id7f0a0320 = 2131362592;
    public static int id7f0a0321 = 2131362593;
    public static int id7f0a0322 = 2131362594;
    public static int id7f0a0323 = 2131362595;
    public static int id7f0a0324 = 2131362596;
    public static int id7f0a0326 = 2131362598;
    public static int id7f0a032a = 2131362602;
    public static int id7f0a032b = 2131362603;
    public static int id7f0a032d = 2131362605;
    public static int id7f0a032e = 2131362606;
    public static int id7f0a032f = 2131362607;
    public static int id7f0a0331 = 2131362609;
    public static int id7f0a0332 = 2131362610;
    public static int id7f0a0334 = 2131362612;
    public static int id7f0a0335 = 2131362613;
    public static int id7f0a0336 = 2131362614;
    public static int id7f0a033b = 2131362619;
    public static int id7f0a033d = 2131362621;
    public static int id7f0a033e = 2131362622;
    public static int id7f0a0340 = 2131362624;
    public static int id7f0a0341 = 2131362625;
    public static int id7f0a0342 = 2131362626;

    /**
     * The eighth group spans the widest range of any 52-field group: 0x377 to 0x48C, which is 1164
     * − 887 + 1 = 278 offsets. Most values in that range have no field.
     */
    public static int id7f0a0425 = 2131362853;
    public static int id7f0a0426 = 2131362854;
    public static int id7f0a042c = 2131362860;
    public static int id7f0a042d = 2131362861;
    public static int id7f0a042e = 2131362862;
    public static int id7f0a042f = 2131362863;
    public static int id7f0a0430 = 2131362864;
    public static int id7f0a0431 = 2131362865;
    public static int id7f0a0432 = 2131362866;
    public static int id7f0a0433 = 2131362867;
    public static int id7f0a043b = 2131362875;
    public static int id7f0a0446 = 2131362886;
    public static int id7f0a0447 = 2131362887;
    public static int id7f0a0449 = 2131362889;
    public static int id7f0a044c = 2131362892;
    public static int id7f0a044d = 2131362893;
    public static int id7f0a0456 = 2131362902;
    public static int id7f0a045c = 2131362908;
    public static int id7f0a0461 = 2131362913;
    public static int id7f0a046b = 2131362923;
    public static int id7f0a046c = 2131362924;
    public static int id7f0a046f = 2131362927;
    public static int id7f0a047c = 2131362940;
    public static int id7f0a047d = 2131362941;
    public static int id7f0a0480 = 2131362944;
    public static int id7f0a048c = 2131362956;
    /**
     * 0x377 (2131362679) is again one above the previous group's highest value, 0x376.
     */
    public static int id7f0a0377 = 2131362679;
    public static int id7f0a0378 = 2131362680;
    public static int id7f0a0379 = 2131362681;
    public static int id7f0a037a = 2131362682;
    public static int id7f0a037b = 2131362683;
    public static int id7f0a037c = 2131362684;
    public static int id7f0a037d = 2131362685;
    public static int id7f0a037e = 2131362686;
    public static int id7f0a0386 = 2131362694;
    public static int id7f0a0387 = 2131362695;
    public static int id7f0a0389 = 2131362697;
    public static int id7f0a038a = 2131362698;
    public static int id7f0a038b = 2131362699;
    public static int id7f0a03ad = 2131362733;
    public static int id7f0a03af = 2131362735;
    public static int id7f0a03ba = 2131362746;
    public static int id7f0a03d5 = 2131362773;
    public static int id7f0a03e0 = 2131362784;
    public static int id7f0a03e4 = 2131362788;
    public static int id7f0a03ed = 2131362797;
    public static int id7f0a03ef = 2131362799;
    public static int id7f0a03f0 = 2131362800;
    public static int id7f0a03f4 = 2131362804;
    /**
     * From 0x3F4 (2131362804) to 0x41B (2131362843) the values jump by 39, skipping 38 offsets,
     * the longest single skip in the class.
     */
    public static int id7f0a041b = 2131362843;
    public static int id7f0a041c = 2131362844;
    public static int id7f0a0424 = 2131362852;

    /**
     * The ninth group's first run ends with fifteen consecutive offsets, 0x54E to 0x55C, rising by
     * one each line to 2131363164.
     */
    public static int id7f0a052a = 2131363114;
    public static int id7f0a0532 = 2131363122;
    public static int id7f0a0537 = 2131363127;
    public static int id7f0a0539 = 2131363129;
    public static int id7f0a053b = 2131363131;
    public static int id7f0a053c = 2131363132;
    public static int id7f0a0541 = 2131363137;
    public static int id7f0a0542 = 2131363138;
    public static int id7f0a0543 = 2131363139;
    public static int id7f0a0544 = 2131363140;
    public static int id7f0a0548 = 2131363144;
    public static int id7f0a054e = 2131363150;
    public static int id7f0a054f = 2131363151;
    public static int id7f0a0550 = 2131363152;
    public static int id7f0a0551 = 2131363153;
    public static int id7f0a0552 = 2131363154;
    public static int id7f0a0553 = 2131363155;
    public static int id7f0a0554 = 2131363156;
    public static int id7f0a0555 = 2131363157;
    public static int id7f0a0556 = 2131363158;
    public static int id7f0a0557 = 2131363159;
    public static int id7f0a0558 = 2131363160;
    public static int id7f0a0559 = 2131363161;
    public static int id7f0a055a = 2131363162;
    public static int id7f0a055b = 2131363163;
    public static int id7f0a055c = 2131363164;
    /**
     * 0x492 (2131362962) is six above the eighth group's top of 0x48C, so offsets 0x48D to 0x491
     * are unassigned.
     */
    public static int id7f0a0492 = 2131362962;
    public static int id7f0a049f = 2131362975;
    public static int id7f0a04b2 = 2131362994;
    public static int id7f0a04c3 = 2131363011;
    public static int id7f0a04c6 = 2131363014;
    public static int id7f0a04d1 = 2131363025;
    public static int id7f0a04e0 = 2131363040;
    public static int id7f0a04e3 = 2131363043;
    public static int id7f0a04e4 = 2131363044;
    public static int id7f0a04e5 = 2131363045;
    public static int id7f0a04fd = 2131363069;
    public static int id7f0a04fe = 2131363070;
    public static int id7f0a04ff = 2131363071;
    public static int id7f0a0500 = 2131363072;
    public static int id7f0a0501 = 2131363073;
    public static int id7f0a0502 = 2131363074;
    public static int id7f0a050c = 2131363084;
    public static int id7f0a050d = 2131363085;
    public static int id7f0a050e = 2131363086;
    public static int id7f0a050f = 2131363087;
    public static int id7f0a0510 = 2131363088;
    public static int id7f0a0512 = 2131363090;
    public static int id7f0a0513 = 2131363091;
    public static int id7f0a0518 = 2131363096;
    public static int id7f0a0528 = 2131363112;
    public static int id7f0a0529 = 2131363113;

    /**
     * The tenth group covers 0x55D to 0x5ED. This run starts at 0x5AA (2131363242), one above the
     * 0x5A9 that closes the group.
     */
    public static int id7f0a05aa = 2131363242;
    public static int id7f0a05ae = 2131363246;
    public static int id7f0a05b2 = 2131363250;
    public static int id7f0a05b3 = 2131363251;
    public static int id7f0a05b4 = 2131363252;
    public static int id7f0a05b5 = 2131363253;
    public static int id7f0a05b7 = 2131363255;
    public static int id7f0a05b8 = 2131363256;
    public static int id7f0a05b9 = 2131363257;
    public static int id7f0a05c1 = 2131363265;
    public static int id7f0a05c4 = 2131363268;
    public static int id7f0a05c9 = 2131363273;
    public static int id7f0a05ca = 2131363274;
    public static int id7f0a05d2 = 2131363282;
    public static int id7f0a05d3 = 2131363283;
    public static int id7f0a05d6 = 2131363286;
    public static int id7f0a05dc = 2131363292;
    public static int id7f0a05dd = 2131363293;
    public static int id7f0a05de = 2131363294;
    public static int id7f0a05df = 2131363295;
    public static int id7f0a05e0 = 2131363296;
    public static int id7f0a05e3 = 2131363299;
    public static int id7f0a05e4 = 2131363300;
    public static int id7f0a05e6 = 2131363302;
    public static int id7f0a05e9 = 2131363305;
    public static int id7f0a05ed = 2131363309;
    /**
     * 0x55D (2131363165) is one above the ninth group's 0x55C (2131363164), so the two groups join
     * without a gap.
     */
    public static int id7f0a055d = 2131363165;
    public static int id7f0a055e = 2131363166;
    public static int id7f0a055f = 2131363167;
    public static int id7f0a0560 = 2131363168;
    public static int id7f0a0561 = 2131363169;
    public static int id7f0a0562 = 2131363170;
    public static int id7f0a0563 = 2131363171;
    public static int id7f0a0564 = 2131363172;
    public static int id7f0a0566 = 2131363174;
    public static int id7f0a0568 = 2131363176;
    public static int id7f0a0569 = 2131363177;
    public static int id7f0a056a = 2131363178;
    public static int id7f0a056c = 2131363180;
    public static int id7f0a0570 = 2131363184;
    public static int id7f0a0576 = 2131363190;
    public static int id7f0a0577 = 2131363191;
    public static int id7f0a057a = 2131363194;
    public static int id7f0a057b = 2131363195;
    public static int id7f0a057e = 2131363198;
    public static int id7f0a058d = 2131363213;
    public static int id7f0a0592 = 2131363218;
    public static int id7f0a059c = 2131363228;
    public static int id7f0a05a2 = 2131363234;
    public static int id7f0a05a3 = 2131363235;
    public static int id7f0a05a4 = 2131363236;
    public static int id7f0a05a9 = 2131363241;

    /**
     * In the eleventh group this run starts at 0x64C (2131363404), one above the group's final
     * field, 0x64B (2131363403).
     */
    public static int id7f0a064c = 2131363404;
    public static int id7f0a064d = 2131363405;
    public static int id7f0a064e = 2131363406;
    public static int id7f0a064f = 2131363407;
    public static int id7f0a0650 = 2131363408;
    public static int id7f0a0654 = 2131363412;
    public static int id7f0a0655 = 2131363413;
    public static int id7f0a0656 = 2131363414;
    public static int id7f0a0657 = 2131363415;
    public static int id7f0a0658 = 2131363416;
    public static int id7f0a0659 = 2131363417;
    public static int id7f0a065b = 2131363419;
    public static int id7f0a065c = 2131363420;
    public static int id7f0a065d = 2131363421;
    public static int id7f0a065e = 2131363422;
    public static int id7f0a065f = 2131363423;
    public static int id7f0a0660 = 2131363424;
    public static int id7f0a0661 = 2131363425;
    public static int id7f0a0662 = 2131363426;
    public static int id7f0a0664 = 2131363428;
    public static int id7f0a0665 = 2131363429;
    public static int id7f0a0666 = 2131363430;
    public static int id7f0a0667 = 2131363431;
    public static int id7f0a0668 = 2131363432;
    public static int id7f0a0669 = 2131363433;
    public static int id7f0a066b = 2131363435;
    /**
     * 0x5F8 (2131363320) leaves the ten offsets 0x5EE to 0x5F7 unassigned after the tenth group's
     * top of 0x5ED.
     */
    public static int id7f0a05f8 = 2131363320;
    public static int id7f0a05f9 = 2131363321;
    public static int id7f0a05fe = 2131363326;
    public static int id7f0a0604 = 2131363332;
    public static int id7f0a0607 = 2131363335;
    public static int id7f0a0608 = 2131363336;
    public static int id7f0a0609 = 2131363337;
    public static int id7f0a060a = 2131363338;
    public static int id7f0a060d = 2131363341;
    public static int id7f0a0623 = 2131363363;
    public static int id7f0a0627 = 2131363367;
    public static int id7f0a062a = 2131363370;
    public static int id7f0a062c = 2131363372;
    public static int id7f0a062d = 2131363373;
    public static int id7f0a062e = 2131363374;
    public static int id7f0a062f = 2131363375;
    public static int id7f0a0630 = 2131363376;
    public static int id7f0a0631 = 2131363377;
    public static int id7f0a0636 = 2131363382;
    public static int id7f0a0645 = 2131363397;
    public static int id7f0a0646 = 2131363398;
    public static int id7f0a0647 = 2131363399;
    public static int id7f0a0648 = 2131363400;
    public static int id7f0a0649 = 2131363401;
    public static int id7f0a064a = 2131363402;
    public static int id7f0a064b = 2131363403;

    /**
     * The last group holds only 6 fields in one rising run, 0x674 to 0x68D (2131363444 to
     * 2131363469), with no second run. It starts 9 above the eleventh group's 0x66B, and
     * 2131363469 is the largest literal in the class.
     */
    public static int id7f0a0674 = 2131363444;
    public static int id7f0a0677 = 2131363447;
    public static int id7f0a067a = 2131363450;
    public static int id7f0a0689 = 2131363465;
    public static int id7f0a068a = 2131363466;
    public static int id7f0a068d = 2131363469;

    // the symbolic names the code reads, each one resource of R
    public static final int actionGiftsToGiftDetail = com.talsania.mooos.R.id.actionGiftsToGiftDetail;
    /**
     * Each field below is final and takes its value from a field of R when the class initialises,
     * so it follows whatever that field holds, unlike the literals above. Every field reads the
     * R.id field with its own exact name, except backgroundImage and fragmentWallpaperDetail. A
     * new entry compiles only if the referenced field exists, and since no entry is computed from
     * another, adding or removing one touches only its own line.
     */
    public static final int actionGiftsToGiftList = com.talsania.mooos.R.id.actionGiftsToGiftList;
    public static final int actionMovieToMovieDetail = com.talsania.mooos.R.id.actionMovieToMovieDetail;
    public static final int actionPrimary = com.talsania.mooos.R.id.actionPrimary;
    public static final int actionSecondary = com.talsania.mooos.R.id.actionSecondary;
    public static final int actionToAlternate = com.talsania.mooos.R.id.actionToAlternate;
    public static final int actionToDefault = com.talsania.mooos.R.id.actionToDefault;
    /**
     * Names keep the spelling of the field they read, camelCase and snake_case alike, so a plain
     * search for the name finds both the declaration here and its source.
     */
    public static final int action_bbs_to_bbs_message = com.talsania.mooos.R.id.action_bbs_to_bbs_message;
    public static final int action_container = com.talsania.mooos.R.id.action_container;
    public static final int action_end_icon = com.talsania.mooos.R.id.action_end_icon;
    public static final int action_icon = com.talsania.mooos.R.id.action_icon;
    public static final int action_label = com.talsania.mooos.R.id.action_label;
    public static final int action_layout = com.talsania.mooos.R.id.action_layout;
    public static final int app_bar_layout = com.talsania.mooos.R.id.app_bar_layout;
    public static final int attachmentScrollView = com.talsania.mooos.R.id.attachmentScrollView;
    /**
     * This field reads R.drawable, not R.id, and its name differs from the referenced
     * background_image. It names a drawable resource rather than a view id, even though it sits
     * among view ids.
     */
    public static final int backgroundImage = com.talsania.mooos.R.drawable.background_image;
    public static final int buttonLayout = com.talsania.mooos.R.id.buttonLayout;
    /**
     * cardView and card_view read two different fields. The same holds for tabLayout and
     * tab_layout, viewPager and view_pager, webView and web_view, scrollView and scroll_view, and
     * playerView and player_view. Swapping one name of a pair for the other changes which field a
     * caller gets.
     */
    public static final int cardView = com.talsania.mooos.R.id.cardView;
    public static final int card_label = com.talsania.mooos.R.id.card_label;
    public static final int card_view = com.talsania.mooos.R.id.card_view;
    public static final int check_box = com.talsania.mooos.R.id.check_box;
    public static final int commentCard = com.talsania.mooos.R.id.commentCard;
    public static final int commentFrameLayout = com.talsania.mooos.R.id.commentFrameLayout;
    public static final int commentGuideline = com.talsania.mooos.R.id.commentGuideline;
    public static final int commentRelativeLayout = com.talsania.mooos.R.id.commentRelativeLayout;
    public static final int contentLayout = com.talsania.mooos.R.id.contentLayout;
    public static final int contentRoot = com.talsania.mooos.R.id.contentRoot;
    public static final int content_container = com.talsania.mooos.R.id.content_container;
    public static final int content_layout = com.talsania.mooos.R.id.content_layout;
    public static final int cover_image = com.talsania.mooos.R.id.cover_image;
    public static final int detail_list = com.talsania.mooos.R.id.detail_list;
    public static final int detail_title = com.talsania.mooos.R.id.detail_title;
    public static final int divider = com.talsania.mooos.R.id.divider;
    public static final int dividerView = com.talsania.mooos.R.id.dividerView;
    public static final int expandContent = com.talsania.mooos.R.id.expandContent;
    public static final int expandToggle = com.talsania.mooos.R.id.expandToggle;
    public static final int expandable_list_view = com.talsania.mooos.R.id.expandable_list_view;
    /**
     * Sorted by name, the ordinal check boxes land apart: fifthCheckBox and firstCheckBox here,
     * fourthCheckBox, secondCheckBox, sixthCheckBox and thirdCheckBox further down. Each must be
     * referenced by name, because none is placed or derived relative to another.
     */
    public static final int fifthCheckBox = com.talsania.mooos.R.id.fifthCheckBox;
    public static final int firstCheckBox = com.talsania.mooos.R.id.firstCheckBox;
    public static final int firstEditText = com.talsania.mooos.R.id.firstEditText;
    public static final int firstGuideline = com.talsania.mooos.R.id.firstGuideline;
    public static final int firstImage = com.talsania.mooos.R.id.firstImage;
    public static final int first_field = com.talsania.mooos.R.id.first_field;
    public static final int first_row_end_icon = com.talsania.mooos.R.id.first_row_end_icon;
    public static final int first_row_icon = com.talsania.mooos.R.id.first_row_icon;
    public static final int first_row_label = com.talsania.mooos.R.id.first_row_label;
    public static final int footer_layout = com.talsania.mooos.R.id.footer_layout;
    public static final int form_card = com.talsania.mooos.R.id.form_card;
    public static final int fourthCheckBox = com.talsania.mooos.R.id.fourthCheckBox;
    /**
     * Like backgroundImage, this field reads a different table, R.layout, and uses a name
     * differing from fragment_wallpaper_detail. It holds a layout resource, not a view id.
     */
    public static final int fragmentWallpaperDetail = com.talsania.mooos.R.layout.fragment_wallpaper_detail;
    public static final int giftContainer = com.talsania.mooos.R.id.giftContainer;
    public static final int giftContentLayout = com.talsania.mooos.R.id.giftContentLayout;
    public static final int giftPriceLayout = com.talsania.mooos.R.id.giftPriceLayout;
    public static final int header_text = com.talsania.mooos.R.id.header_text;
    /**
     * The alphabetical order breaks here. option_button through reply_edit_text sit between
     * header_text and iconImage, so a name's position in this list cannot be found by sort order
     * alone.
     */
    public static final int option_button = com.talsania.mooos.R.id.option_button;
    public static final int sub_label_text = com.talsania.mooos.R.id.sub_label_text;
    public static final int title_text = com.talsania.mooos.R.id.title_text;
    public static final int button_container = com.talsania.mooos.R.id.button_container;
    public static final int close_image = com.talsania.mooos.R.id.close_image;
    public static final int preview_icon = com.talsania.mooos.R.id.preview_icon;
    public static final int preview_image = com.talsania.mooos.R.id.preview_image;
    public static final int preview_layout = com.talsania.mooos.R.id.preview_layout;
    public static final int preview_text = com.talsania.mooos.R.id.preview_text;
    public static final int reply_edit_text = com.talsania.mooos.R.id.reply_edit_text;
    /**
     * iconImage, icon_image, imageIcon and image_icon differ only in word order and case, yet each
     * reads its own field, so a typo between them points at another resource rather than failing
     * to compile.
     */
    public static final int iconImage = com.talsania.mooos.R.id.iconImage;
    public static final int icon_image = com.talsania.mooos.R.id.icon_image;
    public static final int imageIcon = com.talsania.mooos.R.id.imageIcon;
    public static final int imageMain = com.talsania.mooos.R.id.imageMain;
    public static final int imageOverlay = com.talsania.mooos.R.id.imageOverlay;
    public static final int imageView = com.talsania.mooos.R.id.imageView;
    public static final int image_icon = com.talsania.mooos.R.id.image_icon;
    public static final int infoLayout = com.talsania.mooos.R.id.infoLayout;
    public static final int input_container = com.talsania.mooos.R.id.input_container;
    public static final int input_icon = com.talsania.mooos.R.id.input_icon;
    public static final int input_label = com.talsania.mooos.R.id.input_label;
    public static final int itemInfoAttributeList = com.talsania.mooos.R.id.itemInfoAttributeList;
    public static final int itemInfoBottomView = com.talsania.mooos.R.id.itemInfoBottomView;
    public static final int itemInfoContainer = com.talsania.mooos.R.id.itemInfoContainer;
    public static final int itemInfoIcon = com.talsania.mooos.R.id.itemInfoIcon;
    public static final int itemInfoLabel = com.talsania.mooos.R.id.itemInfoLabel;
    public static final int itemInfoLayout = com.talsania.mooos.R.id.itemInfoLayout;
    public static final int itemInfoShadow = com.talsania.mooos.R.id.itemInfoShadow;
    public static final int itemRoot = com.talsania.mooos.R.id.itemRoot;
    public static final int item_card = com.talsania.mooos.R.id.item_card;
    public static final int keywordIcon = com.talsania.mooos.R.id.keywordIcon;
    public static final int labelContainer = com.talsania.mooos.R.id.labelContainer;
    public static final int labelText = com.talsania.mooos.R.id.labelText;
    public static final int label_text = com.talsania.mooos.R.id.label_text;
    public static final int languageLayout = com.talsania.mooos.R.id.languageLayout;
    public static final int layoutContainer = com.talsania.mooos.R.id.layoutContainer;
    public static final int layoutContent = com.talsania.mooos.R.id.layoutContent;
    public static final int layoutFrame = com.talsania.mooos.R.id.layoutFrame;
    public static final int layoutLinear = com.talsania.mooos.R.id.layoutLinear;
    public static final int layout_container = com.talsania.mooos.R.id.layout_container;
    public static final int linearLayout = com.talsania.mooos.R.id.linearLayout;
    public static final int linearLayoutCompat = com.talsania.mooos.R.id.linearLayoutCompat;
    public static final int movieGroupHeader = com.talsania.mooos.R.id.movieGroupHeader;
    public static final int movieInfoContainer = com.talsania.mooos.R.id.movieInfoContainer;
    public static final int myPageTabLayout = com.talsania.mooos.R.id.myPageTabLayout;
    public static final int myPageViewPager = com.talsania.mooos.R.id.myPageViewPager;
    public static final int nestedRecyclerView = com.talsania.mooos.R.id.nestedRecyclerView;
    public static final int nestedScrollView = com.talsania.mooos.R.id.nestedScrollView;
    public static final int playerView = com.talsania.mooos.R.id.playerView;
    public static final int player_container = com.talsania.mooos.R.id.player_container;
    public static final int player_layout = com.talsania.mooos.R.id.player_layout;
    public static final int player_view = com.talsania.mooos.R.id.player_view;
    public static final int post_content = com.talsania.mooos.R.id.post_content;
    public static final int post_footer = com.talsania.mooos.R.id.post_footer;
    public static final int profileDivider = com.talsania.mooos.R.id.profileDivider;
    public static final int profileIcon = com.talsania.mooos.R.id.profileIcon;
    public static final int profileLabel = com.talsania.mooos.R.id.profileLabel;
    public static final int profileSubLabel = com.talsania.mooos.R.id.profileSubLabel;
    public static final int profile_container = com.talsania.mooos.R.id.profile_container;
    public static final int radio_confusion = com.talsania.mooos.R.id.radio_confusion;
    public static final int radio_spam_or_promotion = com.talsania.mooos.R.id.radio_spam_or_promotion;
    public static final int recyclerView = com.talsania.mooos.R.id.recyclerView;
    public static final int removeIcon = com.talsania.mooos.R.id.removeIcon;
    public static final int scrollView = com.talsania.mooos.R.id.scrollView;
    public static final int scroll_view = com.talsania.mooos.R.id.scroll_view;
    public static final int secondCheckBox = com.talsania.mooos.R.id.secondCheckBox;
    public static final int secondEditText = com.talsania.mooos.R.id.secondEditText;
    public static final int secondGuideline = com.talsania.mooos.R.id.secondGuideline;
    public static final int secondImage = com.talsania.mooos.R.id.secondImage;
    public static final int second_field = com.talsania.mooos.R.id.second_field;
    public static final int second_row_end_icon = com.talsania.mooos.R.id.second_row_end_icon;
    public static final int second_row_icon = com.talsania.mooos.R.id.second_row_icon;
    public static final int second_row_label = com.talsania.mooos.R.id.second_row_label;
    /**
     * shipHeaderLabel is camelCase while its ship neighbours use underscores. Each still reads the
     * field of its exact spelling, so renaming it to match them would make it read a different
     * field or fail to compile.
     */
    public static final int shipHeaderLabel = com.talsania.mooos.R.id.shipHeaderLabel;
    public static final int ship_body_label = com.talsania.mooos.R.id.ship_body_label;
    public static final int ship_divider = com.talsania.mooos.R.id.ship_divider;
    public static final int ship_header_layout = com.talsania.mooos.R.id.ship_header_layout;
    public static final int ship_scroll_view = com.talsania.mooos.R.id.ship_scroll_view;
    public static final int ship_status_label = com.talsania.mooos.R.id.ship_status_label;
    public static final int shopItemView = com.talsania.mooos.R.id.shopItemView;
    public static final int sixthCheckBox = com.talsania.mooos.R.id.sixthCheckBox;
    public static final int sortFirstOption = com.talsania.mooos.R.id.sortFirstOption;
    public static final int sortRadioGroup = com.talsania.mooos.R.id.sortRadioGroup;
    public static final int sortSecondOption = com.talsania.mooos.R.id.sortSecondOption;
    public static final int sortThirdOption = com.talsania.mooos.R.id.sortThirdOption;
    public static final int soundImage = com.talsania.mooos.R.id.soundImage;
    public static final int spinnerGrayText = com.talsania.mooos.R.id.spinnerGrayText;
    public static final int stamp_rally_caption = com.talsania.mooos.R.id.stamp_rally_caption;
    public static final int stamp_rally_card = com.talsania.mooos.R.id.stamp_rally_card;
    public static final int stamp_rally_content_layout = com.talsania.mooos.R.id.stamp_rally_content_layout;
    public static final int stamp_rally_count_layout = com.talsania.mooos.R.id.stamp_rally_count_layout;
    public static final int stamp_rally_image = com.talsania.mooos.R.id.stamp_rally_image;
    public static final int stamp_rally_info_layout = com.talsania.mooos.R.id.stamp_rally_info_layout;
    public static final int submit_button = com.talsania.mooos.R.id.submit_button;
    public static final int swipeLayout = com.talsania.mooos.R.id.swipeLayout;
    public static final int swipeRefreshLayout = com.talsania.mooos.R.id.swipeRefreshLayout;
    public static final int tabLayout = com.talsania.mooos.R.id.tabLayout;
    public static final int tab_layout = com.talsania.mooos.R.id.tab_layout;
    public static final int textLabel = com.talsania.mooos.R.id.textLabel;
    public static final int textTitle = com.talsania.mooos.R.id.textTitle;
    public static final int textValue = com.talsania.mooos.R.id.textValue;
    public static final int text_field = com.talsania.mooos.R.id.text_field;
    public static final int text_view = com.talsania.mooos.R.id.text_view;
    public static final int thirdCheckBox = com.talsania.mooos.R.id.thirdCheckBox;
    public static final int thirdGuideline = com.talsania.mooos.R.id.thirdGuideline;
    public static final int third_field = com.talsania.mooos.R.id.third_field;
    public static final int third_row_icon = com.talsania.mooos.R.id.third_row_icon;
    public static final int third_row_label = com.talsania.mooos.R.id.third_row_label;
    public static final int threadActionFrame = com.talsania.mooos.R.id.threadActionFrame;
    public static final int threadContent = com.talsania.mooos.R.id.threadContent;
    public static final int threadFrameLayout = com.talsania.mooos.R.id.threadFrameLayout;
    public static final int threadRelativeLayout = com.talsania.mooos.R.id.threadRelativeLayout;
    public static final int thread_frame = com.talsania.mooos.R.id.thread_frame;
    public static final int thread_inner_frame = com.talsania.mooos.R.id.thread_inner_frame;
    public static final int thread_outer_frame = com.talsania.mooos.R.id.thread_outer_frame;
    public static final int thread_relative = com.talsania.mooos.R.id.thread_relative;
    public static final int touch_image = com.talsania.mooos.R.id.touch_image;
    public static final int viewPager = com.talsania.mooos.R.id.viewPager;
    public static final int view_pager = com.talsania.mooos.R.id.view_pager;
    public static final int webView = com.talsania.mooos.R.id.webView;
    public static final int web_view = com.talsania.mooos.R.id.web_view;
    /**
     * The final block ends here. Its fields cannot be reassigned after initialisation, so unlike
     * the literal block, every reader sees the same value for the life of the class.
     */
    public static final int youtubePlayerView = com.talsania.mooos.R.id.youtubePlayerView;
}
