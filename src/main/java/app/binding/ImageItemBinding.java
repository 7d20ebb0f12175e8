/*
 * View binding for a single-image item: bind finds the required image child under a FrameLayout
 * root, and inflate builds the item layout and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.Ids;
import app.res.Layouts;

public final class ImageItemBinding {

    private final FrameLayout root;
    public final AppCompatImageView image;

    private ImageItemBinding(FrameLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    public static ImageItemBinding bind(View view) {
        int id;
        // The labeled block lets a missing view fall through to one shared error path, which
        // reports the resource name of the id that was looked up.
        missingId:
        {
            id = Ids.imageItemImage;
            AppCompatImageView image = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast without a check, so a view that is not a FrameLayout throws
            // ClassCastException.
            return new ImageItemBinding((FrameLayout) view, image);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the item root itself. When
        // attachToParent is true, parent must be non-null and receives the view through addView.
        View root = inflater.inflate(Layouts.itemImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
