// Stand-in for DashedCircularProgress's progress painter (see ../DashedCircularProgress.java): the arc
// from the top, clockwise, for the part of min..max that the progress has reached.
package com.github.glomadrian.dashedcircularprogress.painter;

import android.graphics.Canvas;

public class ProgressPainter extends InternalCirclePainter {
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;

    public ProgressPainter(int color) {
        super(color);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public void draw(Canvas canvas) {
        float span = max - min;
        float sweep = span <= 0f ? 0f : 360f * Math.max(0f, Math.min(1f, (progress - min) / span));
        canvas.drawArc(bounds, -90f, sweep, false, paint);
    }
}
