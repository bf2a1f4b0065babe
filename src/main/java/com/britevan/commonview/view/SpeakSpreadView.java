package com.britevan.commonview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The speaking animation around a presenter's avatar: while the presenter speaks, rings spread out
 * from the middle of the view and fade. The presenter's sex picks the colour (2 female, else male).
 */
public class SpeakSpreadView extends View {

    private static final int MALE_COLOR = 0xFF4BC9FF;
    private static final int FEMALE_COLOR = 0xFFFF5C8D;
    private static final int RINGS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int sex;
    private ValueAnimator animator;
    private float fraction;

    public SpeakSpreadView(Context context) {
        this(context, null);
    }

    public SpeakSpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setSex(int sex) {
        this.sex = sex;
        invalidate();
    }

    /**
     * Starts the rings; a call while they already run leaves them running.
     */
    public void startSpeak() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopSpeak() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpeak();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // The rings start at the avatar's edge (about two thirds of the view) and spread outwards.
        float minRadius = maxRadius * 0.6f;
        for (int i = 0; i < RINGS; i++) {
            float f = (fraction + (float) i / RINGS) % 1f;
            paint.setColor(sex == 2 ? FEMALE_COLOR : MALE_COLOR);
            paint.setAlpha((int) (160 * (1f - f)));
            canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * f, paint);
        }
    }
}
