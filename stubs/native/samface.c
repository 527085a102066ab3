/*
 * Stand-in for the native samface library (the face engine, not to be had), loaded through JNA as
 * "samface" (stubs/java/com/bribetra/sam/ocr/connector/jnawrapper). The build compiles it with gcc into
 * target/native/libsamface.so.
 *
 *   1. types and status codes
 *   2. image work: NV21 to BGRA, rotation, mirroring, crop and scale
 *   3. exported image calls (through bridge.NativeBridge)
 *   4. exported face calls
 *
 * Face detection (4): the face is the bounding box of the pixels whose luminance lies above the
 * midpoint of the image's darkest and brightest luminance (a light face on a darker background);
 * there is no face when that spread is under 32 or the box is under 4 pixels a side. From the box:
 * the confidence is the share of its pixels above the midpoint, the eyes are the centroids of the
 * darker pixels inside the face in the box's upper-left and upper-right quarters (the quarter's
 * centre when it has none), contrast is the box's luminance spread, brightness its mean
 * luminance, and sharpness the steepest step between horizontal neighbours in the box over that
 * spread (1 for a hard edge).
 *
 * Images are 4 bytes a pixel, in the order B, G, R, A. Every call returns a status: 0 on success.
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

/* ---- 1. types and status codes ---- */

/* The layout of SamColorImage in the JNA wrapper: width, height, pixels. */
typedef struct {
    int32_t width;
    int32_t height;
    uint8_t *imageArray;
} SamColorImage;

enum {
    SAM_OK = 0,
    SAM_BAD_PARAMETER = 5,
    SAM_NOT_SUPPORTED = 8,
};

/* Source formats (ExtractionParams.YuvFormat): the value of Android's ImageFormat.NV21. */
enum { SAM_FORMAT_NV21 = 17 };

/* ---- 2. image work ---- */

static uint8_t clamp_byte(int value) {
    return (uint8_t) (value < 0 ? 0 : value > 255 ? 255 : value);
}

/*
 * Writes the BGRA pixel of an NV21 image (a Y plane, then V and U interleaved at half resolution)
 * at (x, y), with the full-range BT.601 conversion that camera frames use.
 */
static void nv21_pixel_to_bgra(const uint8_t *nv21, int width, int height, int x, int y, uint8_t *out) {
    const uint8_t *vu = nv21 + (size_t) width * height + (size_t) (y >> 1) * width + (x & ~1);
    int luma = nv21[(size_t) y * width + x];
    int v = vu[0] - 128;
    int u = vu[1] - 128;
    /* Coefficients scaled by 2^16. */
    out[0] = clamp_byte(luma + ((116130 * u + 32768) >> 16));
    out[1] = clamp_byte(luma - ((22554 * u + 46802 * v + 32768) >> 16));
    out[2] = clamp_byte(luma + ((91881 * v + 32768) >> 16));
    out[3] = 255;
}

/*
 * Maps a pixel of the rotated image back to its source pixel. rotation is clockwise, in degrees;
 * the rotated image is width x height of the source, swapped for 90 and 270.
 */
static void source_of(int rotation, int width, int height, int dx, int dy, int *sx, int *sy) {
    switch (rotation) {
        case 90:  *sx = dy;              *sy = height - 1 - dx; break;
        case 180: *sx = width - 1 - dx;  *sy = height - 1 - dy; break;
        case 270: *sx = width - 1 - dy;  *sy = dx;              break;
        default:  *sx = dx;              *sy = dy;              break;
    }
}

/* ---- 3. exported image calls ---- */

int samInit(void) {
    return SAM_OK;
}

/* The output format and processing mode; the image calls here produce BGRA whatever they are. */
int samSetFormat(const char *format, int mode) {
    (void) format;
    (void) mode;
    return SAM_OK;
}

