/*
 * Gathers three styleable groups under one class. Each int[] is an attribute set passed to
 * obtainStyledAttributes, and each int is an index into the TypedArray that call returns for its
 * own set.
 */
package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class TextStrokeAttrs {
    /**
     * attrs is StyledTextView's set. The indices secondary, squareIndex, textColor and
     * textColorRes belong to it, so read them only from a TypedArray obtained with attrs.
     */
    public static final int[] attrs = com.talsania.mooos.R.styleable.StyledTextView;
    /**
     * heading through required, and type, index into validatableTextField. Used against another
     * group's TypedArray, such an index reads an unrelated attribute or falls outside the array.
     */
    public static final int heading = com.talsania.mooos.R.styleable.ValidatableTextField_heading;
    public static final int headingBold = com.talsania.mooos.R.styleable.ValidatableTextField_headingBold;
    public static final int headingSecondary = com.talsania.mooos.R.styleable.ValidatableTextField_headingSecondary;
    public static final int hint = com.talsania.mooos.R.styleable.ValidatableTextField_hint;
    public static final int inputEnabled = com.talsania.mooos.R.styleable.ValidatableTextField_inputEnabled;
    public static final int maxLength = com.talsania.mooos.R.styleable.ValidatableTextField_maxLength;
    public static final int minLength = com.talsania.mooos.R.styleable.ValidatableTextField_minLength;
    public static final int required = com.talsania.mooos.R.styleable.ValidatableTextField_required;
    public static final int secondary = com.talsania.mooos.R.styleable.StyledTextView_secondary;
    public static final int squareIndex = com.talsania.mooos.R.styleable.StyledTextView_squareIndex;
    /**
     * strokeColor, strokeJoin, strokeMiter and strokeWidth index into styleable
     * (TextViewStrokeOutLine), not into attrs.
     */
    public static final int strokeColor = com.talsania.mooos.R.styleable.TextViewStrokeOutLine_strokeColor;
    public static final int strokeJoin = com.talsania.mooos.R.styleable.TextViewStrokeOutLine_strokeJoin;
    public static final int strokeMiter = com.talsania.mooos.R.styleable.TextViewStrokeOutLine_strokeMiter;
    public static final int strokeWidth = com.talsania.mooos.R.styleable.TextViewStrokeOutLine_strokeWidth;
    public static final int[] styleable = com.talsania.mooos.R.styleable.TextViewStrokeOutLine;
    public static final int textColor = com.talsania.mooos.R.styleable.StyledTextView_textColor;
    public static final int textColorRes = com.talsania.mooos.R.styleable.StyledTextView_textColorRes;
    public static final int type = com.talsania.mooos.R.styleable.ValidatableTextField_type;
    public static final int[] validatableTextField = com.talsania.mooos.R.styleable.ValidatableTextField;
}
