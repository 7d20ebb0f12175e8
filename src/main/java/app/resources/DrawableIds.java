package app.resources;

/**
 * The name suffix is the value in hex, 0x7f020003 = 2130837507, so change both together.
 */
public abstract class DrawableIds {
    public DrawableIds() {}
    
    public static int drawable_7f020003 = 2130837507;
    
}