/*
 * Turns a width x height source into an upright BGRA image: rotated clockwise by rotation degrees
 * (0, 90, 180, 270), then mirrored left to right when mirror is set. dst holds width * height * 4
 * bytes; its width and height are set to those of the result.
 */
int samRotate(const uint8_t *src, int width, int height, int format, int rotation, int mirror,
              SamColorImage *dst) {
    if (src == NULL || dst == NULL || dst->imageArray == NULL || width <= 0 || height <= 0
            || (width & 1) || (height & 1)) {
        return SAM_BAD_PARAMETER;
    }
    if (format != SAM_FORMAT_NV21) {
        return SAM_NOT_SUPPORTED;
    }
    if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
        return SAM_BAD_PARAMETER;
    }
    int quarter = rotation == 90 || rotation == 270;
    int out_width = quarter ? height : width;
    int out_height = quarter ? width : height;
    for (int dy = 0; dy < out_height; dy++) {
        uint8_t *row = dst->imageArray + (size_t) dy * out_width * 4;
        for (int dx = 0; dx < out_width; dx++) {
            int sx, sy;
            source_of(rotation, width, height, mirror ? out_width - 1 - dx : dx, dy, &sx, &sy);
            nv21_pixel_to_bgra(src, width, height, sx, sy, row + (size_t) dx * 4);
        }
    }
    dst->width = out_width;
    dst->height = out_height;
    return SAM_OK;
}

/*
 * Crops the dst->width x dst->height rectangle at (x, y) of src and scales it by ratio (0 < ratio <= 1,
 * nearest pixel). Parts of the rectangle outside src come out opaque black. dst's width and height
 * are set to those of the result.
 */
int samResize(const SamColorImage *src, int x, int y, SamColorImage *dst, double ratio, int flags) {
    (void) flags;
    if (src == NULL || dst == NULL || src->imageArray == NULL || dst->imageArray == NULL
            || dst->width <= 0 || dst->height <= 0 || !(ratio > 0.0 && ratio <= 1.0)) {
        return SAM_BAD_PARAMETER;
    }
    int out_width = (int) (dst->width * ratio + 0.5);
    int out_height = (int) (dst->height * ratio + 0.5);
    if (out_width < 1) out_width = 1;
    if (out_height < 1) out_height = 1;
    for (int dy = 0; dy < out_height; dy++) {
        int sy = y + (int) ((dy + 0.5) / ratio);
        uint8_t *row = dst->imageArray + (size_t) dy * out_width * 4;
        for (int dx = 0; dx < out_width; dx++) {
            int sx = x + (int) ((dx + 0.5) / ratio);
            uint8_t *out = row + (size_t) dx * 4;
            if (sx < 0 || sy < 0 || sx >= src->width || sy >= src->height) {
                out[0] = out[1] = out[2] = 0;
                out[3] = 255;
            } else {
                memcpy(out, src->imageArray + ((size_t) sy * src->width + sx) * 4, 4);
            }
        }
    }
    dst->width = out_width;
    dst->height = out_height;
    return SAM_OK;
}

/* ---- 4. exported face calls ---- */

static int luminance(const uint8_t *bgra) {
    return (29 * bgra[0] + 150 * bgra[1] + 77 * bgra[2]) >> 8;
}

/*
 * The centroid of the dark pixels of the box's rows top..bottom that lie between from and to and
 * inside the face (bright pixels further left and right on their row); the area's centre if none.
 */
static void eye_in(const SamColorImage *image, int threshold, int left, int right, int from, int to,
                   int top, int bottom, int *x, int *y) {
    long sum_x = 0, sum_y = 0, count = 0;
    for (int py = top; py < bottom; py++) {
        const uint8_t *row = image->imageArray + (size_t) py * image->width * 4;
        int first = right + 1, last = left - 1;
        for (int px = left; px <= right; px++) {
            if (luminance(row + (size_t) px * 4) > threshold) {
                if (px < first) first = px;
                last = px;
            }
        }
        for (int px = from; px < to; px++) {
            if (px > first && px < last && luminance(row + (size_t) px * 4) <= threshold) {
                sum_x += px;
                sum_y += py;
                count++;
            }
        }
    }
    *x = count ? (int) (sum_x / count) : (from + to) / 2;
    *y = count ? (int) (sum_y / count) : (top + bottom) / 2;
}

