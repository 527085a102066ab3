/*
 * Wraps a natively loaded document library behind a lazily created, process-wide singleton.
 * getInstance loads the library through JNA, builds the adapter and image processor on the same
 * library proxy, and configures the processor's format once. recognize and rectifyDocument
 * validate their arguments, convert RawImage to the native color image, and call the adapter with
 * preallocated output buffers; they convert results back and rethrow native failures as
 * ImageException. Recognized text arrives as NUL-terminated UTF-8 with '\n' between lines,
 * alongside per-character coordinate arrays, and buildResult splits both into RecognizedLine
 * objects. rotate and resize delegate straight to the image processor.
 */
package recognition;

import adapter.SamDocumentLibraryAdapter;
import bridge.NativeBridge;
import bridge.NativeException;
import com.bribetra.sam.ocr.connector.jnawrapper.document.SamDocumentLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import conversion.ImageConverter;
import conversion.RawImageConverter;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import sam.CropRect;
import sam.ExtractionParams;
import sam.RawImage;
import settings.RotationAngle;
import app.ocr.ImageException;
import app.ocr.NativeImageProcessor;
import app.ocr.ProcessingMode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for SAM OCR library.
 */
public final class DocumentOcr {
    private static final Logger log = LoggerFactory.getLogger(DocumentOcr.class);

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully configured
     * engine to other threads.
     */
    private static volatile DocumentOcr instance = null;

    private final SamDocumentLibraryAdapter libraryAdapter;
    private final NativeImageProcessor connector;
    private final boolean enabledA;
    private final boolean enabledB;

    private DocumentOcr(final SamDocumentLibraryAdapter libraryAdapter, final NativeImageProcessor connector, final boolean enabledA, final boolean enabledB) {
        this.libraryAdapter = libraryAdapter;
        this.connector = connector;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
    }

    /**
     * Walks value by char index and adds the point at that same index for every non-newline char,
     * so the coordinate arrays need an entry for each index, including the newline positions. Each
     * '\n' closes the current line; "AB\nC" gives [[p0,p1],[p3]]. A trailing newline yields an
     * empty last group, which matches the empty token that splitPreserveAllTokens produces.
     */
    private List<List<PixelPoint>> groupCharsByLine(int[] positionsX, int[] positionsY, String value) {
        List<List<PixelPoint>> lineCharacters = new ArrayList<>();
        List<PixelPoint> linePoints = new ArrayList<>();
        char recognizedValue[] = value.toCharArray();
        for (int i = 0; i < value.length(); i++) {
            if (recognizedValue[i] == '\n') {
                // A copy is stored because linePoints is cleared and reused for the next line.
                lineCharacters.add(new ArrayList<>(linePoints));
                linePoints.clear();
                continue;
            }
            linePoints.add(PixelPoint.of(positionsX[i], positionsY[i]));
        }
        lineCharacters.add(new ArrayList<>(linePoints));
        return lineCharacters;
    }

    private static DocumentOcr loadEngine(final String libDirAbsolutPath, final boolean enabledA, final boolean enabledB) {
        // One library proxy backs both the adapter and the bridge, so both calls go to the same
        // native library.
        final SamDocumentLibrary samDocumentLibrary = Native.load(libDirAbsolutPath, SamDocumentLibrary.class);
        final SamDocumentLibraryAdapter samDocumentLibraryAdapter = new SamDocumentLibraryAdapter(samDocumentLibrary);
        final NativeBridge nativeBridge = new NativeBridge(samDocumentLibrary);
        final NativeImageProcessor connector = new NativeImageProcessor(nativeBridge);

        return new DocumentOcr(samDocumentLibraryAdapter, connector, enabledA, enabledB);
    }

    /**
     * Each line index i selects both the text line and charactersPoints.get(i), and
     * lineConfidences holds one entry per line. Native confidences are integers scaled by
     * 1000, e.g. 875 becomes 0.875. A line value outside 0..1000 makes RecognizedLine throw.
     */
    private RecognitionResult buildResult(ByteByReference recognieValue, int length, int[] positionsX, int[] positionsY, int[] lineConfidences, IntByReference recognitionConfidence) {
        // length is the whole buffer size, but readString stops at the first NUL byte, so unused
        // buffer space never reaches the text.
        String recognizedValue = readString(recognieValue.getPointer(), length);
        // Empty lines are kept as tokens, so "A\n\nB" gives three entries, matching the three
        // point groups from groupCharsByLine.
        String[] valuePerLine = StringUtils.splitPreserveAllTokens(recognizedValue, '\n');
        List<List<PixelPoint>> charactersPoints = groupCharsByLine(positionsX, positionsY, recognizedValue);
        List<RecognizedLine> recLines = new ArrayList<>();
        for (int i = 0; i < valuePerLine.length; ++i) {
            // The line angle is always 0 here; the native angle output read in doRecognize is not
            // used.
            RecognizedLine recognizedLine = RecognizedLine.of(valuePerLine[i], lineConfidences[i] / 1000.0, 0, charactersPoints.get(i));
            recLines.add(recognizedLine);
        }
        // The overall confidence uses the same thousandths scale, without RecognizedLine's range
        // check.
        return RecognitionResult.of(recLines, recognitionConfidence.getValue() / 1000.0);
    }

