package com.bribetra.dot.face.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The oval where the user should place the face, centred in this view; it turns green while the
 * best frame is being chosen.
 */
public final class PlaceholderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double size = 0.5;

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        showDefault();
    }

    /** Sets the oval's width relative to this view's width. */
    public void setup(double size) {
        this.size = size;
        invalidate();
    }

    /** Highlights the oval: a candidate frame is being chosen. */
    public void showCandidateSelection() {
        paint.setColor(Color.GREEN);
        invalidate();
    }

    /** Shows the oval in its plain colour. */
    public void showDefault() {
        paint.setColor(Color.WHITE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float halfWidth = (float) (size * getWidth() / 2);
        float halfHeight = halfWidth * 4 / 3;
        canvas.drawOval(getWidth() / 2f - halfWidth, getHeight() / 2f - halfHeight, getWidth() / 2f + halfWidth, getHeight() / 2f + halfHeight, paint);
    }
}
