package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ArrayResources {
    public static final int prefectures = com.talsania.mooos.R.array.prefectures;
}
