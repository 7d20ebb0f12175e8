// Stand-in for DashedCircularProgress's ring painter (see ../DashedCircularProgress.java): the full circle
// under the progress arc.
package com.github.glomadrian.dashedcircularprogress.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class InternalCirclePainter {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF bounds = new RectF();

    public InternalCirclePainter(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void onSizeChanged(int width, int height) {
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, width - inset, height - inset);
    }

    public void draw(Canvas canvas) {
        canvas.drawArc(bounds, 0f, 360f, false, paint);
    }
}
