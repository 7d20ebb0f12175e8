// Stand-in for glomadrian's DashedCircularProgress (com.github.glomadrian:dashedcircularprogress, published
// only on JCenter, not served here): a layout that draws a ring with a progress arc over it and animates
// its value from the last one to a new one over the set duration, telling a listener each step.
package com.github.glomadrian.dashedcircularprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.github.glomadrian.dashedcircularprogress.painter.InternalCirclePainter;
import com.github.glomadrian.dashedcircularprogress.painter.ProgressPainter;

public class DashedCircularProgress extends RelativeLayout {
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final InternalCirclePainter internalCirclePainter = new InternalCirclePainter(Color.argb(110, 255, 255, 255));
    private final ProgressPainter progressPainter = new ProgressPainter(Color.WHITE);
    private float min = 0f;
    private float max = 100f;
    private float last = 0f;
    private int duration = 1000;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator animator;
    private OnValueChangeListener valueChangeListener;

    public DashedCircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashedCircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        // No attribute from the layout is read: the ring and arc colours are fixed in the fields
        // above, and min, max and duration start at 0, 100 and 1000. The library takes these from
        // the layout's attributes and also draws a dashed outer ring, which is not drawn here.
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        internalCirclePainter.onSizeChanged(w, h);
        progressPainter.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        internalCirclePainter.draw(canvas);
        progressPainter.draw(canvas);
    }

    public float getMin() { return min; }

    public void setMin(float min) {
        this.min = min;
        last = min;
        progressPainter.setRange(min, max);
    }

    public float getMax() { return max; }

    public void setMax(float max) {
        this.max = max;
        progressPainter.setRange(min, max);
    }

    public void setDuration(int duration) { this.duration = duration; }

    public Interpolator getInterpolator() { return interpolator; }

    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    public void setOnValueChangeListener(OnValueChangeListener listener) { valueChangeListener = listener; }

    /** Animates from the last value to this one over the duration. */
    public void setValue(float value) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(last, value);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            last = (float) animation.getAnimatedValue();
            progressPainter.setProgress(last);
            if (valueChangeListener != null) valueChangeListener.onValueChange(last);
            invalidate();
        });
        animator.start();
    }

    public void reset() {
        if (animator != null) animator.cancel();
        last = min;
        progressPainter.setProgress(min);
        invalidate();
    }
}
