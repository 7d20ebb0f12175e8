/*
 * Holds six attribute ids, each literal equal to the hex in its name: 0x7f01001c is 2130771968 +
 * 28 = 2130771996.
 */
package app.resources;

public abstract class AttrIds {
    public AttrIds() {}
    
    public static int attr_7f01001c = 2130771996;
    
    public static int attr_7f01001d = 2130771997;
    
    public static int attr_7f01001e = 2130771998;
    
    public static int attr_7f01001f = 2130771999;
    
    public static int attr_7f010035 = 2130772021;
    
    public static int attr_7f010037 = 2130772023;
    
}
