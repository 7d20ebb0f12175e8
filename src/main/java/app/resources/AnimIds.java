/*
 * Holds one animation id; 2131034119 equals the hex 0x7f050007 spelled in its name.
 */
package app.resources;

public abstract class AnimIds {
    public AnimIds() {}
    
    public static int anim_7f050007 = 2131034119;
    
}
