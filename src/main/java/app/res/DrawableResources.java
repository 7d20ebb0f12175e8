package app.res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class DrawableResources {
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
