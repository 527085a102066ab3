/*
 * Wraps a sam RawImage's dimensions and bytes as a BgraRawImage; the ImageSize check rejects zero
 * or negative dimensions.
 */
package image;

import sam.RawImage;

public final class RawImageFactory {
    public final static RawImageFactory INSTANCE = new RawImageFactory();

    private RawImageFactory() {}

    public final BgraRawImage fromRawImage(RawImage rawImage) {
        return new BgraRawImage(new ImageSize(rawImage.getWidth(), rawImage.getHeight()), rawImage.getBytes());
    }
}
