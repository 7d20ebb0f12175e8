package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ColorResources {
    public static final int anketDefaultTextColor = com.talsania.mooos.R.color.anketDefaultTextColor;
    public static final int anketDimmedTextColor = com.talsania.mooos.R.color.anketDimmedTextColor;
    public static final int childLabelColor = com.talsania.mooos.R.color.childLabelColor;
    public static final int paidMemberLabelColor = com.talsania.mooos.R.color.paidMemberLabelColor;
    public static final int parentLabelColor = com.talsania.mooos.R.color.parentLabelColor;
    public static final int sampleLabelColor = com.talsania.mooos.R.color.sampleLabelColor;
}
