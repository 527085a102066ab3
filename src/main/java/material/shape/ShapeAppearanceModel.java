package material.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.AttrRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import app.res.ids.R;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;

/**
 * Defines a shape by a {@link CornerTreatment} and a {@link CornerSize} for each corner and an
 * {@link EdgeTreatment} for each edge.
 */
public class ShapeAppearanceModel {
    /**
     * Relative corner size of 0.5, offered to callers as one shared instance.
     */
    public static final CornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    CornerTreatment topLeftCorner;
    CornerSize topLeftCornerSize;
    CornerTreatment topRightCorner;
    CornerSize topRightCornerSize;
    CornerTreatment bottomLeftCorner;
    CornerSize bottomLeftCornerSize;
    CornerTreatment bottomRightCorner;
    CornerSize bottomRightCornerSize;

    EdgeTreatment topLeftEdge;
    EdgeTreatment topRightEdge;
    EdgeTreatment bottomLeftEdge;
    EdgeTreatment bottomRightEdge;

    /**
     * Every corner starts with the default treatment and an absolute size of 0, and every edge
     * with the default edge treatment. The builder's no-arg constructor sets the same defaults, so
     * change both together.
     */
    public ShapeAppearanceModel() {
        topLeftCorner = MaterialShapeUtils.createDefaultCornerTreatment();
        topRightCorner = MaterialShapeUtils.createDefaultCornerTreatment();
        bottomLeftCorner = MaterialShapeUtils.createDefaultCornerTreatment();
        bottomRightCorner = MaterialShapeUtils.createDefaultCornerTreatment();
        topLeftCornerSize = new AbsoluteCornerSize(0);
        topRightCornerSize = new AbsoluteCornerSize(0);
        bottomLeftCornerSize = new AbsoluteCornerSize(0);
        bottomRightCornerSize = new AbsoluteCornerSize(0);
        topLeftEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        topRightEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        bottomLeftEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        bottomRightEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
    }

    /**
     * Copies references only, so treatments and sizes are shared between the builder and every
     * model it builds.
     */
    private ShapeAppearanceModel(@NonNull ShapeAppearanceModelBuilder builder) {
        topLeftCorner = builder.topLeftCorner;
        topRightCorner = builder.topRightCorner;
        bottomLeftCorner = builder.bottomLeftCorner;
        bottomRightCorner = builder.bottomRightCorner;
        topLeftCornerSize = builder.topLeftCornerSize;
        topRightCornerSize = builder.topRightCornerSize;
        bottomLeftCornerSize = builder.bottomLeftCornerSize;
        bottomRightCornerSize = builder.bottomRightCornerSize;
        topLeftEdge = builder.topLeftEdge;
        topRightEdge = builder.topRightEdge;
        bottomLeftEdge = builder.bottomLeftEdge;
        bottomRightEdge = builder.bottomRightEdge;
    }

    /** Returns a new {@link ShapeAppearanceModelBuilder} which builds on the default values. */
    @NonNull
    public static ShapeAppearanceModelBuilder builder() {
        return new ShapeAppearanceModelBuilder();
    }

    /**
     * Returns a new {@link ShapeAppearanceModelBuilder} filled with attributes loaded from the given
     * shape appearance style. The attribute values found in that style are overridden by the ones
     * found in the shapeAppearanceOverlay style, if one is specified.
     */
    @NonNull
    public static ShapeAppearanceModelBuilder builderFromStyle(
            @NonNull Context context,
            @StyleRes int shapeAppearanceResId,
            @StyleRes int shapeAppearanceOverlayResId) {
        // An overlay id of 0 means no overlay. Corners that the styles leave unsized get an
        // absolute size of 0 px.
        return builderFromStyleWithDefault(context, shapeAppearanceResId, shapeAppearanceOverlayResId, 0);
    }

    @NonNull
    private static ShapeAppearanceModelBuilder builderFromStyleWithDefault(
            @NonNull Context context,
            @StyleRes int shapeAppearanceResId,
            @StyleRes int shapeAppearanceOverlayResId,
            @Dimension int defaultCornerSize) {
        return builderFromThemeAttributes(
                context,
                shapeAppearanceResId,
                shapeAppearanceOverlayResId,
                new AbsoluteCornerSize(defaultCornerSize));
    }

