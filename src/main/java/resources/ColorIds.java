/*
 * Gives color resource ids whose field names match the resource names one to one. Each value is an
 * id, not a color. It has to be resolved through a Context or Resources, for example with
 * ContextCompat.getColor, before it goes to a call that takes an ARGB int, or the id itself is
 * drawn as a color.
 */
package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ColorIds {
    public static final int active = com.talsania.mooos.R.color.active;
    public static final int artistThreadBackground = com.talsania.mooos.R.color.artistThreadBackground;
    public static final int black = com.talsania.mooos.R.color.black;
    public static final int html_text_color = com.talsania.mooos.R.color.html_text_color;
    public static final int inactive = com.talsania.mooos.R.color.inactive;
    public static final int memberLabelBackground = com.talsania.mooos.R.color.memberLabelBackground;
    public static final int paidLabelBackground = com.talsania.mooos.R.color.paidLabelBackground;
    public static final int sampleLabelBackground = com.talsania.mooos.R.color.sampleLabelBackground;
    public static final int textColorSecondary = com.talsania.mooos.R.color.textColorSecondary;
}
