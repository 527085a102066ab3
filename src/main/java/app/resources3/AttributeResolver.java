/*
 * Static helpers for reading styled attributes. They resolve colours and drawables through
 * AppCompatResources before falling back to the TypedArray itself. They also resolve dimensions
 * that point to theme attributes, choose between two attribute indices, build a TextAppearance
 * from a resource reference, and test font-scale thresholds.
 */
package app.resources3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.TextAppearance;

public class AttributeResolver {

    /**
     * A non-zero resource id is tried through AppCompatResources first. A zero id or a null result falls back
     * to TypedArray.getColorStateList, which also covers inline colour values.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);

            if (resourceId != 0) {
                // A null result here does not end the lookup; the fallback below still runs.
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList, over a TintTypedArray instead of a TypedArray.
     */
    public static ColorStateList getColorStateListFromCompat(Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);

            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();

        // theme attribute references are resolved against the context's theme
        if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            // value.data holds the referenced attribute id, and the theme resolves it to a
            // concrete dimension.
            TypedArray resolvedValue = context.getTheme().obtainStyledAttributes(new int[] { value.data });
            defaultValue = resolvedValue.getDimensionPixelSize(0, defaultValue);
            // The resolved array is recycled straight after it is read, so it must not be used
            // after this line.
            resolvedValue.recycle();
        }
        else {
            // For a plain value, or a missing one, the array's own conversion runs and
            // defaultValue is the result when there is nothing to read.
            defaultValue = attributes.getDimensionPixelSize(index, defaultValue);
        }

        return defaultValue;
    }

    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        Drawable drawable = null;

        // The lookup follows the same order as the colour helpers: an AppCompat resource first,
        // then the array's own drawable, which may be null.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);

            if (resourceId != 0) {
                drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        return attributes.getDrawable(index);
    }

    static int getOptionalAttributeIndex(TypedArray attributes, int index, int alternativeIndex) {
        // The first index is chosen whenever it has a value; otherwise the alternative is returned
        // unchecked.
        return attributes.hasValue(index) ? index : alternativeIndex;
    }

    /**
     * @return NULL if attribute value is undefined
     */
    public static TextAppearance getFontFamily(Context context, TypedArray attributes, int index) {
        // A value whose resource id is 0 also yields null, so only resource references produce a
        // TextAppearance.
        return attributes.hasValue(index) && attributes.getResourceId(index, 0) != 0
                ? new TextAppearance(context, attributes.getResourceId(index, 0))
                : null;
    }

    public static boolean isLargeFontScale(Context context) {
        // Font scale 1.3 or above counts as large; 1.5 is large, but not extra large.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        // The threshold is 2.0, so scale 2.0 counts as both large and extra large.
        return context.getResources().getConfiguration().fontScale >= 2;
    }
}
