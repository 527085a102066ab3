/*
 * A text view that, in its constructor and in each setTextAppearance call, reads a line height
 * from a text appearance and sets it in pixels. Construction checks the theme flag first, then the
 * view's own attributes, and then resolves the text appearance. An explicit setTextAppearance
 * skips the attribute check. All lookups go through findFirstValidAttr, which tries
 * android:lineHeight before the app lineHeight.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.ids.R;
import app.resources3.AttributeResolver;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * Applies a line height from the text appearance when the theme flag allows it, unless the view's
 * own styled attributes already resolve a line height.
 */
public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with the Material theme overlay before super, so getContext in
        // the later lookups sees the overlaid theme.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyThemeAttributes(attrs, defStyleAttr, 0);
    }

    private void applyThemeAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context ctx = getContext();
        if (isThemeStyleEnabled(ctx)) {
            Resources.Theme theme = ctx.getTheme();
            if (!hasLineHeightAttr(ctx, theme, attrs, defStyleAttr, defStyleRes)) {
                int textAppearanceResId = resolveTextAppearance(theme, attrs, defStyleAttr, defStyleRes);
                // NO_ID, which is -1, means no text appearance is set, so nothing is applied.
                if (textAppearanceResId != -1) {
                    applyLineHeight(theme, textAppearanceResId);
                }
            }
        }
    }

    private static boolean hasLineHeightAttr(Context ctx, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.LineHeightTextView, defStyleAttr, defStyleRes);
        int value = findFirstValidAttr(ctx, a, R.styleable.LineHeightTextView_android_lineHeight, R.styleable.LineHeightTextView_lineHeight);
        a.recycle();
        // Any non-negative pixel size from either attribute counts as already set, and
        // construction then leaves the line height alone.
        return value != -1;
    }

    private static int resolveTextAppearance(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.LineHeightTextView, defStyleAttr, defStyleRes);
        int textAppearance = a.getResourceId(R.styleable.LineHeightTextView_android_textAppearance, NO_ID);
        a.recycle();
        return textAppearance;
    }

    private static boolean isThemeStyleEnabled(Context ctx){
        // When the theme does not define the flag, it defaults to true.
        return MaterialAttributes.resolveBoolean(ctx, R.attr.textAppearanceLineHeightEnabled, true);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (isThemeStyleEnabled(context)) {
            // Runs after super's appearance handling. Unlike construction, it does not consult the
            // view's own lineHeight attribute.
            applyLineHeight(context.getTheme(), resId);
        }
    }

    private void applyLineHeight(Resources.Theme theme, int textAppearanceResId) {
        TypedArray a = theme.obtainStyledAttributes(textAppearanceResId, R.styleable.LineHeightTextAppearance);
        int lineHeight = findFirstValidAttr(getContext(), a, R.styleable.LineHeightTextAppearance_android_lineHeight, R.styleable.LineHeightTextAppearance_lineHeight);
        a.recycle();
        // A negative result means neither attribute resolved, so the current line height is kept.
        if (lineHeight >= 0) setLineHeight(lineHeight);
    }
    
    private static int findFirstValidAttr(Context ctx, TypedArray a, int... attrIds) {
        int value = -1;
        // Stops at the first non-negative size. For example, an unresolved android:lineHeight
        // gives the default -1, and then a lineHeight of 24 returns 24.
        for (int i = 0; i < attrIds.length && value < 0; i++) {
            value = AttributeResolver.getDimensionPixelSize(ctx, a, attrIds[i], -1);
        }
        return value;
    }
}
