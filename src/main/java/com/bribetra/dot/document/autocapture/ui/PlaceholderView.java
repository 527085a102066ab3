/*
 * Draws a capture guide over the whole view: an overlay-colored frame with a centered rounded
 * cut-out, four corner brackets on the cut-out, and optionally two rows of small filler shapes
 * near its bottom. setPlaceholder stores the window size, given as fractions of the view, and the
 * mode. It then computes the centered rectangle from the current view size and rebuilds the three
 * paths, which onDraw paints as outline, then corners, then fillers. activate and deactivate only
 * swap paint color and stroke width, so they never rebuild paths.
 */
package com.bribetra.dot.document.autocapture.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.valvono.Companion;

import app.detection.CornerDetectionMode;

import res.ColorRes;

import geometry.NormalizedRectangle;

public final class PlaceholderView extends View {
    public static final Companion companion = new Companion();
    private final Path cornerPath;
    /**
     * One 24 dp radius is shared by the corner path effect and the rounded cut-out, so both curves
     * use the same radius.
     */
    private final float cornerRadius;
    private final Paint cornerPaint;
    private final Path fillerPath;
    private final Paint fillerPaint;
    private final int highlightColor;
    /**
     * Set to 1.33 times strokeWidth, about 4 dp, and used while highlighted.
     */
    private final float highlightStrokeWidth;
    private final Path outlinePath;
    private final Paint outlinePaint;
    private final int normalColor;
    private final float strokeWidth;
    /**
     * Read by updateFillers to decide whether filler rows are drawn; starts as CORNERS_ONLY.
     */
    private CornerDetectionMode placeholderType;
    /**
     * Placeholder size as fractions of the view, read by createCenteredRect; setPlaceholder
     * assigns it before that read.
     */
    private NormalizedRectangle relativeRect;