    private ByteByReference allocateBuffer(final int length) {
        // The native recognizer writes the text into this buffer; the ByteByReference only carries
        // the pointer to it.
        Memory byteMemory = new Memory(length);
        ByteByReference byteByReference = new ByteByReference();
        byteByReference.setPointer(byteMemory);
        return byteByReference;
    }

    /**
     * Returns the index of the first zero byte, or the array length when there is none; {65, 66,
     * 0, 67} gives 2.
     */
    private int indexOfNul(final byte[] bytes) {
        int len = 0;
        while (len < bytes.length && bytes[len] != 0) {
            len++;
        }
        return len;
    }

    public static DocumentOcr getInstance(final String libDirAbsolutPath) {
        // Defaults: both flags false, ProcessingMode.NONE and a null format.
        return getInstance(libDirAbsolutPath, false, ProcessingMode.NONE, null, false);
    }


    /**
     * Only the first successful call loads the library and applies its arguments. Every later call
     * returns that same engine and ignores its path, flags, mode and format.
     */
    public static DocumentOcr getInstance(final String libDirAbsolutPath, boolean enabledA, ProcessingMode processingMode, String format, boolean enabledB) {
        if (instance == null) {
            synchronized (DocumentOcr.class) {
                if (instance == null) {
                    final DocumentOcr engineDto = loadEngine(libDirAbsolutPath, enabledA, enabledB);
                    engineDto.connector.setFormat(format, processingMode);
                    // Assigned only after setFormat has run, so no thread can obtain an engine
                    // whose format is not yet configured.
                    instance = engineDto;
                }
            }
        }
        return instance;
    }

    /**
     * Builds target corners clockwise from top-left as x,y pairs: (p,p), (w-1-p,p), (w-1-p,h-1-p),
     * (p,h-1-p). For w=100, h=50 and p=10, that gives 10,10, 89,10, 89,39, 10,39.
     */
    private int[] paddedCorners(CropRect targetImageRectangle, int padding) {
        return new int[]{padding, padding, targetImageRectangle.getWidth() - 1 - padding, padding, targetImageRectangle.getWidth() - 1 - padding, targetImageRectangle.getHeight() - 1 - padding, padding,
                targetImageRectangle.getHeight() - 1 - padding};
    }

    private SamColorImage createTargetImage(final int width, final int height) {
        return connector.createImage(width, height);
    }

    /**
     * Output arrays are sized from maxRowsCount and maxCharactersCount, which bounds how many
     * lines and characters the native call can report.
     */
    private RecognitionResult doRecognize(RawImage rawImage, int maxRotation, FeatureModel featureModel, SequencerModel sequencerModel, int maxRowsCount, int maxCharactersCount) {
        SamColorImage samColorImage = ImageConverter.toSamColorImage(rawImage);
        ByteByReference featureModelBytes = featureModel.toByteReference();
        ByteByReference sequencerModelBytes = sequencerModel.toByteReference();
        final int bufferSize = bufferSizeFor(maxCharactersCount);
        final ByteByReference recognionValue = allocateBuffer(bufferSize);
        final int[] lineConfidences = new int[maxRowsCount];
        final int[] characterX = new int[maxCharactersCount];
        final int[] characterY = new int[maxCharactersCount];
        final IntByReference angle = new IntByReference();
        final IntByReference recognitionConfidence = new IntByReference();

        libraryAdapter.recognizeDocument(samColorImage, maxRotation, featureModelBytes, sequencerModelBytes, maxRowsCount, maxCharactersCount, recognionValue, lineConfidences, characterX, characterY, angle, recognitionConfidence);
        // The full buffer size is passed as the read length; the actual text ends at the first NUL
        // inside it.
        return buildResult(recognionValue, bufferSize, characterX, characterY, lineConfidences, recognitionConfidence);
    }

    private RecognitionResult recognizeSafely(RawImage rawImage, int maxRotation, FeatureModel featureModel, SequencerModel sequencerModel, int maxRowsCount, int maxCharactersCount) {
        try {
            return doRecognize(rawImage, maxRotation, featureModel, sequencerModel, maxRowsCount, maxCharactersCount);
        } catch (final NativeException exception) {
            throw new ImageException(exception);
        }
    }

    private String readString(final Pointer pointer, final int length) {
        // Copies the whole native buffer to the Java heap before searching for the terminator.
        final byte[] raw = pointer.getByteArray(0, length);
        int len = indexOfNul(raw);
        return new String(raw, 0, len, StandardCharsets.UTF_8);
    }

