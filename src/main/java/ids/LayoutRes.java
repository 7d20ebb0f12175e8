package ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class LayoutRes {
    public static final int idFragmentScratchDetail = com.talsania.mooos.R.layout.fragment_scratch_detail;
}
