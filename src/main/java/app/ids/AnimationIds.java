package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class AnimationIds {
    public static final int fadeIn = com.talsania.mooos.R.anim.fade_in;
    public static final int fadeOut = com.talsania.mooos.R.anim.fade_out;
}
