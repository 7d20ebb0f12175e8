package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Colors {
    public static final int comment_text_default = com.talsania.mooos.R.color.comment_text_default;
    public static final int comment_text_highlighted = com.talsania.mooos.R.color.comment_text_highlighted;
    public static final int toolbarActionTint = com.talsania.mooos.R.color.toolbarActionTint;
}
