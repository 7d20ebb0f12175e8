/*
 * Gives R ids of several resource kinds under the names the code reads. Each field is a static int
 * copied from R. The nested classes sort these ids by where they are read, not strictly by
 * resource type.
 */
package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class AppResources {
    public static final int dateTimeFormat = com.talsania.mooos.R.string.dateTimeFormat;
    public static final int openRentalTimeFormat = com.talsania.mooos.R.string.openRentalTimeFormat;
    public static final int rentalTimeFormat = com.talsania.mooos.R.string.rentalTimeFormat;
    public static final int saleTimeFormat = com.talsania.mooos.R.string.saleTimeFormat;

    /**
     * Holds one color id.
     */
    public static final class ColorRes {
        public static final int statusBarDefault = com.talsania.mooos.R.color.statusBarDefault;
    }

    /**
     * Holds one drawable id.
     */
    public static final class DrawableRes {
        public static final int backarrow = com.talsania.mooos.R.drawable.backarrow;
    }

    /**
     * Holds one style id.
     */
    public static final class ResourceIdSubset {
        public static final int resultDialogTheme = com.talsania.mooos.R.style.resultDialogTheme;
    }

    /**
     * Holds the string ids for an error message and a result dialog's title and message.
     */
    public static final class ResourceIdTable {
        public static final int errorMessage = com.talsania.mooos.R.string.errorMessage;
        public static final int resultDialogMessage = com.talsania.mooos.R.string.resultDialogMessage;
        public static final int resultDialogTitle = com.talsania.mooos.R.string.resultDialogTitle;
    }

    /**
     * Holds two view ids from R.id.
     */
    public static final class ResourceIds {
        public static final int registeredDestination = com.talsania.mooos.R.id.registeredDestination;
        public static final int textViewSecondary500Id = com.talsania.mooos.R.id.textViewSecondary500Id;
    }
}
