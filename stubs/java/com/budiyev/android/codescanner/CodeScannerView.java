/*
 * Stand-in for the camera preview view of budiyev's code-scanner library (served from JitPack
 * only). There is no camera here: the view is a plain frame where the preview would be drawn.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
