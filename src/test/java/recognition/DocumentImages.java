/*
 * Draws synthetic document photos: a grey rectangle with the 125:88 ratio centred on a darker
 * ground, with MRZ lines near its bottom edge in a monospace font scaled to 90% of the card's
 * width, optionally box-blurred. Tests take the inclusive corner box from cardBox to know where
 * the card lies. Converters turn an image into BGRA bytes for the engine or into a temporary PNG
 * file.
 */
package recognition;

import image.BgraRawImage;
import image.ImageSize;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import javax.imageio.ImageIO;

/**
 * Document images for the tests: a bright card (125 x 88, a passport's data page) with a TD3 MRZ,
 * on a dark ground.
 */
public final class DocumentImages {
    /**
     * Both lines are 44 characters long, the TD3 length; the first line's width sets the font
     * size.
     */
    public static final String[] MRZ = {
            "P<UTXWESTERBERG<<ANNA<MARIA<ELISABETH<KATRIN",
            "L898902C36UTX7408122F1204159ZE184226B7532158"};
    public static final double RATIO = 125.0 / 88;

    private DocumentImages() {
    }

    /** The card's corners in pixels: left, top, right, bottom (inclusive). */
    public static int[] cardBox(int width, int height) {
        // For 640 x 480: the card width is 384, the height is round(384 / 1.4205) = 270, left is
        // 128 and top is 105, so the box is 128, 105, 511, 374.
        int cardWidth = width * 3 / 5;
        int cardHeight = (int) Math.round(cardWidth / RATIO);
        int left = (width - cardWidth) / 2;
        int top = (height - cardHeight) / 2;
        // One is subtracted so that the right and bottom values are the last pixels of the card,
        // not the first pixels past it.
        return new int[]{left, top, left + cardWidth - 1, top + cardHeight - 1};
    }

    /** A card of the given grey on a dark ground, its MRZ drawn; blurred by a box of the given size. */
    public static BufferedImage card(int width, int height, int cardGrey, int ground, int blur) {
        return card(width, height, cardGrey, ground, blur, MRZ);
    }

    /** The same card with the given MRZ lines. */
    public static BufferedImage card(int width, int height, int cardGrey, int ground, int blur, String[] mrz) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(ground, ground, ground));
        graphics.fillRect(0, 0, width, height);
        int[] box = cardBox(width, height);
        // The inclusive box is turned back into sizes, for example 511 - 128 + 1 = 384.
        int cardWidth = box[2] - box[0] + 1;
        int cardHeight = box[3] - box[1] + 1;
        graphics.setColor(new Color(cardGrey, cardGrey, cardGrey));
        graphics.fillRect(box[0], box[1], cardWidth, cardHeight);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Font font = new Font("DejaVu Sans Mono", Font.PLAIN, 10);
        FontMetrics metrics = graphics.getFontMetrics(font);
        // The text is measured at 10 points and the size is scaled so that the first line spans
        // 90% of the card's width, which relies on text width growing in proportion to font size.
        graphics.setFont(font.deriveFont(10f * cardWidth * 0.9f / metrics.stringWidth(mrz[0])));
        metrics = graphics.getFontMetrics();
        // The text is a tenth of the card's grey, for example 21 on a card of 215, which keeps it
        // dark against the card.
        graphics.setColor(new Color(cardGrey / 10, cardGrey / 10, cardGrey / 10));
        // Baselines are 1.5 ascents apart.
        int lineHeight = metrics.getAscent() * 3 / 2;
        for (int i = 0; i < mrz.length; i++) {
            // The last line's baseline sits a twelfth of the card's height above the bottom edge
            // (22 px for 270), and earlier lines are stacked one line height above it.
            graphics.drawString(mrz[i], box[0] + cardWidth / 20, box[3] - cardHeight / 12 - lineHeight * (mrz.length - 1 - i));
        }
        // A blur of 1 or less leaves the image sharp; otherwise a blur x blur box of weights
        // summing to 1 averages the pixels, and EDGE_NO_OP leaves the border pixels unfiltered.
        if (blur > 1) {
            float[] weights = new float[blur * blur];
            Arrays.fill(weights, 1f / weights.length);
            image = new ConvolveOp(new Kernel(blur, blur, weights), ConvolveOp.EDGE_NO_OP, null).filter(image, null);
        }
        return image;
    }

    public static BgraRawImage bgra(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] bytes = new byte[width * height * 4];
        // Pixel i lies at x = i % width and y = i / width, and its bytes are written as blue,
        // green, red and then an opaque alpha.
        for (int i = 0; i < width * height; i++) {
            int rgb = image.getRGB(i % width, i / width);
            bytes[4 * i] = (byte) rgb;
            bytes[4 * i + 1] = (byte) (rgb >> 8);
            bytes[4 * i + 2] = (byte) (rgb >> 16);
            bytes[4 * i + 3] = (byte) 255;
        }
        return new BgraRawImage(new ImageSize(width, height), bytes);
    }

    public static File png(BufferedImage image) throws IOException {
        // The temporary file is removed when the JVM exits.
        File file = File.createTempFile("document", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }
}
