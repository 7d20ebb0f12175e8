package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class FontIds {
    public static final int ayuFont = com.talsania.mooos.R.font.ayu_font;
    public static final int defaultFont = com.talsania.mooos.R.font.default_font;
    public static final int divaFont = com.talsania.mooos.R.font.diva_font;
}
