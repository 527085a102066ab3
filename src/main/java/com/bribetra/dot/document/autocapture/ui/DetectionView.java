/*
 * Draws four bracket-shaped corner marks over a detected quadrilateral. setDetectionPosition
 * treats incoming corner coordinates as fractions of the view and scales them by the current width
 * and height. It then rebuilds the shared path with one two-arm stroke per corner and requests a
 * redraw. onDraw strokes that path with the paint set up in the constructor, so the path is the
 * only state passed between the two.
 */
package com.bribetra.dot.document.autocapture.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.detection.DetectionPosition;

import java.util.Collections;

import kotlin.collections.ArraysKt;

import res.ColorRes;

import geometry.Geometry;
import geometry.Point;
import geometry.Segment;

public final class DetectionView extends View {
    /**
     * Most recent quad, already scaled to view pixels.
     */
    private DetectionPosition detection;
    private final Path path;
    private final Paint paint;

    public DetectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int color = ContextCompat.getColor(getContext(), ColorRes.DETECTION_STROKE);
        // Converts 1.5 dp to pixels so the stroke thickness follows screen density.
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
        Path path = new Path();
        this.path = path;
        // A 24 dp corner effect rounds the bend where each bracket's two arms meet.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics()));
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setPathEffect(cornerPathEffect);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
    }

    /**
     * Appends one open L-shaped stroke that bends at point2. It starts at the point computed from
     * point2 toward point at distance d, runs to point2, then runs to the point computed from
     * point2 toward point3 at the same distance.
     */
    private final void drawCorner(Point point, Point point2, Point point3, double d) {
        Point pointTowards = Geometry.instance.pointTowards(point2, point, d);
        Point pointTowards2 = Geometry.instance.pointTowards(point2, point3, d);
        this.path.moveTo((float) pointTowards.getX(), (float) pointTowards.getY());
        this.path.lineTo((float) point2.getX(), (float) point2.getY());
        this.path.lineTo((float) pointTowards2.getX(), (float) pointTowards2.getY());
    }

    public final void setDetectionPosition(DetectionPosition detectionPosition) {
        // Each x is multiplied by the view width and each y by the view height. Before layout both
        // sizes are zero, so every corner collapses to the origin.
        DetectionPosition detectionPosition2 = new DetectionPosition(new Point(detectionPosition.getTopLeft().getX() * getWidth(), detectionPosition.getTopLeft().getY() * getHeight()), new Point(detectionPosition.getTopRight().getX() * getWidth(), detectionPosition.getTopRight().getY() * getHeight()), new Point(detectionPosition.getBottomRight().getX() * getWidth(), detectionPosition.getBottomRight().getY() * getHeight()), new Point(detectionPosition.getBottomLeft().getX() * getWidth(), detectionPosition.getBottomLeft().getY() * getHeight()));
        this.detection = detectionPosition2;
        // Clears the previous brackets so repeated calls replace the drawing rather than add to
        // it.
        this.path.reset();
        Point bottomLeft = detectionPosition2.getBottomLeft();
        Segment segment = new Segment(bottomLeft, detectionPosition2.getTopLeft());
        Point topLeft = detectionPosition2.getTopLeft();
        Segment segment2 = new Segment(topLeft, detectionPosition2.getTopRight());
        Point topRight = detectionPosition2.getTopRight();
        Segment segment3 = new Segment(topRight, detectionPosition2.getBottomRight());
        Point bottomRight = detectionPosition2.getBottomRight();
        Segment segment4 = new Segment(bottomRight, detectionPosition2.getBottomLeft());
        // Arm length is 24% of the shortest side. For example, sides 400, 300, 400, 300 give a
        // minimum of 300 and arms of 72 px. The two arms on the shortest side then cover 48% of it
        // and leave a gap between them.
        Object obj = Collections.min(ArraysKt.asList(new Double[]{Double.valueOf(segment.length()), Double.valueOf(segment2.length()), Double.valueOf(segment3.length()), Double.valueOf(segment4.length())}));
        double doubleValue = ((Number) obj).doubleValue() * 0.24d;
        Point bottomLeft2 = detectionPosition2.getBottomLeft();
        Point topLeft2 = detectionPosition2.getTopLeft();
        // Corners are visited top-left, top-right, bottom-right, bottom-left, each passed with its
        // preceding and following vertex as the two arm directions.
        drawCorner(bottomLeft2, topLeft2, detectionPosition2.getTopRight(), doubleValue);
        Point topLeft3 = detectionPosition2.getTopLeft();
        Point topRight2 = detectionPosition2.getTopRight();
        drawCorner(topLeft3, topRight2, detectionPosition2.getBottomRight(), doubleValue);
        Point topRight3 = detectionPosition2.getTopRight();
        Point bottomRight2 = detectionPosition2.getBottomRight();
        drawCorner(topRight3, bottomRight2, detectionPosition2.getBottomLeft(), doubleValue);
        Point bottomRight3 = detectionPosition2.getBottomRight();
        Point bottomLeft3 = detectionPosition2.getBottomLeft();
        drawCorner(bottomRight3, bottomLeft3, detectionPosition2.getTopLeft(), doubleValue);
        // Schedules onDraw so the rebuilt path appears.
        invalidate();
    }

    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.path, this.paint);
    }
}
