package app.resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Strings {
    public static final int reply_to = com.talsania.mooos.R.string.reply_to;
}