    public PlaceholderView(Context context, AttributeSet set) {
        super(context, set);
        this.placeholderType = CornerDetectionMode.CORNERS_ONLY;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.normalColor = ContextCompat.getColor(getContext(), ColorRes.PLACEHOLDER);
        this.highlightColor = ContextCompat.getColor(getContext(), ColorRes.PLACEHOLDER_HIGHLIGHT);
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, displayMetrics);
        this.highlightStrokeWidth = this.strokeWidth * 1.33f;
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, displayMetrics);
        this.cornerPath = new Path();
        this.cornerPaint = createStrokePaint();
        this.outlinePath = new Path();
        this.outlinePaint = createHighlightPaint();
        this.fillerPath = new Path();
        this.fillerPaint = createFillPaint();
    }

    /**
     * Each corner helper appends an open stroke whose two arms of length f3 meet at (f, f2), with
     * signs chosen so both arms point into the rectangle.
     */
    private final void drawBottomLeftCorner(float f, float f2, float f3) {
        this.cornerPath.moveTo(f + f3, f2);
        this.cornerPath.lineTo(f, f2);
        this.cornerPath.lineTo(f, f2 - f3);
    }

    private final void drawBottomRightCorner(float f, float f2, float f3) {
        this.cornerPath.moveTo(f, f2 - f3);
        this.cornerPath.lineTo(f, f2);
        this.cornerPath.lineTo(f - f3, f2);
    }

    private final void drawTopLeftCorner(float f, float f2, float f3) {
        this.cornerPath.moveTo(f, f2 + f3);
        this.cornerPath.lineTo(f, f2);
        this.cornerPath.lineTo(f + f3, f2);
    }

    private final void drawTopRightCorner(float f, float f2, float f3) {
        this.cornerPath.moveTo(f - f3, f2);
        this.cornerPath.lineTo(f, f2);
        this.cornerPath.lineTo(f, f2 + f3);
    }

    /**
     * Covers the entire view clockwise. Paired with the counter-clockwise rounded rect, the
     * default winding fill leaves the inner window unpainted.
     */
    private final void addFullRect() {
        float width = getWidth();
        float height = getHeight();
        this.outlinePath.addRect(0.0f, 0.0f, width, height, Path.Direction.CW);
    }

    private final void addRoundedRect(RectF rectF) {
        this.outlinePath.addRoundRect(rectF, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
    }

    /**
     * Example: a 1000 by 800 view with relative size 0.8 by 0.5 gives 800 by 400 and RectF(100,
     * 200, 900, 600). The size comes from getWidth and getHeight, while centering uses i and i2.
     */
    private final RectF createCenteredRect(int i, int i2) {
        NormalizedRectangle placeholderRectangle = this.relativeRect;
        float width = (float) (placeholderRectangle.getWidth() * getWidth());
        NormalizedRectangle placeholderRectangle2 = this.relativeRect;
        float height = (float) (placeholderRectangle2.getHeight() * getHeight());
        return new RectF((i - width) / 2, (i2 - height) / 2, (i + width) / 2, (i2 + height) / 2);
    }

    private final Paint createFillPaint() {
        int color = ContextCompat.getColor(getContext(), ColorRes.PLACEHOLDER);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        return paint;
    }

    /**
     * Builds a left-pointing chevron f wide and f2 tall with arms f3 thick. Its tip is a flat edge
     * of height f3 at x 0, centered on f2/2, and its inner notch returns to (f3, f2/2).
     */
    private final Path createFillerShape(float f, float f2, float f3) {
        float f4 = f2 / 2.0f;
        float f5 = f3 / 2.0f;
        Path path = new Path();
        path.moveTo(0.0f, f4 + f5);
        path.lineTo(0.0f, f4 - f5);
        path.lineTo(f, 0.0f);
        path.lineTo(f, f3);
        path.lineTo(f3, f4);
        path.lineTo(f, f2 - f3);
        path.lineTo(f, f2);
        path.lineTo(0.0f, f4 + f5);
        return path;
    }

    /**
     * No style is set, so this paint fills the outline path with the overlay color.
     */
    private final Paint createHighlightPaint() {
        int color = ContextCompat.getColor(getContext(), ColorRes.PLACEHOLDER_OVERLAY);
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    private final Paint createStrokePaint() {
        CornerPathEffect cornerPathEffect = new CornerPathEffect(this.cornerRadius);
        Paint paint = new Paint();
        paint.setColor(this.normalColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setPathEffect(cornerPathEffect);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        return paint;
    }

    private final void updateCorners(RectF rectF) {
        this.cornerPath.reset();
        // Arm length is 24% of the window height on all four corners, for example 96 px for a 400
        // px tall window.
        float height = rectF.height() * 0.24f;
        float f = rectF.left;
        float f2 = rectF.top;
        drawTopLeftCorner(f, f2, height);
        float f3 = rectF.right;
        drawTopRightCorner(f3, f2, height);
        float f4 = rectF.bottom;
        drawBottomRightCorner(f3, f4, height);
        drawBottomLeftCorner(f, f4, height);
    }

    private final void updateFillers(RectF rectF) {
        this.fillerPath.reset();
        // Only CORNERS_AND_MRZ_FILLERS adds shapes; any other mode leaves fillerPath empty after
        // the reset.
        if (this.placeholderType == CornerDetectionMode.CORNERS_AND_MRZ_FILLERS) {
            float bottom = rectF.bottom;
            float height = bottom - rectF.top;
            float right = rectF.right;
            float left = rectF.left;
            float baseline = bottom - height * 0.09f;
            float margin = (right - left) * 0.05f;
            float start = left + margin;
            // Dividing by 69.5 makes 30 shapes and 29 gaps fit exactly between the margins, since
            // 30 × 1.35s + 29s = 69.5s. For a window 1000 px wide, the margin is 50 and spacing is
            // about 12.95. Shape width is then about 17.48, and the last shape ends at 950.
            float spacing = (right - margin - start) / 69.5f;
            float charWidth = 1.35f * spacing;
            // Height follows from a 0.73 width-to-height ratio, and rows sit 1.5 shape heights
            // apart.
            float charHeight = charWidth / 0.73f;
            float lineGap = 1.5f * charHeight;
            Path createFillerShape = createFillerShape(charWidth, charHeight, charWidth / 4.0f);
            // Two rows of 30 filler characters, stacked upwards from the baseline
            for (int i = 0; i < 2; i++) {
                for (int i2 = 0; i2 < 30; i2++) {
                    // x steps by shape width plus spacing. y puts the top of row 0 one shape
                    // height above the baseline, and each further row sits one height plus the gap
                    // higher.
                    this.fillerPath.addPath(createFillerShape, (charWidth + spacing) * i2 + start, baseline - charHeight - (charHeight + lineGap) * i);
                }
            }
        }
    }

    private final void updateOutline(RectF rectF) {
        // Reset first so rectangles from earlier calls do not stack with the new pair.
        this.outlinePath.reset();
        addFullRect();
        addRoundedRect(rectF);
    }

    /**
     * Switches the shared paints to the highlight color and the thicker stroke.
     */
    public final void activate() {
        this.cornerPaint.setColor(this.highlightColor);
        this.cornerPaint.setStrokeWidth(this.highlightStrokeWidth);
        this.fillerPaint.setColor(this.highlightColor);
        invalidate();
    }

    /**
     * Restores the normal color and the 3 dp stroke.
     */
    public final void deactivate() {
        this.cornerPaint.setColor(this.normalColor);
        this.cornerPaint.setStrokeWidth(this.strokeWidth);
        this.fillerPaint.setColor(this.normalColor);
        invalidate();
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline is drawn first so the brackets and fillers stay on top of the overlay.
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        canvas.drawPath(this.fillerPath, this.fillerPaint);
    }

    public final void setPlaceholder(NormalizedRectangle placeholderRectangle, CornerDetectionMode cornerDetectionMode) {
        this.relativeRect = placeholderRectangle;
        this.placeholderType = cornerDetectionMode;
        // Uses the current view size, so calling before layout yields a zero-sized rectangle and
        // empty shapes.
        RectF createCenteredRect = createCenteredRect(getWidth(), getHeight());
        updateCorners(createCenteredRect);
        updateOutline(createCenteredRect);
        updateFillers(createCenteredRect);
        invalidate();
    }
}