/*
 * Finds at most one face. rectangles gets x, y, width and height (zeros when there is none) and
 * rectanglesLength the confidence; eyeConfidences gets the left and right eye's x and y; the last
 * three outputs get the contrast, brightness and sharpness. Every measure is in thousandths. The
 * size limits and the recursive search are not used.
 */
int samDetectFacesWithImageParameters(const SamColorImage *image, int minFaceSize, int maxFaceSize,
        int maxFaces, int recursiveSearching, int *rectangles, int *rectanglesLength,
        int *eyeConfidences, int *eyeConfidencesLength, int *landmarks, int *landmarksLength) {
    (void) minFaceSize;
    (void) maxFaceSize;
    (void) maxFaces;
    (void) recursiveSearching;
    if (image == NULL || image->imageArray == NULL || image->width <= 0 || image->height <= 0
            || rectangles == NULL || rectanglesLength == NULL || eyeConfidences == NULL
            || eyeConfidencesLength == NULL || landmarks == NULL || landmarksLength == NULL) {
        return SAM_BAD_PARAMETER;
    }
    int width = image->width, height = image->height;
    int lowest = 255, highest = 0;
    for (size_t i = 0; i < (size_t) width * height; i++) {
        int l = luminance(image->imageArray + i * 4);
        if (l < lowest) lowest = l;
        if (l > highest) highest = l;
    }
    int threshold = (lowest + highest) / 2;
    int left = width, top = height, right = -1, bottom = -1;
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            if (highest - lowest >= 32 && luminance(image->imageArray + ((size_t) y * width + x) * 4) > threshold) {
                if (x < left) left = x;
                if (x > right) right = x;
                if (y < top) top = y;
                if (y > bottom) bottom = y;
            }
        }
    }
    memset(rectangles, 0, 4 * sizeof(int));
    memset(eyeConfidences, 0, 4 * sizeof(int));
    *rectanglesLength = *eyeConfidencesLength = *landmarks = *landmarksLength = 0;
    if (right - left + 1 < 4 || bottom - top + 1 < 4) {
        return SAM_OK;
    }
    long bright = 0, sum = 0;
    int box_lowest = 255, box_highest = 0, steepest = 0;
    for (int y = top; y <= bottom; y++) {
        int previous = -1;
        for (int x = left; x <= right; x++) {
            int l = luminance(image->imageArray + ((size_t) y * width + x) * 4);
            bright += l > threshold;
            sum += l;
            if (l < box_lowest) box_lowest = l;
            if (l > box_highest) box_highest = l;
            if (previous >= 0 && abs(l - previous) > steepest) steepest = abs(l - previous);
            previous = l;
        }
    }
    long area = (long) (right - left + 1) * (bottom - top + 1);
    int middle_x = (left + right + 1) / 2, middle_y = (top + bottom + 1) / 2;
    rectangles[0] = left;
    rectangles[1] = top;
    rectangles[2] = right - left + 1;
    rectangles[3] = bottom - top + 1;
    *rectanglesLength = (int) (bright * 1000 / area);
    eye_in(image, threshold, left, right, left, middle_x, top, middle_y, &eyeConfidences[0], &eyeConfidences[1]);
    eye_in(image, threshold, left, right, middle_x, right + 1, top, middle_y, &eyeConfidences[2], &eyeConfidences[3]);
    int spread = box_highest - box_lowest;
    *eyeConfidencesLength = spread * 1000 / 255;
    *landmarks = (int) (sum * 1000 / area / 255);
    *landmarksLength = spread > 0 ? steepest * 1000 / spread : 0;
    return SAM_OK;
}
