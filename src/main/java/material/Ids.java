package material;

// The Material library's ids under the names the code reads.
public final class Ids {
    public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
}
