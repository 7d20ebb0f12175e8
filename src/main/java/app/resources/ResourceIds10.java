/*
 * Keeps raw ids for a second resource type as public static int fields named by their hex value.
 * For example, 0x7f100045 = 2131755008 + 69 = 2131755077. The class also has three final names
 * bound to drawable ids of the generated R class. It is abstract and holds only static fields, so
 * no instance is made and no order of reads is needed.
 */
package app.resources;

/**
 * Resource ids of type 0x10 in the application package.
 */
public abstract class ResourceIds10 {

    /**
     * Entries 0x0045 through 0x004e run contiguously. Then 0x004f and 0x0050 are skipped, and the
     * run resumes at 0x0051 = 81, giving 2131755089.
     */
    public static int id7f100045 = 2131755077;
    public static int id7f100046 = 2131755078;
    public static int id7f100047 = 2131755079;
    public static int id7f100048 = 2131755080;
    public static int id7f100049 = 2131755081;
    public static int id7f10004a = 2131755082;
    public static int id7f10004b = 2131755083;
    public static int id7f10004c = 2131755084;
    public static int id7f10004d = 2131755085;
    public static int id7f10004e = 2131755086;
    public static int id7f100051 = 2131755089;
    public static int id7f100052 = 2131755090;
    public static int id7f100053 = 2131755091;
    public static int id7f100054 = 2131755092;
    public static int id7f100055 = 2131755093;
    public static int id7f100056 = 2131755094;
    /**
     * 0x0057 through 0x0060 are not declared. 0x0061 = 97 gives 2131755105.
     */
    public static int id7f100061 = 2131755105;
    public static int id7f100062 = 2131755106;
    public static int id7f100063 = 2131755107;
    public static int id7f100064 = 2131755108;
    public static int id7f100065 = 2131755109;
    public static int id7f100066 = 2131755110;
    public static int id7f100067 = 2131755111;
    public static int id7f100068 = 2131755112;
    public static int id7f100069 = 2131755113;
    public static int id7f10006a = 2131755114;
    /**
     * From here the fields alternate between low entries and high ones (0x0000, then 0x0077, then
     * 0x0001, and so on). Entry 0x0000 is the base of this type, 2131755008, and 0x0003 through
     * 0x000a are absent.
     */
    public static int id7f100000 = 2131755008;
    public static int id7f100077 = 2131755127;
    public static int id7f100001 = 2131755009;
    public static int id7f100078 = 2131755128;
    public static int id7f100002 = 2131755010;
    public static int id7f100079 = 2131755129;
    public static int id7f10000b = 2131755019;
    public static int id7f10007a = 2131755130;
    public static int id7f10000c = 2131755020;
    public static int id7f10007b = 2131755131;
    public static int id7f10000d = 2131755021;
    public static int id7f10007c = 2131755132;
    public static int id7f10000e = 2131755022;
    public static int id7f10007d = 2131755133;
    public static int id7f10000f = 2131755023;
    public static int id7f10007f = 2131755135;
    public static int id7f100012 = 2131755026;
    public static int id7f100080 = 2131755136;
    public static int id7f100015 = 2131755029;
    public static int id7f100081 = 2131755137;
    public static int id7f100017 = 2131755031;
    /**
     * The alternation stops after 0x0081. Only low entries follow, up to 0x0043 = 67, which gives
     * 2131755075.
     */
    public static int id7f10001b = 2131755035;
    public static int id7f10001f = 2131755039;
    public static int id7f100020 = 2131755040;
    public static int id7f10002d = 2131755053;
    public static int id7f10002e = 2131755054;
    public static int id7f100038 = 2131755064;
    public static int id7f10003b = 2131755067;
    public static int id7f10003c = 2131755068;
    public static int id7f10003d = 2131755069;
    public static int id7f10003e = 2131755070;
    public static int id7f10003f = 2131755071;
    public static int id7f100040 = 2131755072;
    public static int id7f100041 = 2131755073;
    public static int id7f100042 = 2131755074;
    public static int id7f100043 = 2131755075;

    // the symbolic names the code reads, each one resource of R
    public static final int mudra_image_placeholder = com.talsania.mooos.R.drawable.mudra_image_placeholder;
    public static final int placeholder = com.talsania.mooos.R.drawable.placeholder;
    /**
     * The field name webViewBackground maps to the drawable web_view_background.
     */
    public static final int webViewBackground = com.talsania.mooos.R.drawable.web_view_background;
}
