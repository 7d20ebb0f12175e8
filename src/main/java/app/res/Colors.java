package app.res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Colors {
    public static final int commentText = com.talsania.mooos.R.color.commentText;
    public static final int commentTextDeleted = com.talsania.mooos.R.color.commentTextDeleted;
}