    private int bufferSizeFor(final int maxChars) {
        // Allows four bytes per character, the longest UTF-8 encoding of a code point, plus one
        // for the terminating NUL; 100 characters need 401 bytes.
        return maxChars * 4 + 1;
    }

    /**
     * Rotates the image described by the extraction parameters.
     *
     * @param extractionParams the extraction parameters
     * @param rotation the clockwise rotation
     * @param mirroring the mirroring
     * @return rotated image.
     */
    public RawImage rotate(final ExtractionParams extractionParams, final RotationAngle rotation, final boolean mirroring) {
        return connector.rotate(extractionParams, rotation, mirroring);
    }

    /**
     * Resize image.
     *
     * @param rawImage input image.
     * @param cropRect result rectangle.
     * @param ratio ratio.
     * @return resized image.
     */
    public RawImage resize(final RawImage rawImage, final CropRect cropRect, final double ratio) {
        return connector.resize(rawImage, cropRect, ratio);
    }

    /**
     * Recognize document from image.
     *
     * @param rawImage input image.
     * @param maxRotation maximum rotation angle.
     * @param featureModel feature model.
     * @param sequencerModel sequencer model.
     * @param maxRowsCount number of rows.
     * @param maxCharactersCount number of characters.
     * @return results of recognition.
     */
    public RecognitionResult recognize(final RawImage rawImage, final int maxRotation, final FeatureModel featureModel, final SequencerModel sequencerModel, final int maxRowsCount, final int maxCharactersCount) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        // The bounds are inclusive, so 0 and 10 are both accepted.
        if (maxRotation > 10 || maxRotation < 0) {
            throw new IllegalArgumentException("'maxRotation' must be between 0 and 10");
        }
        if (featureModel == null) {
            throw new IllegalArgumentException("'featureModel' must not be null");
        }
        if (sequencerModel == null) {
            throw new IllegalArgumentException("'sequencerModel' must not be null");
        }
        if (maxRowsCount <= 0) {
            throw new IllegalArgumentException("'maxRowsCount' must be greater than 0");
        }
        if (maxCharactersCount <= 0) {
            throw new IllegalArgumentException("'maxCharactersCount' must be greater than 0");
        }
        // Validation happens before any native conversion or allocation, so invalid arguments fail
        // with IllegalArgumentException rather than ImageException.
        return recognizeSafely(rawImage, maxRotation, featureModel, sequencerModel, maxRowsCount, maxCharactersCount);
    }

    /**
     * Returns a rectified document image using the provided cornerPoints and a target image rectangle.
     *
     * @param rawImage              Document image.
     * @param cornerPoints          List including the four corner points of the document.
     * @param targetImageRectangle  Target image rectangle; its width and height give the size of the rectified image.
     * @param padding               The distance between the corner points of the rectified document image and the border of the target image.
     *                              For example, if the padding is 10 px, the left edge of the document lies at x coordinate 10
     *                              and the right edge at x coordinate targetImageRectangle.getWidth() - 1 - 10.
     * @return a rectified document image.
     */
    public RawImage rectifyDocument(final RawImage rawImage, final List<PixelPoint> cornerPoints, final CropRect targetImageRectangle, final int padding) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        if (cornerPoints == null) {
            throw new IllegalArgumentException("'cornerPoints' must not be null");
        }
        if (cornerPoints.size() != 4) {
            throw new IllegalArgumentException("'cornerPoints.size()' must be equal 4");
        }
        if (targetImageRectangle == null) {
            throw new IllegalArgumentException("'targetImageRectangle' must not be null");
        }
        // Integer division applies, so with a width of 101 the largest accepted padding is 50.
        if (padding > targetImageRectangle.getWidth() / 2) {
            throw new IllegalArgumentException("'padding' must not be greater than targetImageRectangle.getWidth() / 2");
        }
        if (padding > targetImageRectangle.getHeight() / 2) {
            throw new IllegalArgumentException("'padding' must not be greater than targetImageRectangle.getHeight() / 2");
        }

        try {
            // The four caller-supplied corners become the source quadrangle, and paddedCorners
            // gives the destination quadrangle inside the target image.
            final int[] registeredSamPoints = CornerMapper.toSamPoints(cornerPoints);
            final SamColorImage documentSamColorImage = ImageConverter.toSamColorImage(rawImage);
            final int[] registeredRectSamSet = paddedCorners(targetImageRectangle, padding);
            final SamColorImage samRectifiedColorImage = createTargetImage(targetImageRectangle.getWidth(), targetImageRectangle.getHeight());
            // The native call writes into the preallocated target image, which is then converted
            // back to a RawImage.
            libraryAdapter.rectifyDocument(documentSamColorImage, registeredSamPoints, samRectifiedColorImage, registeredRectSamSet, 0);
            return RawImageConverter.toRawImage(samRectifiedColorImage);
        } catch (final NativeException exception) {
            throw new ImageException(exception);
        }
    }
}
