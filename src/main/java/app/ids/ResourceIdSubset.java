/*
 * Exposes int values by name: seven assignable literals, and three final fields that each equal
 * the style entry of the same name.
 */
package app.ids;

public abstract class ResourceIdSubset 
	{
		public static int resIdSubsetA = 2132082988;
		public static int resIdSubsetB = 2132082989;
		public static int resIdSubsetC = 2132082990;
		public static int resIdSubsetD = 2132082991;
		public static int resIdSubsetE = 2132082992;
		/**
		 * A to E rise by one from 2132082988; F is 93 above E, and G is 93 above F.
		 */
		public static int resIdSubsetF = 2132083085;
		public static int resIdSubsetG = 2132083178;
	

    // the symbolic names the code reads, each one resource of R
    public static final int bottomSheetStyle = com.talsania.mooos.R.style.bottomSheetStyle;
    public static final int dialogTheme = com.talsania.mooos.R.style.dialogTheme;
    public static final int prizeItemDialogStyle = com.talsania.mooos.R.style.prizeItemDialogStyle;
}