    /**
     * The base style is wrapped first and the overlay second, so any attribute set in both styles
     * takes the overlay's value. An overlay id of 0 is skipped because 0 is never a valid resource
     * id.
     */
    @NonNull
    private static ShapeAppearanceModelBuilder builderFromThemeAttributes(
            @NonNull Context context,
            @StyleRes int shapeAppearanceResId,
            @StyleRes int shapeAppearanceOverlayResId,
            CornerSize defaultCornerSize) {
        // Apply the shape appearance style as a theme.
        context = new ContextThemeWrapper(context, shapeAppearanceResId);

        // If the shapeAppearanceOverlay style is valid, we wrap the context again. Note that
        // theme wrapping acts as a stack, with the latest theme wrapper applied taking precedence.
        if (shapeAppearanceOverlayResId != 0) {
            context = new ContextThemeWrapper(context, shapeAppearanceOverlayResId);
        }

        // Reads from the wrapped context, so values come from the base and overlay styles, not
        // from the original theme alone.
        TypedArray a = context.obtainStyledAttributes(R.styleable.ShapeAppearance);

        // Recycled in finally so the TypedArray is released even if reading a value throws.
        try {
            // Each family falls back to the general cornerFamily, and then to 0.
            int cornerFamily = a.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int topLeftCornerFamily =
                    a.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int topRightCornerFamily =
                    a.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int bottomLeftCornerFamily =
                    a.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            int bottomRightCornerFamily =
                    a.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            // Each size falls back to cornerSize, and then to defaultCornerSize. For example,
            // cornerSize 8dp with cornerSizeTopLeft 50% gives a top-left relative size of 0.5 and
            // an absolute 8dp size, in pixels, on the other three corners.
            CornerSize cornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSize topLeftCornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSize topRightCornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSize bottomLeftCornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            CornerSize bottomRightCornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            // Edges are not read from the style and keep their default treatment.
            return new ShapeAppearanceModelBuilder()
                    .setTopLeftCorner(topLeftCornerFamily, topLeftCornerSize)
                    .setTopRightCorner(topRightCornerFamily, topRightCornerSize)
                    .setBottomLeftCorner(bottomLeftCornerFamily, bottomLeftCornerSize)
                    .setBottomRightCorner(bottomRightCornerFamily, bottomRightCornerSize);
        } finally {
            a.recycle();
        }
    }

    /**
     * Returns a new {@link ShapeAppearanceModelBuilder} filled with the shape appearance and
     * overlay styles read from the given attribute set.
     */
    @NonNull
    public static ShapeAppearanceModelBuilder builderFromAttributes(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        return builderFromAttributesWithDefault(context, attrs, defStyleAttr, defStyleRes, 0);
    }

    @NonNull
    public static ShapeAppearanceModelBuilder builderFromAttributesWithDefault(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes,
            @Dimension int defaultCornerSize) {
        return builderFromAttributesAndSize(context, attrs, defStyleAttr, defStyleRes, new AbsoluteCornerSize(defaultCornerSize));
    }

    @NonNull
    public static ShapeAppearanceModelBuilder builderFromAttributesAndSize(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes,
            CornerSize defaultCornerSize) {
        // Only the two style references are read here. The shape attributes themselves are read
        // from those styles in builderFromThemeAttributes.
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs, R.styleable.ShapeableView, defStyleAttr, defStyleRes);

        int shapeAppearanceResId =
                a.getResourceId(R.styleable.ShapeableView_shapeAppearance, 0);
        int shapeAppearanceOverlayResId =
                a.getResourceId(R.styleable.ShapeableView_shapeAppearanceOverlay, 0);
        // Recycled before the call, because the ids are plain ints and need nothing else from the
        // array.
        a.recycle();

