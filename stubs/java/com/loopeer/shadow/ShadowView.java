/*
 * Stand-in for loopeer's ShadowView (com.loopeer.lib:shadow, JCenter only, not served): a frame that
 * casts a shadow around its content. Here the platform draws it: the frame has an elevation and an
 * outline taken from its bounds.
 */
package com.loopeer.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {
    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
