/*
 * Holds dimension ids: 21 plain static fields whose decimal literals each equal the hex in their
 * names, and five final fields read from R.dimen by symbolic name.
 */
package app.resources;

public abstract class DimenIds {
    public DimenIds() {}
    
    /**
     * 0x7f070052 − 0x7f070000 (2131165184) = 0x52 = 82, and 2131165184 + 82 = 2131165266.
     */
    public static int dimen_7f070052 = 2131165266;
    
    public static int dimen_7f070093 = 2131165331;
    
    public static int dimen_7f070095 = 2131165333;
    
    public static int dimen_7f0700a0 = 2131165344;
    
    public static int dimen_7f0700a6 = 2131165350;
    
    public static int dimen_7f0700b2 = 2131165362;
    
    public static int dimen_7f0700c0 = 2131165376;
    
    public static int dimen_7f0700c1 = 2131165377;
    
    public static int dimen_7f0700cb = 2131165387;
    
    public static int dimen_7f0700d7 = 2131165399;
    
    public static int dimen_7f0700e9 = 2131165417;
    
    public static int dimen_7f0700eb = 2131165419;
    
    public static int dimen_7f0700ec = 2131165420;
    
    public static int dimen_7f070100 = 2131165440;
    
    public static int dimen_7f07010b = 2131165451;
    
    public static int dimen_7f070116 = 2131165462;
    
    public static int dimen_7f070119 = 2131165465;
    
    public static int dimen_7f070150 = 2131165520;
    
    public static int dimen_7f070151 = 2131165521;
    
    /**
     * 0x3bd = 957 gives 2131166141, far above the entries before it; the last two fields are the
     * only ones past 0x151.
     */
    public static int dimen_7f0703bd = 2131166141;
    
    public static int dimen_7f0703c0 = 2131166144;
    

    // the symbolic names the code reads, each one resource of R
    public static final int badge_corner_radius = com.talsania.mooos.R.dimen.badge_corner_radius;
    public static final int cornerRadius = com.talsania.mooos.R.dimen.cornerRadius;
    public static final int gridSpacing = com.talsania.mooos.R.dimen.gridSpacing;
    public static final int labelCornerRadius = com.talsania.mooos.R.dimen.labelCornerRadius;
    /**
     * label_corner_radius and labelCornerRadius are separate R.dimen entries, so changing one
     * radius leaves the other as it was.
     */
    public static final int label_corner_radius = com.talsania.mooos.R.dimen.label_corner_radius;
}
