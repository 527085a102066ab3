/*
 * Holds contrast, brightness and sharpness as doubles, set once through of. No range check is
 * made, so their scale is whatever the native engine reports.
 */
package sam;

/** Quality measures that the native engines give for an image. */
public final class ImageParameters {
    private final double contrast;
    private final double brightness;
    private final double sharpness;

    private ImageParameters(double contrast, double brightness, double sharpness) {
        this.contrast = contrast;
        this.brightness = brightness;
        this.sharpness = sharpness;
    }

    public static ImageParameters of(double contrast, double brightness, double sharpness) {
        return new ImageParameters(contrast, brightness, sharpness);
    }

    public double getBrightness() {
        return brightness;
    }

    public double getSharpness() {
        return sharpness;
    }
}
