package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class ResourceStrings {
    public static final int list_count_template = com.talsania.mooos.R.string.list_count_template;
}
