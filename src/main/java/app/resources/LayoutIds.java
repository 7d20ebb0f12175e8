package app.resources;

/**
 * These are consecutive: 0x7f030002 through 0x7f030006 are 2130903042 through 2130903046.
 */
public abstract class LayoutIds {
    public LayoutIds() {}
    
    public static int layout_7f030002 = 2130903042;
    
    public static int layout_7f030003 = 2130903043;
    
    public static int layout_7f030004 = 2130903044;
    
    public static int layout_7f030005 = 2130903045;
    
    public static int layout_7f030006 = 2130903046;
    
}
