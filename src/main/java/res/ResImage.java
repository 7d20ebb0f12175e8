package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResImage {
    public static final int img_header_mypage = com.talsania.mooos.R.drawable.img_header_mypage;
}
