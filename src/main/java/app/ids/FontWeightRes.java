package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class FontWeightRes {
    public static final int ayu = com.talsania.mooos.R.font.ayu;
    public static final int diva = com.talsania.mooos.R.font.diva;
    public static final int standard = com.talsania.mooos.R.font.standard;
}
