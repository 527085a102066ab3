package com.bribetra.dot.face.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import geometry.Point;

/**
 * Marks the detected face: a ring around its centre, the centre normalized to this view.
 */
public final class DetectionView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point center;
    private double size;

    public DetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);
    }

    /** Shows the ring at center (normalized to this view), size being its stroke width relative to the view's width. */
    public void setDetection(Point center, double size) {
        this.center = center;
        this.size = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (center != null) {
            float stroke = (float) (size * getWidth());
            paint.setStrokeWidth(stroke);
            canvas.drawCircle((float) center.getX() * getWidth(), (float) center.getY() * getHeight(), stroke * 2, paint);
        }
    }
}
