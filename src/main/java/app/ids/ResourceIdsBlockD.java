/*
 * Sixteen reassignable int literals and two final ids read from R.raw, held as statics of an
 * abstract class. idSmallA is 2131951616; the run then jumps to 2131951623 and climbs by one to
 * idSmallP at 2131951637.
 */
package app.ids;

public abstract class ResourceIdsBlockD {
    public static int idSmallA   = 2131951616;
    public static int idSmallB   = 2131951623;
    public static int idSmallC   = 2131951624;
    public static int idSmallD   = 2131951625;
    public static int idSmallE   = 2131951626;
    public static int idSmallF   = 2131951627;
    public static int idSmallG   = 2131951628;
    public static int idSmallH   = 2131951629;
    public static int idSmallI   = 2131951630;
    public static int idSmallJ   = 2131951631;
    public static int idSmallK   = 2131951632;
    public static int idSmallL   = 2131951633;
    public static int idSmallM   = 2131951634;
    public static int idSmallN   = 2131951635;
    public static int idSmallO   = 2131951636;
    public static int idSmallP   = 2131951637;

    // the symbolic names the code reads, each one resource of R
    public static final int iconLive = com.talsania.mooos.R.raw.icon_live;
    /**
     * Like iconLive, this reads R.raw, not R.drawable, so it names a raw resource.
     */
    public static final int iconStandby = com.talsania.mooos.R.raw.icon_standby;
}