        return builderFromThemeAttributes(
                context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * Returns defaultValue when the attribute is absent or holds a type other than a dimension or
     * a fraction.
     */
    private static CornerSize readCornerSize(
            TypedArray a, int index, CornerSize defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            // complexToDimensionPixelSize rounds to whole pixels, and any nonzero dimension yields
            // at least 1 px.
            return new AbsoluteCornerSize(
                    TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
        } else if (value.type == TypedValue.TYPE_FRACTION) {
            // With both bases at 1, both "50%" and "50%p" give 0.5.
            return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
        }
        return defaultValue;
    }

    public EdgeTreatment getBottomLeftEdge() {
        return bottomLeftEdge;
    }

    public CornerTreatment getBottomRightCorner() {
        return bottomRightCorner;
    }

    public CornerSize getBottomRightCornerSize() {
        return bottomRightCornerSize;
    }

    public CornerTreatment getBottomLeftCorner() {
        return bottomLeftCorner;
    }

    public CornerSize getBottomLeftCornerSize() {
        return bottomLeftCornerSize;
    }

    public EdgeTreatment getBottomRightEdge() {
        return bottomRightEdge;
    }

    public EdgeTreatment getTopRightEdge() {
        return topRightEdge;
    }

    public EdgeTreatment getTopLeftEdge() {
        return topLeftEdge;
    }

    public CornerTreatment getTopLeftCorner() {
        return topLeftCorner;
    }

    public CornerSize getTopLeftCornerSize() {
        return topLeftCornerSize;
    }

    public CornerTreatment getTopRightCorner() {
        return topRightCorner;
    }

    public CornerSize getTopRightCornerSize() {
        return topRightCornerSize;
    }

    /**
     * True only when all four edges are exactly EdgeTreatment, since subclasses fail the getClass
     * check, and all four corners are RoundedCornerTreatment or a subclass. All four sizes must
     * also resolve to the same float for these bounds, compared with ==. Relative sizes depend on
     * the bounds, so the result can change with them.
     */
    public boolean isRoundRect(@NonNull RectF bounds) {
        boolean hasEqualEdges =
                bottomRightEdge.getClass().equals(EdgeTreatment.class)
                        && topRightEdge.getClass().equals(EdgeTreatment.class)
                        && topLeftEdge.getClass().equals(EdgeTreatment.class)
                        && bottomLeftEdge.getClass().equals(EdgeTreatment.class);

        float topLeftCornerSize = this.topLeftCornerSize.getCornerSize(bounds);

        boolean hasEqualCornerSizes =
                topRightCornerSize.getCornerSize(bounds) == topLeftCornerSize
                        && bottomRightCornerSize.getCornerSize(bounds) == topLeftCornerSize
                        && bottomLeftCornerSize.getCornerSize(bounds) == topLeftCornerSize;

        boolean hasRoundedCorners =
                (topRightCorner instanceof RoundedCornerTreatment)
                        && (topLeftCorner instanceof RoundedCornerTreatment)
                        && (bottomLeftCorner instanceof RoundedCornerTreatment)
                        && (bottomRightCorner instanceof RoundedCornerTreatment);

        return hasEqualEdges && hasEqualCornerSizes && hasRoundedCorners;
    }

    /**
     * Returns a new {@link ShapeAppearanceModelBuilder} initialized with values from this model.
     *
     * <p>This can be useful for making small changes to the model.
     */
    public ShapeAppearanceModelBuilder toBuilder() {
        // The new builder shares this model's treatment and size instances.
        return new ShapeAppearanceModelBuilder(this);
    }

    public ShapeAppearanceModel withCornerSize(@Dimension float cornerSize) {
        // Replaces all four sizes with absolute pixel sizes. The corner treatments are kept.
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    public ShapeAppearanceModel withCornerSizeModel(@NonNull CornerSize cornerSize) {
        return toBuilder().setAllCornerSizesModel(cornerSize).build();
    }

    /**
     * The operator runs once per corner, and its result becomes that corner's size.
     */
    public ShapeAppearanceModel transformCornerSizes(CornerSizeUnaryOperator op) {
        return toBuilder()
                .setTopLeftCornerSize(op.apply(getTopLeftCornerSize()))
                .setTopRightCornerSize(op.apply(getTopRightCornerSize()))
                .setBottomRightCornerSize(op.apply(getBottomRightCornerSize()))
                .setBottomLeftCornerSize(op.apply(getBottomLeftCornerSize()))
                .build();
    }

    /** An operator used in {@link #transformCornerSizes(CornerSizeUnaryOperator)} */
    public interface CornerSizeUnaryOperator {
        /** Apply this operator over the given cornerSize and return the newly computed CornerSize. */
        CornerSize apply(CornerSize cornerSize);
    }

    /** Builds {@link ShapeAppearanceModel} instances. */
    public static final class ShapeAppearanceModelBuilder {

        private CornerTreatment topLeftCorner;
        private CornerTreatment topRightCorner;
        private CornerTreatment bottomLeftCorner;
        private CornerTreatment bottomRightCorner;
        private CornerSize topLeftCornerSize;
        private CornerSize topRightCornerSize;
        private CornerSize bottomLeftCornerSize;
        private CornerSize bottomRightCornerSize;
        private EdgeTreatment topLeftEdge;
        private EdgeTreatment topRightEdge;
        private EdgeTreatment bottomLeftEdge;
        private EdgeTreatment bottomRightEdge;

        /**
         * These defaults must match those of the model's no-arg constructor.
         */
        public ShapeAppearanceModelBuilder() {
            topLeftCorner = MaterialShapeUtils.createDefaultCornerTreatment();
            topRightCorner = MaterialShapeUtils.createDefaultCornerTreatment();
            bottomLeftCorner = MaterialShapeUtils.createDefaultCornerTreatment();
            bottomRightCorner = MaterialShapeUtils.createDefaultCornerTreatment();
            topLeftCornerSize = new AbsoluteCornerSize(0);
            topRightCornerSize = new AbsoluteCornerSize(0);
            bottomLeftCornerSize = new AbsoluteCornerSize(0);
            bottomRightCornerSize = new AbsoluteCornerSize(0);
            topLeftEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
            topRightEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
            bottomLeftEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
            bottomRightEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        }

        /**
         * Starts from the source model's references, so a model built without further changes
         * shares every instance with the source.
         */
        public ShapeAppearanceModelBuilder(ShapeAppearanceModel source) {
            this.topLeftCorner = source.topLeftCorner;
            this.topRightCorner = source.topRightCorner;
            this.bottomLeftCorner = source.bottomLeftCorner;
            this.bottomRightCorner = source.bottomRightCorner;
            this.topLeftCornerSize = source.topLeftCornerSize;
            this.topRightCornerSize = source.topRightCornerSize;
            this.bottomLeftCornerSize = source.bottomLeftCornerSize;
            this.bottomRightCornerSize = source.bottomRightCornerSize;
            this.topLeftEdge = source.topLeftEdge;
            this.topRightEdge = source.topRightEdge;
            this.bottomLeftEdge = source.bottomLeftEdge;
            this.bottomRightEdge = source.bottomRightEdge;
        }

        // Returns the size carried by the corner treatment, or -1 if it carries none.
        private static float getSizeValue(CornerTreatment corner) {
            if (corner instanceof RoundedCornerTreatment) {
                return ((RoundedCornerTreatment) corner).radius;
            } else if (corner instanceof CutCornerTreatment) {
                return ((CutCornerTreatment) corner).size;
            }
            return -1;
        }

        public ShapeAppearanceModelBuilder setTopLeftCornerSizeValue(@Dimension float topLeftCornerSize) {
            this.topLeftCornerSize = new AbsoluteCornerSize(topLeftCornerSize);
            return this;
        }

        public ShapeAppearanceModelBuilder setTopLeftCornerSize(@NonNull CornerSize topLeftCornerSize) {
            this.topLeftCornerSize = topLeftCornerSize;
            return this;
        }

        /**
         * The treatment is set first because setting it may overwrite the size. The size given
         * here is set afterwards and wins.
         */
        public ShapeAppearanceModelBuilder setTopRightCorner(int cornerFamily, @NonNull CornerSize topRightCornerSize) {
            return setTopRightCornerTreatment(MaterialShapeUtils.createCornerTreatment(cornerFamily)).setTopRightCornerSize(topRightCornerSize);
        }

        /**
         * When the treatment carries a size, the corner size is also replaced with an absolute
         * size of that value. To use another size, set it after this call.
         */
        public ShapeAppearanceModelBuilder setTopRightCornerTreatment(CornerTreatment topRightCornerTreatment) {
            this.topRightCorner = topRightCornerTreatment;
            float radius = getSizeValue(topRightCornerTreatment);
            if (radius != -1) {
                setTopRightCornerSizeValue(radius);
            }
            return this;
        }

        public ShapeAppearanceModelBuilder setTopRightCornerSizeValue(@Dimension float topRightCornerSize) {
            this.topRightCornerSize = new AbsoluteCornerSize(topRightCornerSize);
            return this;
        }

        public ShapeAppearanceModelBuilder setTopRightCornerSize(@NonNull CornerSize topRightCornerSize) {
            this.topRightCornerSize = topRightCornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }

        /**
         * All four corners get absolute pixel sizes. The treatments are unchanged.
         */
        public ShapeAppearanceModelBuilder setAllCornerSizes(@Dimension float radius) {
            return setTopLeftCornerSizeValue(radius)
                    .setTopRightCornerSizeValue(radius)
                    .setBottomLeftCornerSizeValue(radius)
                    .setBottomRightCornerSizeValue(radius);
        }

        /**
         * One CornerSize instance is shared by all four corners.
         */
        public ShapeAppearanceModelBuilder setAllCornerSizesModel(@NonNull CornerSize cornerSize) {
            return setTopLeftCornerSize(cornerSize)
                    .setTopRightCornerSize(cornerSize)
                    .setBottomLeftCornerSize(cornerSize)
                    .setBottomRightCornerSize(cornerSize);
        }

        /**
         * The treatment is set first so that the size given here overrides any size the treatment
         * carries.
         */
        public ShapeAppearanceModelBuilder setBottomRightCorner(int cornerFamily, @NonNull CornerSize bottomRightCornerSize) {
            return setBottomRightCornerTreatment(MaterialShapeUtils.createCornerTreatment(cornerFamily)).setBottomRightCornerSize(bottomRightCornerSize);
        }

        /**
         * When the treatment carries a size, the corner size becomes an absolute size of that
         * value.
         */
        public ShapeAppearanceModelBuilder setBottomRightCornerTreatment(CornerTreatment bottomRightCornerTreatment) {
            this.bottomRightCorner = bottomRightCornerTreatment;
            float radius = getSizeValue(bottomRightCornerTreatment);
            if (radius != -1) {
                setBottomRightCornerSizeValue(radius);
            }
            return this;
        }

        public ShapeAppearanceModelBuilder setBottomRightCornerSizeValue(@Dimension float bottomRightCornerSize) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(bottomRightCornerSize);
            return this;
        }

        public ShapeAppearanceModelBuilder setBottomRightCornerSize(@NonNull CornerSize bottomRightCornerSize) {
            this.bottomRightCornerSize = bottomRightCornerSize;
            return this;
        }

        /**
         * The treatment is set first so that the size given here overrides any size the treatment
         * carries.
         */
        public ShapeAppearanceModelBuilder setBottomLeftCorner(int cornerFamily, @NonNull CornerSize bottomLeftCornerSize) {
            return setBottomLeftCornerTreatment(MaterialShapeUtils.createCornerTreatment(cornerFamily)).setBottomLeftCornerSize(bottomLeftCornerSize);
        }

        /**
         * When the treatment carries a size, the corner size becomes an absolute size of that
         * value.
         */
        public ShapeAppearanceModelBuilder setBottomLeftCornerTreatment(CornerTreatment bottomLeftCornerTreatment) {
            this.bottomLeftCorner = bottomLeftCornerTreatment;
            float radius = getSizeValue(bottomLeftCornerTreatment);
            if (radius != -1) {
                setBottomLeftCornerSizeValue(radius);
            }
            return this;
        }

        public ShapeAppearanceModelBuilder setBottomLeftCornerSizeValue(@Dimension float bottomLeftCornerSize) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftCornerSize);
            return this;
        }

        public ShapeAppearanceModelBuilder setBottomLeftCornerSize(@NonNull CornerSize bottomLeftCornerSize) {
            this.bottomLeftCornerSize = bottomLeftCornerSize;
            return this;
        }

        /**
         * The treatment is set first so that the size given here overrides any size the treatment
         * carries.
         */
        public ShapeAppearanceModelBuilder setTopLeftCorner(int cornerFamily, @NonNull CornerSize topLeftCornerSize) {
            return setTopLeftCornerTreatment(MaterialShapeUtils.createCornerTreatment(cornerFamily)).setTopLeftCornerSize(topLeftCornerSize);
        }

        /**
         * When the treatment carries a size, the corner size becomes an absolute size of that
         * value.
         */
        public ShapeAppearanceModelBuilder setTopLeftCornerTreatment(CornerTreatment topLeftCornerTreatment) {
            this.topLeftCorner = topLeftCornerTreatment;
            float radius = getSizeValue(topLeftCornerTreatment);
            if (radius != -1) {
                setTopLeftCornerSizeValue(radius);
            }
            return this;
        }
    }
}
