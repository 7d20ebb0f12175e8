/*
 * Wraps a RelativeLayout root holding one ExoPlayer PlayerView: inflate builds the
 * layoutVideoPlayer tree, and bind finds the player view by id and throws if it is absent. There
 * are no variables or rebind steps; the class only keeps view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ids.ResourceIds;
import app.ids.ResourceIdsBlockA;

public final class VideoPlayerBinding {

    private final android.widget.RelativeLayout rootView;

    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    private VideoPlayerBinding(android.widget.RelativeLayout rootView
        , com.google.android.exoplayer2.ui.PlayerView playerView
    ) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Always inflates with attach false and adds the view afterwards, so bind gets the new
        // root and not the parent; with attachToRoot true, root must be non-null.
        View rootView = inflater.inflate(ResourceIdsBlockA.layoutVideoPlayer, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static VideoPlayerBinding bind(View rootView) {
        int id;
        // The labelled block lets a missing view break out with its id recorded, so the error is
        // built after the block.
        missingId: {
            com.google.android.exoplayer2.ui.PlayerView playerView = (com.google.android.exoplayer2.ui.PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ResourceIds.playerView);
            if (playerView == null) {
                id = ResourceIds.playerView;
                break missingId;
            }
            // The cast assumes the root is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new VideoPlayerBinding((RelativeLayout) rootView, playerView);
        }
        // getResourceName gives the id's full package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
