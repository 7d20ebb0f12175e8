package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class RawIds {
    public static final int idStroke6S5 = com.talsania.mooos.R.raw.id_stroke6_s5;
    public static final int idStrokeS1 = com.talsania.mooos.R.raw.id_stroke_s1;
    public static final int idStrokeS3 = com.talsania.mooos.R.raw.id_stroke_s3;
}
