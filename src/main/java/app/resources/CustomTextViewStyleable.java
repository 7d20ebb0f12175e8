/*
 * Holds styleable ids for reading custom XML attributes. Each int[] is an attribute set to pass to
 * Context.obtainStyledAttributes, and each int is an index into the TypedArray that call returns.
 * An index is valid only in the TypedArray built from its own array, e.g. RoundedLayout_topLeft
 * with RoundedLayout.
 */
package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class CustomTextViewStyleable {
    /**
     * Q, R and S come from BelveTixEventBadgeView: Q is its array, and R and S are indexes into
     * it. The field named R does not affect the fully qualified com.talsania.mooos.R used on these
     * lines.
     */
    public static final int[] Q = com.talsania.mooos.R.styleable.BelveTixEventBadgeView;
    public static final int R = com.talsania.mooos.R.styleable.BelveTixEventBadgeView_badgeTextSize;
    public static final int[] RoundedLayout = com.talsania.mooos.R.styleable.RoundedLayout;
    public static final int RoundedLayout_bottomLeft = com.talsania.mooos.R.styleable.RoundedLayout_bottomLeft;
    public static final int RoundedLayout_bottomRight = com.talsania.mooos.R.styleable.RoundedLayout_bottomRight;
    public static final int RoundedLayout_topLeft = com.talsania.mooos.R.styleable.RoundedLayout_topLeft;
    public static final int RoundedLayout_topRight = com.talsania.mooos.R.styleable.RoundedLayout_topRight;
    public static final int S = com.talsania.mooos.R.styleable.BelveTixEventBadgeView_useImageUrl;
    /**
     * attrs pairs with isSecondary, secondaryTextColor and secondaryTextColorRes. expandTextAttrs
     * pairs with the CustomExpandTextView indexes, including maxLines and text.
     */
    public static final int[] attrs = com.talsania.mooos.R.styleable.CustomTextView;
    public static final int collapseLabel = com.talsania.mooos.R.styleable.CustomExpandTextView_collapseLabel;
    public static final int contentTextColor = com.talsania.mooos.R.styleable.CustomExpandTextView_contentTextColor;
    public static final int[] expandTextAttrs = com.talsania.mooos.R.styleable.CustomExpandTextView;
    public static final int isSecondary = com.talsania.mooos.R.styleable.CustomTextView_isSecondary;
    public static final int maxLines = com.talsania.mooos.R.styleable.CustomExpandTextView_maxLines;
    public static final int secondaryTextColor = com.talsania.mooos.R.styleable.CustomTextView_secondaryTextColor;
    public static final int secondaryTextColorRes = com.talsania.mooos.R.styleable.CustomTextView_secondaryTextColorRes;
    public static final int showMoreLabel = com.talsania.mooos.R.styleable.CustomExpandTextView_showMoreLabel;
    public static final int text = com.talsania.mooos.R.styleable.CustomExpandTextView_text;
    public static final int toggleTextColor = com.talsania.mooos.R.styleable.CustomExpandTextView_toggleTextColor;
}
