/*
 * Immutable width and height, both required to be positive, with value equality and helpers for
 * aspect ratio, area and shorter-side scaling.
 */
package image;

public final class ImageSize {
    private final int width;
    private final int height;

    /**
     * Width is checked before height, and either one being zero or negative throws
     * IllegalArgumentException.
     */
    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;

        if (width <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        } else if (height <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }
    }


    public final double getAspectRatio() {
        return (double) this.width / this.height;
    }

    public final int getArea() {
        // Computed in int: 1920x1080 gives 2073600.
        return this.width * this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Returns factor times the shorter side over the width. For 1920x1080 with factor 2.0 this is
     * 2.0*1080/1920 = 1.125. For a portrait size the shorter side is the width, so the result
     * equals the factor.
     */
    public final double scale(double factor) {
        return factor * getMinDimension() / this.width;
    }

    /**
     * How much larger other is, by the shorter sides: 1080x1920 against 540x960 gives 2.0.
     */
    public final double scaleFactor(ImageSize other) {
        return (double) other.getMinDimension() / getMinDimension();
    }

    public final int getMinDimension() {
        return Math.min(this.width, this.height);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageSize)) {
            return false;
        }
        ImageSize other = (ImageSize) object;
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals compares, so equal sizes hash alike.
        return this.width * 31 + this.height;
    }

    @Override
    public String toString() {
        return "ImageSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
