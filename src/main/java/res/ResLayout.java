package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResLayout {
    public static final int fragment_mypage = com.talsania.mooos.R.layout.fragment_mypage;
}
