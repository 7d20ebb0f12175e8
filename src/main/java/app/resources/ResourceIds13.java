package app.resources;

/**
 * Resource ids of type 0x13 in the application package.
 */
public abstract class ResourceIds13 {

    /**
     * Lists raw ids of a fourth resource type as mutable static fields named by hex value, from
     * 0x7f130000 = 2131951616 to entry 0x0018 = 24, which gives 2131951640.
     */
    public static int id7f130000 = 2131951616;
    public static int id7f130002 = 2131951618;
    /**
     * Entries 0x0001 and 0x0003 through 0x0007 are not declared. 0x0008 = 8 gives 2131951624.
     */
    public static int id7f130008 = 2131951624;
    public static int id7f130009 = 2131951625;
    public static int id7f13000a = 2131951626;
    public static int id7f13000b = 2131951627;
    public static int id7f13000c = 2131951628;
    public static int id7f13000d = 2131951629;
    public static int id7f13000e = 2131951630;
    public static int id7f13000f = 2131951631;
    /**
     * Entry 0x0010 is skipped. 0x0011 = 17 gives 2131951633.
     */
    public static int id7f130011 = 2131951633;
    public static int id7f130012 = 2131951634;
    public static int id7f130013 = 2131951635;
    public static int id7f130014 = 2131951636;
    public static int id7f130015 = 2131951637;
    public static int id7f130016 = 2131951638;
    public static int id7f130017 = 2131951639;
    public static int id7f130018 = 2131951640;
}
