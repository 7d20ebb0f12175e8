/*
 * Gives drawable resource ids under the names the code reads. Most fields are camelCase forms of
 * snake_case resource names; fifthVariantIcon, for example, reads fifth_variant_icon, so searching
 * the resource folders for the field name finds nothing. An id can go straight to a call such as
 * ImageView.setImageResource, or be resolved to a Drawable through a Context.
 */
package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class DrawableIds {
    /**
     * The field is upper-case but the resource is the lower-case l2, so a search for L2 in the
     * resources finds nothing.
     */
    public static final int L2 = com.talsania.mooos.R.drawable.l2;
    public static final int customToolbarDefault = com.talsania.mooos.R.drawable.custom_toolbar_default;
    public static final int fifthVariantAccentImage = com.talsania.mooos.R.drawable.fifth_variant_accent_image;
    public static final int fifthVariantGlyph = com.talsania.mooos.R.drawable.fifth_variant_glyph;
    public static final int fifthVariantIcon = com.talsania.mooos.R.drawable.fifth_variant_icon;
    public static final int fifthVariantImage = com.talsania.mooos.R.drawable.fifth_variant_image;
    public static final int fifthVariantImageAlt = com.talsania.mooos.R.drawable.fifth_variant_image_alt;
    public static final int fifthVariantSymbol = com.talsania.mooos.R.drawable.fifth_variant_symbol;
    public static final int firstStateDrawable = com.talsania.mooos.R.drawable.first_state_drawable;
    public static final int friendsHeader = com.talsania.mooos.R.drawable.friends_header;
    /**
     * This field and its resource share the same camelCase name, unlike the snake_case resources
     * around it.
     */
    public static final int infoIcon = com.talsania.mooos.R.drawable.infoIcon;
    /**
     * l0, m0, n0 and o0 keep their resource names unchanged.
     */
    public static final int l0 = com.talsania.mooos.R.drawable.l0;
    public static final int m0 = com.talsania.mooos.R.drawable.m0;
    public static final int n0 = com.talsania.mooos.R.drawable.n0;
    public static final int o0 = com.talsania.mooos.R.drawable.o0;
    public static final int secondStateDrawable = com.talsania.mooos.R.drawable.second_state_drawable;
    public static final int standardDrawable = com.talsania.mooos.R.drawable.standard_drawable;
    public static final int standardGlyph = com.talsania.mooos.R.drawable.standard_glyph;
    public static final int standardIcon = com.talsania.mooos.R.drawable.standard_icon;
    public static final int standardSymbol = com.talsania.mooos.R.drawable.standard_symbol;
    public static final int variantDrawable = com.talsania.mooos.R.drawable.variant_drawable;
}
