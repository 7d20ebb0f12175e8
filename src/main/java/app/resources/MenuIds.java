/*
 * Holds three menu ids; 0x7f09000a, for one, is 2131296256 + 10 = 2131296266.
 */
package app.resources;

public abstract class MenuIds {
    public MenuIds() {}
    
    public static int menu_7f09000a = 2131296266;
    
    public static int menu_7f090012 = 2131296274;
    
    public static int menu_7f090014 = 2131296276;
    
}
