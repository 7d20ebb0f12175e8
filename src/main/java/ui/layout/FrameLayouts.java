/*
 * Static helper that builds a new FrameLayout.LayoutParams filling the parent in width and height,
 * so callers never share one params object.
 */
package ui.layout;

import android.widget.FrameLayout;

public abstract class FrameLayouts {

    public static final FrameLayout.LayoutParams matchParentParams() {
        return buildMatchParams();
    }

    private static final FrameLayout.LayoutParams buildMatchParams() {
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
    }
}
