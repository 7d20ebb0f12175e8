/*
 * Wraps a page whose root view is itself the RecyclerView, so getRoot and the recyclerView field
 * are the same view. The inflate method always inflates unattached and adds the view to parent
 * only when asked. Then bind casts that root straight to RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsania.mooos.R;

/**
 * View binding of layout_gift_page: one page of the gift detail's pager, the grid that shows up to
 * six gifts.
 */
public final class GiftPageBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    private GiftPageBinding(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }

    @NonNull
    public static GiftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated view instead of parent, so bind receives
        // the list itself.
        View root = inflater.inflate(R.layout.layout_gift_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftPageBinding bind(@NonNull View rootView) {
        // A root that is not a RecyclerView fails this cast with ClassCastException.
        return new GiftPageBinding((RecyclerView) rootView);
    }
}
