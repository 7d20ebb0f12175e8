/*
 * Abstract base that holds typed references to a live-item layout's views and one bound variable,
 * a LiveArchiveViewModel, which a subclass stores through setLiveItem. The constructor forwards
 * component, root and local field count to ViewDataBinding and assigns each view argument to its
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.core.control.CountDownImageViewLiveStatus;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.livestream.LiveArchiveViewModel;

public abstract class LiveItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView eventsImage;

    @NonNull
    public final CountDownImageViewLiveStatus liveStatus;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final View lineSeparator;

    /**
     * Holds the rootLayout constructor argument, not the root View that goes to the superclass.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final RecyclerView rvArtist;

    @NonNull
    public final TextViewSecondary700 title;

    /**
     * Written by the subclass's setLiveItem.
     */
    protected LiveArchiveViewModel liveItem;

    protected LiveItemBinding(Object component, View root, int localFieldCount
            , AppCompatImageView eventsImage, CountDownImageViewLiveStatus liveStatus
            , RelativeLayout layout, View lineSeparator
            , ConstraintLayout rootLayout, LinearLayoutCompat linearLayoutCompat
            , RecyclerView rvArtist, TextViewSecondary700 title) {
        super(component, root, localFieldCount);
        this.eventsImage = eventsImage;
        this.liveStatus = liveStatus;
        this.layout = layout;
        this.lineSeparator = lineSeparator;
        this.root = rootLayout;
        this.linearLayoutCompat = linearLayoutCompat;
        this.rvArtist = rvArtist;
        this.title = title;
    }

    public abstract void setLiveItem(@Nullable LiveArchiveViewModel liveItem);
}
