/*
 * Exposes a large set of int values by name for other code to read, and declares no methods, so
 * nothing here orders or combines them. The assignable literals come in one group per letter,
 * uppercase groups first and lowercase groups after; each group is a base field followed by
 * numbered fields. The final fields at the end each equal the string entry of the same name. The
 * literals are not final, so any code may reassign them and every later reader sees the new value,
 * while the final fields cannot change once the class is initialized.
 */
package app.ids;

/**
 * Abstract and without instance members, so it cannot be created directly with new; each member is
 * read as ResourceIdTable.name.
 */
public abstract class ResourceIdTable 
	{
		
		/**
		 * Each uppercase group holds a base field and suffixes 0 to 6, eight fields in all, and
		 * its values rise strictly with the suffix: group A goes 2132017353, 2132017405,
		 * 2132017502, 2132017629, 2132017839, 2132017946, 2132018107, 2132018262.
		 */
		public static int resIdA = 2132017353;
		/**
		 * Every suffix-0 field, upper or lower case, lies between 2132017379 and 2132017436. That
		 * band sits above the highest base value (2132017378) and below the lowest suffix-1 value
		 * (2132017437), and each later suffix has its own band above the one before, which is why
		 * every group rises with its suffix.
		 */
		public static int resIdA0 = 2132017405;
		public static int resIdA1 = 2132017502;
		public static int resIdA2 = 2132017629;
		public static int resIdA3 = 2132017839;
		public static int resIdA4 = 2132017946;
		public static int resIdA5 = 2132018107;
		public static int resIdA6 = 2132018262;
		
		/**
		 * The 26 uppercase bases run in steps of one, from 2132017353 for A to 2132017378 for Z,
		 * so resIdB is resIdA plus 1 and resIdZ is resIdA plus 25.
		 */
		public static int      resIdB = 2132017354;
		/**
		 * The uppercase suffix-0 values step by one from A0 (2132017405) to K0 (2132017415).
		 */
		public static int resIdB0 = 2132017406;
		/**
		 * B1 is 9 above A1 (2132017511 against 2132017502); after that, the uppercase suffix-1
		 * values step by one from D1 to I1, and again from K1 to U1.
		 */
		public static int resIdB1 = 2132017511;
		/**
		 * The uppercase suffix-2 values are consecutive from A2 (2132017629) to T2 (2132017648);
		 * from U2 on, the steps widen to 2, 8, 6, 8, 3 and 1, ending at Z2 (2132017676).
		 */
		public static int resIdB2 = 2132017630;
		public static int resIdB3 = 2132017841;
		public static int resIdB4 = 2132017947;
		public static int resIdB5 = 2132018109;
		public static int resIdB6 = 2132018263;
		
		
		/**
		 * C4 (2132017951) sits 4 above B4 (2132017947), while C0 is only one above B0. The steps
		 * between neighbouring letters differ from column to column, so each value has to be read
		 * from its own initializer rather than worked out from its letter.
		 */
		public static int      resIdC = 2132017355;
		public static int resIdC0 = 2132017407;
		public static int resIdC1 = 2132017513;
		public static int resIdC2 = 2132017631;
		public static int resIdC3 = 2132017842;
		public static int resIdC4 = 2132017951;
		public static int resIdC5 = 2132018110;
		public static int resIdC6 = 2132018264;
		
		
		/**
		 * D5 (2132018123) is 13 above C5 (2132018110), the widest letter-to-letter step in the
		 * uppercase suffix-5 column.
		 */
		public static int      resIdD = 2132017356;
		public static int resIdD0 = 2132017408;
		public static int resIdD1 = 2132017514;
		public static int resIdD2 = 2132017632;
		public static int resIdD3 = 2132017843;
		public static int resIdD4 = 2132017954;
		public static int resIdD5 = 2132018123;
		public static int resIdD6 = 2132018265;
		
		
		/**
		 * E6 (2132018274) is 9 above D6 (2132018265), which breaks the run of ones that A6 to D6
		 * form from 2132018262.
		 */
		public static int      resIdE = 2132017357;
		public static int resIdE0 = 2132017409;
		public static int resIdE1 = 2132017515;
		public static int resIdE2 = 2132017633;
		public static int resIdE3 = 2132017844;
		public static int resIdE4 = 2132017955;
		public static int resIdE5 = 2132018124;
		public static int resIdE6 = 2132018274;
		
		
		/**
		 * The span from base to suffix 6 is 909 for groups A to D (2132018262 − 2132017353 for A)
		 * and 917 for E to H (2132018275 − 2132017358 here for F).
		 */
		public static int      resIdF = 2132017358;
		public static int resIdF0 = 2132017410;
		public static int resIdF1 = 2132017516;
		public static int resIdF2 = 2132017634;
		public static int resIdF3 = 2132017845;
		public static int resIdF4 = 2132017958;
		public static int resIdF5 = 2132018125;
		public static int resIdF6 = 2132018275;
		
		
		/**
		 * G3 (2132017853) is 8 above F3 (2132017845), which ends the run of ones from C3 that
		 * starts at 2132017842.
		 */
		public static int      resIdG = 2132017359;
		public static int resIdG0 = 2132017411;
		public static int resIdG1 = 2132017517;
		public static int resIdG2 = 2132017635;
		public static int resIdG3 = 2132017853;
		public static int resIdG4 = 2132017959;
		public static int resIdG5 = 2132018126;
		public static int resIdG6 = 2132018276;
		
		
		public static int      resIdH = 2132017360;
		public static int resIdH0 = 2132017412;
		public static int resIdH1 = 2132017518;
		public static int resIdH2 = 2132017636;
		public static int resIdH3 = 2132017859;
		public static int resIdH4 = 2132017960;
		public static int resIdH5 = 2132018129;
		public static int resIdH6 = 2132018277;
		
		
		/**
		 * From I3 (2132017861) to R3 (2132017870), the uppercase suffix-3 values step by one, ten
		 * values in a row.
		 */
		public static int      resIdI = 2132017361;
		public static int resIdI0 = 2132017413;
		public static int resIdI1 = 2132017519;
		public static int resIdI2 = 2132017637;
		public static int resIdI3 = 2132017861;
		public static int resIdI4 = 2132017969;
		public static int resIdI5 = 2132018138;
		public static int resIdI6 = 2132018284;
		
		
		/**
		 * J1 (2132017529) is 10 above I1 (2132017519), the largest gap between neighbouring
		 * uppercase suffix-1 values.
		 */
		public static int      resIdJ = 2132017362;
		public static int resIdJ0 = 2132017414;
		public static int resIdJ1 = 2132017529;
		public static int resIdJ2 = 2132017638;
		public static int resIdJ3 = 2132017862;
		public static int resIdJ4 = 2132017970;
		public static int resIdJ5 = 2132018143;
		public static int resIdJ6 = 2132018285;
		
		
		public static int      resIdK = 2132017363;
		public static int resIdK0 = 2132017415;
		public static int resIdK1 = 2132017530;
		public static int resIdK2 = 2132017639;
		public static int resIdK3 = 2132017863;
		public static int resIdK4 = 2132017972;
		public static int resIdK5 = 2132018144;
		public static int resIdK6 = 2132018288;
		
		
		public static int      resIdL = 2132017364;
		/**
		 * L0 (2132017419) is 4 above K0. The column then steps 1, 2, 3 and 1 to reach P0
		 * (2132017426), and runs by ones from there to Z0 (2132017436).
		 */
		public static int resIdL0 = 2132017419;
		public static int resIdL1 = 2132017531;
		public static int resIdL2 = 2132017640;
		public static int resIdL3 = 2132017864;
		public static int resIdL4 = 2132017973;
		public static int resIdL5 = 2132018145;
		public static int resIdL6 = 2132018289;
		
		
		public static int      resIdM = 2132017365;
		public static int resIdM0 = 2132017420;
		public static int resIdM1 = 2132017532;
		public static int resIdM2 = 2132017641;
		public static int resIdM3 = 2132017865;
		public static int resIdM4 = 2132017976;
		public static int resIdM5 = 2132018146;
		/**
		 * M6 (2132018294) is 5 above L6, and P6 (2132018301) is 5 above O6; no step in the
		 * uppercase suffix-6 column is larger than the 9 from D6 to E6.
		 */
		public static int resIdM6 = 2132018294;
		
		
		public static int      resIdN = 2132017366;
		public static int resIdN0 = 2132017422;
		public static int resIdN1 = 2132017533;
		public static int resIdN2 = 2132017642;
		public static int resIdN3 = 2132017866;
		public static int resIdN4 = 2132017978;
		public static int resIdN5 = 2132018147;
		public static int resIdN6 = 2132018295;
		
		
		public static int      resIdO = 2132017367;
		public static int resIdO0 = 2132017425;
		public static int resIdO1 = 2132017534;
		public static int resIdO2 = 2132017643;
		public static int resIdO3 = 2132017867;
		public static int resIdO4 = 2132017980;
		public static int resIdO5 = 2132018148;
		public static int resIdO6 = 2132018296;
		
		
		public static int      resIdP = 2132017368;
		public static int resIdP0 = 2132017426;
		public static int resIdP1 = 2132017535;
		public static int resIdP2 = 2132017644;
		public static int resIdP3 = 2132017868;
		public static int resIdP4 = 2132017981;
		public static int resIdP5 = 2132018149;
		public static int resIdP6 = 2132018301;
		
		
		/**
		 * Q4 (2132017985) is 4 above P4 (2132017981), and R4 follows Q4 by one.
		 */
		public static int      resIdQ = 2132017369;
		public static int resIdQ0 = 2132017427;
		public static int resIdQ1 = 2132017536;
		public static int resIdQ2 = 2132017645;
		public static int resIdQ3 = 2132017869;
		public static int resIdQ4 = 2132017985;
		public static int resIdQ5 = 2132018151;
		public static int resIdQ6 = 2132018302;
		
		
		public static int      resIdR = 2132017370;
		public static int resIdR0 = 2132017428;
		public static int resIdR1 = 2132017537;
		public static int resIdR2 = 2132017646;
		public static int resIdR3 = 2132017870;
		public static int resIdR4 = 2132017986;
		public static int resIdR5 = 2132018156;
		public static int resIdR6 = 2132018303;
		
		
		/**
		 * S3 (2132017875) is 5 above R3.
		 */
		public static int      resIdS = 2132017371;
		public static int resIdS0 = 2132017429;
		public static int resIdS1 = 2132017538;
		public static int resIdS2 = 2132017647;
		public static int resIdS3 = 2132017875;
		/**
		 * S4 (2132017996) is 10 above R4 (2132017986), the widest step in the uppercase suffix-4
		 * column.
		 */
		public static int resIdS4 = 2132017996;
		public static int resIdS5 = 2132018158;
		public static int resIdS6 = 2132018304;
		
		
		public static int      resIdT = 2132017372;
		public static int resIdT0 = 2132017430;
		public static int resIdT1 = 2132017539;
		public static int resIdT2 = 2132017648;
		public static int resIdT3 = 2132017880;
		public static int resIdT4 = 2132017999;
		public static int resIdT5 = 2132018165;
		public static int resIdT6 = 2132018306;
		
		
		/**
		 * U3 (2132017893) is 13 above T3 (2132017880), the widest step in the uppercase suffix-3
		 * column.
		 */
		public static int      resIdU = 2132017373;
		public static int resIdU0 = 2132017431;
		public static int resIdU1 = 2132017540;
		public static int resIdU2 = 2132017650;
		public static int resIdU3 = 2132017893;
		public static int resIdU4 = 2132018004;
		public static int resIdU5 = 2132018166;
		public static int resIdU6 = 2132018307;
		
		
		/**
		 * V widens its gaps from U in three columns: V1 is 5 above U1, V2 is 8 above U2, and V3 is
		 * 7 above U3.
		 */
		public static int      resIdV = 2132017374;
		public static int resIdV0 = 2132017432;
		public static int resIdV1 = 2132017545;
		public static int resIdV2 = 2132017658;
		public static int resIdV3 = 2132017900;
		public static int resIdV4 = 2132018008;
		public static int resIdV5 = 2132018172;
		public static int resIdV6 = 2132018310;
		
		
		public static int      resIdW = 2132017375;
		public static int resIdW0 = 2132017433;
		/**
		 * W1 to Z1 step by one from 2132017546 to 2132017549, the highest suffix-1 values.
		 */
		public static int resIdW1 = 2132017546;
		public static int resIdW2 = 2132017664;
		public static int resIdW3 = 2132017908;
		public static int resIdW4 = 2132018014;
		public static int resIdW5 = 2132018178;
		public static int resIdW6 = 2132018311;
		
		
		public static int      resIdX = 2132017376;
		public static int resIdX0 = 2132017434;
		public static int resIdX1 = 2132017547;
		/**
		 * X2 (2132017672) is 8 above W2 (2132017664), while X3 is only one above W3.
		 */
		public static int resIdX2 = 2132017672;
		public static int resIdX3 = 2132017909;
		public static int resIdX4 = 2132018015;
		public static int resIdX5 = 2132018180;
		public static int resIdX6 = 2132018313;
		
		
		public static int      resIdY = 2132017377;
		public static int resIdY0 = 2132017435;
		public static int resIdY1 = 2132017548;
		public static int resIdY2 = 2132017675;
		public static int resIdY3 = 2132017914;
		public static int resIdY4 = 2132018019;
		public static int resIdY5 = 2132018181;
		public static int resIdY6 = 2132018314;
		
		
		/**
		 * Group Z holds the largest value of each uppercase column (2132017378, 2132017436,
		 * 2132017549, 2132017676, 2132017916, 2132018021, 2132018185, 2132018320), because each
		 * column rises from A to Z.
		 */
		public static int      resIdZ = 2132017378;
		public static int resIdZ0 = 2132017436;
		public static int resIdZ1 = 2132017549;
		public static int resIdZ2 = 2132017676;
		public static int resIdZ3 = 2132017916;
		public static int resIdZ4 = 2132018021;
		public static int resIdZ5 = 2132018185;
		public static int resIdZ6 = 2132018320;
		
		
		
		
		/**
		 * Lowercase groups a to u carry suffixes 0 to 7, nine fields each, one more than the
		 * uppercase groups. Group a goes 2132017179, 2132017379, 2132017437, 2132017563,
		 * 2132017677, 2132017917, 2132018023, 2132018193, 2132018322, again rising with the
		 * suffix.
		 */
		public static int      resIdLowerA = 2132017179;
		/**
		 * Though listed after the uppercase groups, each lowercase field is smaller than the
		 * uppercase field with the same suffix: a0 (2132017379) to z0 (2132017404) step by one and
		 * end just below A0 (2132017405). Read suffix by suffix, lowercase a to z then uppercase A
		 * to Z, all literals form one strictly rising sequence, so no two fields share a value.
		 */
		public static int      resIdLowerA0 = 2132017379;
		public static int      resIdLowerA1 = 2132017437;
		public static int      resIdLowerA2 = 2132017563;
		public static int      resIdLowerA3 = 2132017677;
		public static int      resIdLowerA4 = 2132017917;
		public static int      resIdLowerA5 = 2132018023;
		public static int      resIdLowerA6 = 2132018193;
		public static int      resIdLowerA7 = 2132018322;
		
		
		/**
		 * The lowercase bases jump from a (2132017179) to b (2132017183), step by one through g
		 * (2132017188), then jump 37 to h (2132017225).
		 */
		public static int      resIdLowerB = 2132017183;
		public static int      resIdLowerB0 = 2132017380;
		public static int      resIdLowerB1 = 2132017438;
		public static int      resIdLowerB2 = 2132017572;
		public static int      resIdLowerB3 = 2132017678;
		public static int      resIdLowerB4 = 2132017918;
		public static int      resIdLowerB5 = 2132018028;
		public static int      resIdLowerB6 = 2132018194;
		public static int      resIdLowerB7 = 2132018323;
		
		
		public static int      resIdLowerC = 2132017184;
		public static int      resIdLowerC0 = 2132017381;
		public static int      resIdLowerC1 = 2132017439;
		/**
		 * The lowercase suffix-2 values widen from a2 to e2 (2132017563, 2132017572, 2132017578,
		 * 2132017580, 2132017583), then step by one from e2 through n2 (2132017592).
		 */
		public static int      resIdLowerC2 = 2132017578;
		public static int      resIdLowerC3 = 2132017679;
		public static int      resIdLowerC4 = 2132017919;
		public static int      resIdLowerC5 = 2132018029;
		public static int      resIdLowerC6 = 2132018198;
		public static int      resIdLowerC7 = 2132018327;
		
		
		public static int      resIdLowerD = 2132017185;
		public static int      resIdLowerD0 = 2132017382;
		public static int      resIdLowerD1 = 2132017440;
		public static int      resIdLowerD2 = 2132017580;
		/**
		 * d3 (2132017680) is part of the lowercase suffix-3 run of ones from a3 (2132017677) to k3
		 * (2132017687).
		 */
		public static int      resIdLowerD3 = 2132017680;
		public static int      resIdLowerD4 = 2132017920;
		public static int      resIdLowerD5 = 2132018032;
		public static int      resIdLowerD6 = 2132018199;
		public static int      resIdLowerD7 = 2132018328;
		
		
		public static int      resIdLowerE = 2132017186;
		public static int      resIdLowerE0 = 2132017383;
		public static int      resIdLowerE1 = 2132017441;
		public static int      resIdLowerE2 = 2132017583;
		public static int      resIdLowerE3 = 2132017681;
		/**
		 * The lowercase suffix-4 values step by one from a4 (2132017917) to i4 (2132017925), skip
		 * one value to reach j4 (2132017927), and step by one again from q4 (2132017936) to z4
		 * (2132017945).
		 */
		public static int      resIdLowerE4 = 2132017921;
		public static int      resIdLowerE5 = 2132018033;
		public static int      resIdLowerE6 = 2132018202;
		public static int      resIdLowerE7 = 2132018329;
		
		
		public static int      resIdLowerF = 2132017187;
		public static int      resIdLowerF0 = 2132017384;
		public static int      resIdLowerF1 = 2132017442;
		public static int      resIdLowerF2 = 2132017584;
		public static int      resIdLowerF3 = 2132017682;
		public static int      resIdLowerF4 = 2132017922;
		/**
		 * f5 (2132018035) lies two above e5; the widest step in the lowercase suffix-5 column is
		 * 11, from s5 (2132018074) to t5 (2132018085).
		 */
		public static int      resIdLowerF5 = 2132018035;
		public static int      resIdLowerF6 = 2132018206;
		public static int      resIdLowerF7 = 2132018330;
		
		
		public static int      resIdLowerG = 2132017188;
		public static int      resIdLowerG0 = 2132017385;
		public static int      resIdLowerG1 = 2132017443;
		public static int      resIdLowerG2 = 2132017585;
		public static int      resIdLowerG3 = 2132017683;
		public static int      resIdLowerG4 = 2132017923;
		public static int      resIdLowerG5 = 2132018036;
		public static int      resIdLowerG6 = 2132018208;
		public static int      resIdLowerG7 = 2132018332;
		
		
		/**
		 * The base of h (2132017225) is followed by i at 2132017226 and j at 2132017228.
		 */
		public static int      resIdLowerH = 2132017225;
		public static int      resIdLowerH0 = 2132017386;
		public static int      resIdLowerH1 = 2132017444;
		public static int      resIdLowerH2 = 2132017586;
		public static int      resIdLowerH3 = 2132017684;
		public static int      resIdLowerH4 = 2132017924;
		public static int      resIdLowerH5 = 2132018043;
		public static int      resIdLowerH6 = 2132018210;
		public static int      resIdLowerH7 = 2132018333;
		
		
		public static int      resIdLowerI = 2132017226;
		public static int      resIdLowerI0 = 2132017387;
		public static int      resIdLowerI1 = 2132017445;
		public static int      resIdLowerI2 = 2132017587;
		public static int      resIdLowerI3 = 2132017685;
		public static int      resIdLowerI4 = 2132017925;
		public static int      resIdLowerI5 = 2132018052;
		/**
		 * i6 (2132018219) is 9 above h6 (2132018210), the widest step in the lowercase suffix-6
		 * column.
		 */
		public static int      resIdLowerI6 = 2132018219;
		public static int      resIdLowerI7 = 2132018334;
		
		
		public static int      resIdLowerJ = 2132017228;
		public static int      resIdLowerJ0 = 2132017388;
		public static int      resIdLowerJ1 = 2132017446;
		public static int      resIdLowerJ2 = 2132017588;
		public static int      resIdLowerJ3 = 2132017686;
		public static int      resIdLowerJ4 = 2132017927;
		public static int      resIdLowerJ5 = 2132018053;
		public static int      resIdLowerJ6 = 2132018221;
		public static int      resIdLowerJ7 = 2132018335;
		
		
		/**
		 * The k base (2132017255) is 27 above j; from here the lowercase bases spread out, with l
		 * at 2132017262 and m at 2132017268.
		 */
		public static int      resIdLowerK = 2132017255;
		public static int      resIdLowerK0 = 2132017389;
		/**
		 * k1 (2132017448) skips one value past j1, after a1 to j1 run by ones from 2132017437 to
		 * 2132017446.
		 */
		public static int      resIdLowerK1 = 2132017448;
		public static int      resIdLowerK2 = 2132017589;
		public static int      resIdLowerK3 = 2132017687;
		public static int      resIdLowerK4 = 2132017928;
		public static int      resIdLowerK5 = 2132018054;
		public static int      resIdLowerK6 = 2132018222;
		public static int      resIdLowerK7 = 2132018336;
		
		
		public static int      resIdLowerL = 2132017262;
		public static int      resIdLowerL0 = 2132017390;
		public static int      resIdLowerL1 = 2132017449;
		public static int      resIdLowerL2 = 2132017590;
		public static int      resIdLowerL3 = 2132017692;
		public static int      resIdLowerL4 = 2132017929;
		public static int      resIdLowerL5 = 2132018055;
		public static int      resIdLowerL6 = 2132018225;
		public static int      resIdLowerL7 = 2132018340;
		
		
		public static int      resIdLowerM = 2132017268;
		public static int      resIdLowerM0 = 2132017391;
		public static int      resIdLowerM1 = 2132017450;
		public static int      resIdLowerM2 = 2132017591;
		public static int      resIdLowerM3 = 2132017699;
		public static int      resIdLowerM4 = 2132017930;
		public static int      resIdLowerM5 = 2132018058;
		public static int      resIdLowerM6 = 2132018226;
		public static int      resIdLowerM7 = 2132018341;
		
		
		public static int      resIdLowerN = 2132017272;
		public static int      resIdLowerN0 = 2132017392;
		public static int      resIdLowerN1 = 2132017452;
		public static int      resIdLowerN2 = 2132017592;
		public static int      resIdLowerN3 = 2132017700;
		public static int      resIdLowerN4 = 2132017932;
		public static int      resIdLowerN5 = 2132018060;
		public static int      resIdLowerN6 = 2132018228;
		public static int      resIdLowerN7 = 2132018342;
		
		
		public static int      resIdLowerO = 2132017273;
		public static int      resIdLowerO0 = 2132017393;
		public static int      resIdLowerO1 = 2132017453;
		public static int      resIdLowerO2 = 2132017600;
		public static int      resIdLowerO3 = 2132017701;
		public static int      resIdLowerO4 = 2132017934;
		public static int      resIdLowerO5 = 2132018066;
		public static int      resIdLowerO6 = 2132018229;
		public static int      resIdLowerO7 = 2132018343;
		
		
		public static int      resIdLowerP = 2132017282;
		public static int      resIdLowerP0 = 2132017394;
		public static int      resIdLowerP1 = 2132017454;
		public static int      resIdLowerP2 = 2132017601;
		public static int      resIdLowerP3 = 2132017702;
		public static int      resIdLowerP4 = 2132017935;
		public static int      resIdLowerP5 = 2132018068;
		public static int      resIdLowerP6 = 2132018232;
		public static int      resIdLowerP7 = 2132018347;
		
		
		public static int      resIdLowerQ = 2132017283;
		public static int      resIdLowerQ0 = 2132017395;
		public static int      resIdLowerQ1 = 2132017457;
		public static int      resIdLowerQ2 = 2132017602;
		public static int      resIdLowerQ3 = 2132017705;
		public static int      resIdLowerQ4 = 2132017936;
		public static int      resIdLowerQ5 = 2132018069;
		public static int      resIdLowerQ6 = 2132018233;
		public static int      resIdLowerQ7 = 2132018348;
		
		
		public static int      resIdLowerR = 2132017285;
		public static int      resIdLowerR0 = 2132017396;
		public static int      resIdLowerR1 = 2132017458;
		public static int      resIdLowerR2 = 2132017607;
		public static int      resIdLowerR3 = 2132017712;
		public static int      resIdLowerR4 = 2132017937;
		public static int      resIdLowerR5 = 2132018072;
		public static int      resIdLowerR6 = 2132018236;
		public static int      resIdLowerR7 = 2132018349;
		
		
		public static int      resIdLowerS = 2132017286;
		public static int      resIdLowerS0 = 2132017397;
		public static int      resIdLowerS1 = 2132017459;
		public static int      resIdLowerS2 = 2132017609;
		public static int      resIdLowerS3 = 2132017713;
		public static int      resIdLowerS4 = 2132017938;
		public static int      resIdLowerS5 = 2132018074;
		public static int      resIdLowerS6 = 2132018240;
		public static int      resIdLowerS7 = 2132018350;
		
		
		/**
		 * The t base (2132017346) is 60 above s (2132017286), the widest step among the lowercase
		 * bases; t to z then step by one up to 2132017352, one below resIdA.
		 */
		public static int      resIdLowerT = 2132017346;
		public static int      resIdLowerT0 = 2132017398;
		/**
		 * t1 (2132017470) is 11 above s1 (2132017459).
		 */
		public static int      resIdLowerT1 = 2132017470;
		public static int      resIdLowerT2 = 2132017611;
		public static int      resIdLowerT3 = 2132017714;
		public static int      resIdLowerT4 = 2132017939;
		public static int      resIdLowerT5 = 2132018085;
		public static int      resIdLowerT6 = 2132018241;
		public static int      resIdLowerT7 = 2132018351;
		
		
		public static int      resIdLowerU = 2132017347;
		public static int      resIdLowerU0 = 2132017399;
		public static int      resIdLowerU1 = 2132017472;
		public static int      resIdLowerU2 = 2132017613;
		public static int      resIdLowerU3 = 2132017715;
		public static int      resIdLowerU4 = 2132017940;
		public static int      resIdLowerU5 = 2132018086;
		public static int      resIdLowerU6 = 2132018243;
		public static int      resIdLowerU7 = 2132018353;
		
		
		public static int      resIdLowerV = 2132017348;
		public static int      resIdLowerV0 = 2132017400;
		public static int      resIdLowerV1 = 2132017474;
		public static int      resIdLowerV2 = 2132017616;
		public static int      resIdLowerV3 = 2132017716;
		public static int      resIdLowerV4 = 2132017941;
		public static int      resIdLowerV5 = 2132018088;
		/**
		 * Groups v to z stop at suffix 6, so this class declares no resIdLowerV7; suffix 7 covers
		 * only the 21 groups a to u, from 2132018322 to 2132018353.
		 */
		public static int      resIdLowerV6 = 2132018247;

		public static int      resIdLowerW = 2132017349;
		public static int      resIdLowerW0 = 2132017401;
		public static int      resIdLowerW1 = 2132017475;
		public static int      resIdLowerW2 = 2132017619;
		/**
		 * w3 (2132017827) is 111 above v3 (2132017716), the largest step between neighbouring
		 * letters in any column here; x3 follows at 2132017836.
		 */
		public static int      resIdLowerW3 = 2132017827;
		public static int      resIdLowerW4 = 2132017942;
		public static int      resIdLowerW5 = 2132018089;
		public static int      resIdLowerW6 = 2132018248;
		
		
		public static int      resIdLowerX = 2132017350;
		public static int      resIdLowerX0 = 2132017402;
		public static int      resIdLowerX1 = 2132017476;
		public static int      resIdLowerX2 = 2132017620;
		public static int      resIdLowerX3 = 2132017836;
		public static int      resIdLowerX4 = 2132017943;
		public static int      resIdLowerX5 = 2132018091;
		public static int      resIdLowerX6 = 2132018249;
		
		
		public static int      resIdLowerY = 2132017351;
		public static int      resIdLowerY0 = 2132017403;
		public static int      resIdLowerY1 = 2132017477;
		public static int      resIdLowerY2 = 2132017623;
		public static int      resIdLowerY3 = 2132017837;
		public static int      resIdLowerY4 = 2132017944;
		public static int      resIdLowerY5 = 2132018099;
		public static int      resIdLowerY6 = 2132018252;
		
		
		/**
		 * Group z closes the literals: 26 uppercase groups of 8, 21 lowercase groups of 9 and 5
		 * lowercase groups of 8 make 437 fields, all with distinct values.
		 */
		public static int      resIdLowerZ = 2132017352;
		public static int      resIdLowerZ0 = 2132017404;
		public static int      resIdLowerZ1 = 2132017478;
		public static int      resIdLowerZ2 = 2132017627;
		public static int      resIdLowerZ3 = 2132017838;
		public static int      resIdLowerZ4 = 2132017945;
		public static int      resIdLowerZ5 = 2132018106;
		/**
		 * z6 (2132018259) is the largest lowercase suffix-6 value, 3 below uppercase A6
		 * (2132018262).
		 */
		public static int      resIdLowerZ6 = 2132018259;
	

    // the symbolic names the code reads, each one resource of R
    public static final int access_mode_read = com.talsania.mooos.R.string.access_mode_read;
    /**
     * Unlike the resId literals, these fields are final. Each right-hand name must match a string
     * entry of the same name or the file does not compile, and the field then holds that entry's
     * int.
     */
    public static final int access_mode_write = com.talsania.mooos.R.string.access_mode_write;
    /**
     * Names are in character-code order: digits sort before uppercase letters, uppercase letters
     * before the underscore, and the underscore before lowercase letters.
     */
    public static final int add_friend_button_default = com.talsania.mooos.R.string.add_friend_button_default;
    public static final int add_friend_button_not_enabled = com.talsania.mooos.R.string.add_friend_button_not_enabled;
    public static final int add_friend_error_failed = com.talsania.mooos.R.string.add_friend_error_failed;
    public static final int add_friend_error_not_enabled = com.talsania.mooos.R.string.add_friend_error_not_enabled;
    public static final int add_friend_error_not_exist = com.talsania.mooos.R.string.add_friend_error_not_exist;
    public static final int add_friend_error_not_supported = com.talsania.mooos.R.string.add_friend_error_not_supported;
    /**
     * altFaqCategoryTitle uses suffixes 4, 6 and 7, and altFaqQuestion uses 20, 22, 26, 40 to 45
     * and 50 to 59, 19 fields in all.
     */
    public static final int altFaqCategoryTitle4 = com.talsania.mooos.R.string.altFaqCategoryTitle4;
    public static final int altFaqCategoryTitle6 = com.talsania.mooos.R.string.altFaqCategoryTitle6;
    public static final int altFaqCategoryTitle7 = com.talsania.mooos.R.string.altFaqCategoryTitle7;
    public static final int altFaqQuestion20 = com.talsania.mooos.R.string.altFaqQuestion20;
    public static final int altFaqQuestion22 = com.talsania.mooos.R.string.altFaqQuestion22;
    public static final int altFaqQuestion26 = com.talsania.mooos.R.string.altFaqQuestion26;
    public static final int altFaqQuestion40 = com.talsania.mooos.R.string.altFaqQuestion40;
    public static final int altFaqQuestion41 = com.talsania.mooos.R.string.altFaqQuestion41;
    public static final int altFaqQuestion42 = com.talsania.mooos.R.string.altFaqQuestion42;
    public static final int altFaqQuestion43 = com.talsania.mooos.R.string.altFaqQuestion43;
    public static final int altFaqQuestion44 = com.talsania.mooos.R.string.altFaqQuestion44;
    public static final int altFaqQuestion45 = com.talsania.mooos.R.string.altFaqQuestion45;
    public static final int altFaqQuestion50 = com.talsania.mooos.R.string.altFaqQuestion50;
    public static final int altFaqQuestion51 = com.talsania.mooos.R.string.altFaqQuestion51;
    public static final int altFaqQuestion52 = com.talsania.mooos.R.string.altFaqQuestion52;
    public static final int altFaqQuestion53 = com.talsania.mooos.R.string.altFaqQuestion53;
    public static final int altFaqQuestion54 = com.talsania.mooos.R.string.altFaqQuestion54;
    public static final int altFaqQuestion55 = com.talsania.mooos.R.string.altFaqQuestion55;
    public static final int altFaqQuestion56 = com.talsania.mooos.R.string.altFaqQuestion56;
    public static final int altFaqQuestion57 = com.talsania.mooos.R.string.altFaqQuestion57;
    public static final int altFaqQuestion58 = com.talsania.mooos.R.string.altFaqQuestion58;
    public static final int altFaqQuestion59 = com.talsania.mooos.R.string.altFaqQuestion59;
    public static final int amountFormat = com.talsania.mooos.R.string.amountFormat;
    public static final int applicablePeriodTime = com.talsania.mooos.R.string.applicablePeriodTime;
    public static final int bbsInfoTitle = com.talsania.mooos.R.string.bbsInfoTitle;
    public static final int blockCompletedMessage = com.talsania.mooos.R.string.blockCompletedMessage;
    public static final int blockConfirmTitle = com.talsania.mooos.R.string.blockConfirmTitle;
    public static final int blockLabel = com.talsania.mooos.R.string.blockLabel;
    public static final int blockResultNote = com.talsania.mooos.R.string.blockResultNote;
    public static final int buttonText = com.talsania.mooos.R.string.buttonText;
    public static final int buyButton = com.talsania.mooos.R.string.buyButton;
    public static final int buyUnavailable = com.talsania.mooos.R.string.buyUnavailable;
    /**
     * cancelLabel sorts before cancelingAlertMessage because uppercase L has a lower character
     * code than lowercase i.
     */
    public static final int cancelLabel = com.talsania.mooos.R.string.cancelLabel;
    public static final int cancelingAlertMessage = com.talsania.mooos.R.string.cancelingAlertMessage;
    public static final int captionText = com.talsania.mooos.R.string.captionText;
    public static final int changePlanAlertMessage = com.talsania.mooos.R.string.changePlanAlertMessage;
    public static final int commentsCountFormat = com.talsania.mooos.R.string.commentsCountFormat;
    public static final int countDownBackEnoughMoney = com.talsania.mooos.R.string.countDownBackEnoughMoney;
    public static final int countDownBackNotEnoughMoney = com.talsania.mooos.R.string.countDownBackNotEnoughMoney;
    public static final int dateFormatPattern = com.talsania.mooos.R.string.dateFormatPattern;
    public static final int defaultTitle = com.talsania.mooos.R.string.defaultTitle;
    public static final int deletedUserName = com.talsania.mooos.R.string.deletedUserName;
    public static final int deletedUserNickname = com.talsania.mooos.R.string.deletedUserNickname;
    public static final int dialogConfirmLabel = com.talsania.mooos.R.string.dialogConfirmLabel;
    public static final int emailFormatError = com.talsania.mooos.R.string.emailFormatError;
    /**
     * faqCategory and faqCategoryTitle each cover 1 to 7 with no gaps, and faqCategory7 precedes
     * faqCategoryTitle1 because the digit sorts before uppercase T.
     */
    public static final int faqCategory1 = com.talsania.mooos.R.string.faqCategory1;
    public static final int faqCategory2 = com.talsania.mooos.R.string.faqCategory2;
    public static final int faqCategory3 = com.talsania.mooos.R.string.faqCategory3;
    public static final int faqCategory4 = com.talsania.mooos.R.string.faqCategory4;
    public static final int faqCategory5 = com.talsania.mooos.R.string.faqCategory5;
    public static final int faqCategory6 = com.talsania.mooos.R.string.faqCategory6;
    public static final int faqCategory7 = com.talsania.mooos.R.string.faqCategory7;
    public static final int faqCategoryTitle1 = com.talsania.mooos.R.string.faqCategoryTitle1;
    public static final int faqCategoryTitle2 = com.talsania.mooos.R.string.faqCategoryTitle2;
    public static final int faqCategoryTitle3 = com.talsania.mooos.R.string.faqCategoryTitle3;
    public static final int faqCategoryTitle4 = com.talsania.mooos.R.string.faqCategoryTitle4;
    public static final int faqCategoryTitle5 = com.talsania.mooos.R.string.faqCategoryTitle5;
    public static final int faqCategoryTitle6 = com.talsania.mooos.R.string.faqCategoryTitle6;
    public static final int faqCategoryTitle7 = com.talsania.mooos.R.string.faqCategoryTitle7;
    public static final int faqKeyPrefix = com.talsania.mooos.R.string.faqKeyPrefix;
    public static final int faqLinkPrefix = com.talsania.mooos.R.string.faqLinkPrefix;
    /**
     * faqQuestion covers every number from 1 to 40 in character order rather than numeric order,
     * so faqQuestion10 to faqQuestion19 come between faqQuestion1 and faqQuestion2. The numbers 41
     * to 45 and 50 to 59 appear only in the altFaq and faqRevised sets.
     */
    public static final int faqQuestion1 = com.talsania.mooos.R.string.faqQuestion1;
    public static final int faqQuestion10 = com.talsania.mooos.R.string.faqQuestion10;
    public static final int faqQuestion11 = com.talsania.mooos.R.string.faqQuestion11;
    public static final int faqQuestion12 = com.talsania.mooos.R.string.faqQuestion12;
    public static final int faqQuestion13 = com.talsania.mooos.R.string.faqQuestion13;
    public static final int faqQuestion14 = com.talsania.mooos.R.string.faqQuestion14;
    public static final int faqQuestion15 = com.talsania.mooos.R.string.faqQuestion15;
    public static final int faqQuestion16 = com.talsania.mooos.R.string.faqQuestion16;
    public static final int faqQuestion17 = com.talsania.mooos.R.string.faqQuestion17;
    public static final int faqQuestion18 = com.talsania.mooos.R.string.faqQuestion18;
    public static final int faqQuestion19 = com.talsania.mooos.R.string.faqQuestion19;
    public static final int faqQuestion2 = com.talsania.mooos.R.string.faqQuestion2;
    public static final int faqQuestion20 = com.talsania.mooos.R.string.faqQuestion20;
    public static final int faqQuestion21 = com.talsania.mooos.R.string.faqQuestion21;
    public static final int faqQuestion22 = com.talsania.mooos.R.string.faqQuestion22;
    public static final int faqQuestion23 = com.talsania.mooos.R.string.faqQuestion23;
    public static final int faqQuestion24 = com.talsania.mooos.R.string.faqQuestion24;
    public static final int faqQuestion25 = com.talsania.mooos.R.string.faqQuestion25;
    public static final int faqQuestion26 = com.talsania.mooos.R.string.faqQuestion26;
    public static final int faqQuestion27 = com.talsania.mooos.R.string.faqQuestion27;
    public static final int faqQuestion28 = com.talsania.mooos.R.string.faqQuestion28;
    public static final int faqQuestion29 = com.talsania.mooos.R.string.faqQuestion29;
    public static final int faqQuestion3 = com.talsania.mooos.R.string.faqQuestion3;
    public static final int faqQuestion30 = com.talsania.mooos.R.string.faqQuestion30;
    public static final int faqQuestion31 = com.talsania.mooos.R.string.faqQuestion31;
    public static final int faqQuestion32 = com.talsania.mooos.R.string.faqQuestion32;
    public static final int faqQuestion33 = com.talsania.mooos.R.string.faqQuestion33;
    public static final int faqQuestion34 = com.talsania.mooos.R.string.faqQuestion34;
    public static final int faqQuestion35 = com.talsania.mooos.R.string.faqQuestion35;
    public static final int faqQuestion36 = com.talsania.mooos.R.string.faqQuestion36;
    public static final int faqQuestion37 = com.talsania.mooos.R.string.faqQuestion37;
    public static final int faqQuestion38 = com.talsania.mooos.R.string.faqQuestion38;
    public static final int faqQuestion39 = com.talsania.mooos.R.string.faqQuestion39;
    public static final int faqQuestion4 = com.talsania.mooos.R.string.faqQuestion4;
    public static final int faqQuestion40 = com.talsania.mooos.R.string.faqQuestion40;
    public static final int faqQuestion5 = com.talsania.mooos.R.string.faqQuestion5;
    public static final int faqQuestion6 = com.talsania.mooos.R.string.faqQuestion6;
    public static final int faqQuestion7 = com.talsania.mooos.R.string.faqQuestion7;
    public static final int faqQuestion8 = com.talsania.mooos.R.string.faqQuestion8;
    public static final int faqQuestion9 = com.talsania.mooos.R.string.faqQuestion9;
    /**
     * faqRevisedCategory and faqRevisedQuestion use exactly the suffixes of altFaqCategoryTitle
     * and altFaqQuestion, 3 and 19 fields on each side.
     */
    public static final int faqRevisedCategory4 = com.talsania.mooos.R.string.faqRevisedCategory4;
    public static final int faqRevisedCategory6 = com.talsania.mooos.R.string.faqRevisedCategory6;
    public static final int faqRevisedCategory7 = com.talsania.mooos.R.string.faqRevisedCategory7;
    public static final int faqRevisedQuestion20 = com.talsania.mooos.R.string.faqRevisedQuestion20;
    public static final int faqRevisedQuestion22 = com.talsania.mooos.R.string.faqRevisedQuestion22;
    public static final int faqRevisedQuestion26 = com.talsania.mooos.R.string.faqRevisedQuestion26;
    public static final int faqRevisedQuestion40 = com.talsania.mooos.R.string.faqRevisedQuestion40;
    public static final int faqRevisedQuestion41 = com.talsania.mooos.R.string.faqRevisedQuestion41;
    public static final int faqRevisedQuestion42 = com.talsania.mooos.R.string.faqRevisedQuestion42;
    public static final int faqRevisedQuestion43 = com.talsania.mooos.R.string.faqRevisedQuestion43;
    public static final int faqRevisedQuestion44 = com.talsania.mooos.R.string.faqRevisedQuestion44;
    public static final int faqRevisedQuestion45 = com.talsania.mooos.R.string.faqRevisedQuestion45;
    public static final int faqRevisedQuestion50 = com.talsania.mooos.R.string.faqRevisedQuestion50;
    public static final int faqRevisedQuestion51 = com.talsania.mooos.R.string.faqRevisedQuestion51;
    public static final int faqRevisedQuestion52 = com.talsania.mooos.R.string.faqRevisedQuestion52;
    public static final int faqRevisedQuestion53 = com.talsania.mooos.R.string.faqRevisedQuestion53;
    public static final int faqRevisedQuestion54 = com.talsania.mooos.R.string.faqRevisedQuestion54;
    public static final int faqRevisedQuestion55 = com.talsania.mooos.R.string.faqRevisedQuestion55;
    public static final int faqRevisedQuestion56 = com.talsania.mooos.R.string.faqRevisedQuestion56;
    public static final int faqRevisedQuestion57 = com.talsania.mooos.R.string.faqRevisedQuestion57;
    public static final int faqRevisedQuestion58 = com.talsania.mooos.R.string.faqRevisedQuestion58;
    public static final int faqRevisedQuestion59 = com.talsania.mooos.R.string.faqRevisedQuestion59;
    public static final int firstErrorText = com.talsania.mooos.R.string.firstErrorText;
    public static final int footerText = com.talsania.mooos.R.string.footerText;
    public static final int friendCountTitle = com.talsania.mooos.R.string.friendCountTitle;
    public static final int hintText = com.talsania.mooos.R.string.hintText;
    public static final int itemAmount = com.talsania.mooos.R.string.itemAmount;
    public static final int label_format = com.talsania.mooos.R.string.label_format;
    public static final int likesCount = com.talsania.mooos.R.string.likesCount;
    public static final int live_schedule_display = com.talsania.mooos.R.string.live_schedule_display;
    public static final int live_schedule_start_at = com.talsania.mooos.R.string.live_schedule_start_at;
    public static final int memberCardLabel = com.talsania.mooos.R.string.memberCardLabel;
    public static final int moreFriendsCount = com.talsania.mooos.R.string.moreFriendsCount;
    public static final int nicknameTooLongError = com.talsania.mooos.R.string.nicknameTooLongError;
    public static final int notMatchingError = com.talsania.mooos.R.string.notMatchingError;
    public static final int ownedAmountAfter = com.talsania.mooos.R.string.ownedAmountAfter;
    public static final int passwordConfirmMismatchError = com.talsania.mooos.R.string.passwordConfirmMismatchError;
    public static final int passwordFormatError = com.talsania.mooos.R.string.passwordFormatError;
    public static final int passwordTooLongError = com.talsania.mooos.R.string.passwordTooLongError;
    public static final int passwordTooShortError = com.talsania.mooos.R.string.passwordTooShortError;
    public static final int passwordTooSimpleError = com.talsania.mooos.R.string.passwordTooSimpleError;
    public static final int periodPriceSmallest = com.talsania.mooos.R.string.periodPriceSmallest;
    public static final int phoneNumberTooShortError = com.talsania.mooos.R.string.phoneNumberTooShortError;
    public static final int planDisplayName = com.talsania.mooos.R.string.planDisplayName;
    public static final int planEndDateFormat = com.talsania.mooos.R.string.planEndDateFormat;
    public static final int planUser = com.talsania.mooos.R.string.planUser;
    public static final int policyLinkText = com.talsania.mooos.R.string.policyLinkText;
    public static final int postAddressFormatError = com.talsania.mooos.R.string.postAddressFormatError;
    public static final int primaryLabel = com.talsania.mooos.R.string.primaryLabel;
    /**
     * prizeAmountFormat precedes prize_remain_format because uppercase A sorts below the
     * underscore.
     */
    public static final int prizeAmountFormat = com.talsania.mooos.R.string.prizeAmountFormat;
    public static final int prize_remain_format = com.talsania.mooos.R.string.prize_remain_format;
    public static final int productPrice = com.talsania.mooos.R.string.productPrice;
    public static final int reportCompletedMessage = com.talsania.mooos.R.string.reportCompletedMessage;
    public static final int reportHint = com.talsania.mooos.R.string.reportHint;
    public static final int reportLabel = com.talsania.mooos.R.string.reportLabel;
    public static final int reportMessage = com.talsania.mooos.R.string.reportMessage;
    public static final int reportSubmitLabel = com.talsania.mooos.R.string.reportSubmitLabel;
    public static final int reportTitle = com.talsania.mooos.R.string.reportTitle;
    public static final int requiredError = com.talsania.mooos.R.string.requiredError;
    public static final int resultMessage = com.talsania.mooos.R.string.resultMessage;
    public static final int saleEndAt = com.talsania.mooos.R.string.saleEndAt;
    public static final int scratchEventDetailError = com.talsania.mooos.R.string.scratchEventDetailError;
    public static final int scratchInfoTitle = com.talsania.mooos.R.string.scratchInfoTitle;
    /**
     * secondErrorText precedes secondaryLabel because uppercase E sorts below lowercase a.
     */
    public static final int secondErrorText = com.talsania.mooos.R.string.secondErrorText;
    public static final int secondaryLabel = com.talsania.mooos.R.string.secondaryLabel;
    public static final int shopGiftTitle = com.talsania.mooos.R.string.shopGiftTitle;
    public static final int shopImageTitle = com.talsania.mooos.R.string.shopImageTitle;
    public static final int shopInfoTitle = com.talsania.mooos.R.string.shopInfoTitle;
    public static final int shopMovieTitle = com.talsania.mooos.R.string.shopMovieTitle;
    public static final int shopSoundTitle = com.talsania.mooos.R.string.shopSoundTitle;
    /**
     * Names mix underscores and camelCase, and each field keeps the exact spelling of the entry it
     * reads, so the status_ names sort after the shop names and before subtitleText.
     */
    public static final int status_coming_soon = com.talsania.mooos.R.string.status_coming_soon;
    public static final int status_free_view_period = com.talsania.mooos.R.string.status_free_view_period;
    public static final int status_purchased = com.talsania.mooos.R.string.status_purchased;
    public static final int status_renting = com.talsania.mooos.R.string.status_renting;
    public static final int subtitleText = com.talsania.mooos.R.string.subtitleText;
    public static final int textTooLongError = com.talsania.mooos.R.string.textTooLongError;
    public static final int titleIdle = com.talsania.mooos.R.string.titleIdle;
    public static final int titleScanning = com.talsania.mooos.R.string.titleScanning;
    /**
     * translateLabel precedes translatedLabel because uppercase L sorts below lowercase d.
     */
    public static final int translateLabel = com.talsania.mooos.R.string.translateLabel;
    public static final int translatedLabel = com.talsania.mooos.R.string.translatedLabel;
    public static final int unblockCompletedMessage = com.talsania.mooos.R.string.unblockCompletedMessage;
    public static final int unblockLabel = com.talsania.mooos.R.string.unblockLabel;
    public static final int updateDeliveryTitle = com.talsania.mooos.R.string.updateDeliveryTitle;
    public static final int updateEmailDialogMessage = com.talsania.mooos.R.string.updateEmailDialogMessage;
    public static final int updateEmailTitle = com.talsania.mooos.R.string.updateEmailTitle;
    public static final int updatePasswordTitle = com.talsania.mooos.R.string.updatePasswordTitle;
    /**
     * walletLabel closes the list, since w is the highest first character of any name here.
     */
    public static final int walletLabel = com.talsania.mooos.R.string.walletLabel;
}
