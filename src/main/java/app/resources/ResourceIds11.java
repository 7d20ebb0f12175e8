package app.resources;

/**
 * Resource ids of type 0x11 in the application package.
 */
public abstract class ResourceIds11 {

    /**
     * Lists raw ids of a third resource type as mutable static fields named by hex value, from
     * 0x7f110000 = 2131820544 up to entry 0x000d = 13, which gives 2131820557.
     */
    public static int id7f110000 = 2131820544;
    /**
     * Entry 0x0001 (2131820545) has no field. From 0x0002 onward the ids run contiguously.
     */
    public static int id7f110002 = 2131820546;
    public static int id7f110003 = 2131820547;
    public static int id7f110004 = 2131820548;
    public static int id7f110005 = 2131820549;
    public static int id7f110006 = 2131820550;
    public static int id7f110007 = 2131820551;
    public static int id7f110008 = 2131820552;
    public static int id7f110009 = 2131820553;
    public static int id7f11000a = 2131820554;
    public static int id7f11000b = 2131820555;
    public static int id7f11000c = 2131820556;
    public static int id7f11000d = 2131820557;
}
