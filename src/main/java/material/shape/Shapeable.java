package material.shape;

import androidx.annotation.NonNull;

/** Implemented by objects whose shape can be set with a {@link ShapeAppearanceModel}. */
public interface Shapeable {

    /** Sets the shape with a {@link ShapeAppearanceModel}. */
    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
