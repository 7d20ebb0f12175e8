/*
 * Gives drawable ids under the names the code reads. backgroundImage and fourthVariantAlternate
 * are camelCase forms of snake_case resources, and the rest match their resource names. Resolve
 * them through a Context, or pass them to a call that takes a drawable resource id.
 */
package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ImageIds {
    public static final int accent = com.talsania.mooos.R.drawable.accent;
    public static final int alternate = com.talsania.mooos.R.drawable.alternate;
    public static final int backgroundImage = com.talsania.mooos.R.drawable.background_image;
    public static final int fourthVariantAlternate = com.talsania.mooos.R.drawable.fourth_variant_alternate;
    public static final int h = com.talsania.mooos.R.drawable.h;
    public static final int muted = com.talsania.mooos.R.drawable.muted;
    public static final int overlay = com.talsania.mooos.R.drawable.overlay;
    public static final int soft = com.talsania.mooos.R.drawable.soft;
    public static final int standard = com.talsania.mooos.R.drawable.standard;
    public static final int subtle = com.talsania.mooos.R.drawable.subtle;
}
