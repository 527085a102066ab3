/*
 * Immutable pair of brightness and sharpness doubles. It can be built directly or copied from a
 * sam.ImageParameters, and it compares, hashes and prints both values.
 */
package app.image2;

public final class ImageParameters {
    private final double brightness;
    private final double sharpness;

    public ImageParameters(double brightness, double sharpness) {
        this.brightness = brightness;
        this.sharpness = sharpness;
    }

    /**
     * Copies the two values read from the source object; it keeps no reference to the source.
     */
    public ImageParameters(sam.ImageParameters sourceImageParameters) {
        this(sourceImageParameters.getBrightness(), sourceImageParameters.getSharpness());
    }

    public final double getBrightness() {
        return this.brightness;
    }

    public final double getSharpness() {
        return this.sharpness;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageParameters)) {
            return false;
        }
        ImageParameters imageParameters = (ImageParameters) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.brightness, imageParameters.brightness) == 0 && Double.compare(this.sharpness, imageParameters.sharpness) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the two Double hashes as brightness*31 + sharpness, matching the fields that
        // equals compares.
        return (Double.hashCode(this.brightness) * 31) + Double.hashCode(this.sharpness);
    }

    @Override
    public String toString() {
        return "ImageParameters(brightness=" + this.brightness + ", sharpness=" + this.sharpness + ')';
    }
}
