/*
 * Stand-in for the native samdocument library (the document engine, not to be had), loaded through
 * JNA as "samdocument" (stubs/java/com/bribetra/sam/ocr/connector/jnawrapper/document). The build
 * compiles it with gcc, together with the image calls of samface.c (samInit, samSetFormat,
 * samRotate, samResize), into target/native/libsamdocument.so.
 *
 * Images are 4 bytes a pixel, in the order B, G, R, A. Every call returns a status: 0 on success.
 *
 * Document detection, the simplest rule on the pixels:
 *   - luminance L = (299 R + 587 G + 114 B) / 1000; the threshold T is the mean L of the image;
 *     a pixel with L > T belongs to the document (a bright card on a dark ground);
 *   - no such pixel (a flat image): no document, the score is 0;
 *   - corners: the document pixels with the least x + y (top-left), the largest x - y (top-right),
 *     the largest x + y (bottom-right) and the largest y - x (bottom-left);
 *   - score: the document pixels over the area of the corners' quadrangle, at most 1;
 *   - width-to-height ratio: (top + bottom edge) / (left + right edge);
 *   - in the corners' bounding box: brightness is the mean L / 255, contrast (max L - min L) / 255,
 *     sharpness the largest change of L over two pixels, across or down, / (max L - min L).
 *   Ratio, brightness, contrast and sharpness are given times 1000.
 *
 * Rectification maps the document's quadrangle onto the target's through the perspective
 * transform of the four corner pairs, sampling the source bilinearly.
 *
 * Recognition hands the text to Debian's Tesseract (C API, English data, the MRZ characters only,
 * one block of text); the feature and sequencer models are not read. Tesseract gives a run of equal
 * characters as one symbol whose box spans the run, so a '<' symbol is written as as many fillers as
 * its box, less any part inside its neighbours' boxes, spans character pitches of its line (at least
 * one), their centres spread over the box; the pitch is the mean of the advances from one symbol's
 * left edge to the next that lie within a quarter of their median. An MRZ in the OCR-B font is not
 * read: Tesseract's English data reads OCR-B's '<' as 'K'.
 */
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <string.h>
#include <stdlib.h>
#include <tesseract/capi.h>

/* The layout of SamColorImage in the JNA wrapper: width, height, pixels. */
typedef struct {
    int32_t width;
    int32_t height;
    uint8_t *imageArray;
} SamColorImage;

enum { SAM_OK = 0, SAM_MEMORY = 2, SAM_FILE_IO = 3, SAM_INVALID_DATA = 4, SAM_BAD_PARAMETER = 5 };

static int luminance(const uint8_t *bgra) {
    return (299 * bgra[2] + 587 * bgra[1] + 114 * bgra[0]) / 1000;
}

static int valid(const SamColorImage *image) {
    return image != NULL && image->imageArray != NULL && image->width > 0 && image->height > 0;
}

/* Twice the signed area of a quadrangle given as x, y pairs. */
static double doubled_area(const int32_t *p) {
    double sum = 0;
    for (int i = 0; i < 4; i++) {
        int j = (i + 1) % 4;
        sum += (double) p[2 * i] * p[2 * j + 1] - (double) p[2 * j] * p[2 * i + 1];
    }
    return sum;
}

static double distance(const int32_t *p, int i, int j) {
    return hypot(p[2 * j] - p[2 * i], p[2 * j + 1] - p[2 * i + 1]);
}

int samDetectDocument(const SamColorImage *image, int speed, int flag1, int flag2, int flag3,
                      int32_t *points, int32_t *angles, double *score, int32_t *contrast,
                      int32_t *brightness, int32_t *sharpness) {
    (void) speed; (void) flag1; (void) flag2; (void) flag3;
    if (!valid(image) || points == NULL || angles == NULL || score == NULL || contrast == NULL
            || brightness == NULL || sharpness == NULL) {
        return SAM_BAD_PARAMETER;
    }
    int w = image->width, h = image->height;
    const uint8_t *px = image->imageArray;
    double total = 0;
    for (long i = 0; i < (long) w * h; i++) {
        total += luminance(px + 4 * i);
    }
    double threshold = total / ((double) w * h);
    long count = 0;
    long best[4] = {0};
    int32_t corners[8] = {0};
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            if (luminance(px + 4 * ((long) y * w + x)) <= threshold) continue;
            long keys[4] = {-(x + y), x - y, x + y, y - x};
            for (int c = 0; c < 4; c++) {
                if (count == 0 || keys[c] > best[c]) {
                    best[c] = keys[c];
                    corners[2 * c] = x;
                    corners[2 * c + 1] = y;
                }
            }
            count++;
        }
    }
    memset(angles, 0, 2 * sizeof(int32_t));
    memcpy(points, corners, sizeof(corners));
    *score = 0;
    *contrast = *brightness = *sharpness = 0;
    if (count == 0) {
        return SAM_OK;
    }
    double area = fabs(doubled_area(corners)) / 2;
    *score = area > 0 && count < area ? count / area : 1.0;
    double vertical = distance(corners, 0, 3) + distance(corners, 1, 2);
    angles[0] = vertical > 0 ? (int32_t) lround(1000 * (distance(corners, 0, 1) + distance(corners, 3, 2)) / vertical) : 0;

    int left = w, top = h, right = 0, bottom = 0;
    for (int c = 0; c < 4; c++) {
        if (corners[2 * c] < left) left = corners[2 * c];
        if (corners[2 * c] > right) right = corners[2 * c];
        if (corners[2 * c + 1] < top) top = corners[2 * c + 1];
        if (corners[2 * c + 1] > bottom) bottom = corners[2 * c + 1];
    }
    double sum = 0;
    int least = 255, most = 0, step = 0;
    for (int y = top; y <= bottom; y++) {
        for (int x = left; x <= right; x++) {
            int l = luminance(px + 4 * ((long) y * w + x));
            sum += l;
            if (l < least) least = l;
            if (l > most) most = l;
            if (x + 2 <= right) {
                int d = abs(luminance(px + 4 * ((long) y * w + x + 2)) - l);
                if (d > step) step = d;
            }
            if (y + 2 <= bottom) {
                int d = abs(luminance(px + 4 * ((long) (y + 2) * w + x)) - l);
                if (d > step) step = d;
            }
        }
    }
    *brightness = (int32_t) lround(1000 * sum / ((double) (right - left + 1) * (bottom - top + 1)) / 255);
    *contrast = (int32_t) lround(1000.0 * (most - least) / 255);
    *sharpness = most > least ? (int32_t) lround(1000.0 * step / (most - least)) : 0;
    return SAM_OK;
}

/*
 * Solves the 8 x 8 system of the perspective transform that takes the target corners (u, v) to
 * the source corners (x, y): x = (h0 u + h1 v + h2) / (h6 u + h7 v + 1), y likewise with h3..h5.
 */
static int solve_transform(const int32_t *target, const int32_t *source, double *hom) {
    double m[8][9];
    for (int i = 0; i < 4; i++) {
        double u = target[2 * i], v = target[2 * i + 1], x = source[2 * i], y = source[2 * i + 1];
        double row1[9] = {u, v, 1, 0, 0, 0, -u * x, -v * x, x};
        double row2[9] = {0, 0, 0, u, v, 1, -u * y, -v * y, y};
        memcpy(m[2 * i], row1, sizeof(row1));
        memcpy(m[2 * i + 1], row2, sizeof(row2));
    }
    for (int c = 0; c < 8; c++) {
        int pivot = c;
        for (int r = c + 1; r < 8; r++) {
            if (fabs(m[r][c]) > fabs(m[pivot][c])) pivot = r;
        }
        if (fabs(m[pivot][c]) < 1e-9) return 0;
        for (int k = 0; k < 9; k++) {
            double t = m[c][k]; m[c][k] = m[pivot][k]; m[pivot][k] = t;
        }
        for (int r = 0; r < 8; r++) {
            if (r == c) continue;
            double f = m[r][c] / m[c][c];
            for (int k = c; k < 9; k++) m[r][k] -= f * m[c][k];
        }
    }
    for (int c = 0; c < 8; c++) hom[c] = m[c][8] / m[c][c];
    return 1;
}

int samRectifyDocument(const SamColorImage *src, const int32_t *srcCorners, SamColorImage *dst,
                       const int32_t *dstCorners, int flags) {
    (void) flags;
    double hom[8];
    if (!valid(src) || !valid(dst) || srcCorners == NULL || dstCorners == NULL) {
        return SAM_BAD_PARAMETER;
    }
    if (!solve_transform(dstCorners, srcCorners, hom)) {
        return SAM_INVALID_DATA;
    }
    for (int v = 0; v < dst->height; v++) {
        for (int u = 0; u < dst->width; u++) {
            double d = hom[6] * u + hom[7] * v + 1;
            double x = (hom[0] * u + hom[1] * v + hom[2]) / d;
            double y = (hom[3] * u + hom[4] * v + hom[5]) / d;
            uint8_t *out = dst->imageArray + 4 * ((long) v * dst->width + u);
            int x0 = (int) floor(x), y0 = (int) floor(y);
            if (x0 < 0 || y0 < 0 || x0 + 1 >= src->width || y0 + 1 >= src->height) {
                out[0] = out[1] = out[2] = 0;
                out[3] = 255;
                continue;
            }
            double fx = x - x0, fy = y - y0;
            const uint8_t *p = src->imageArray + 4 * ((long) y0 * src->width + x0);
            const uint8_t *q = p + 4 * (long) src->width;
            for (int k = 0; k < 4; k++) {
                double top = p[k] * (1 - fx) + p[k + 4] * fx;
                double bottom = q[k] * (1 - fx) + q[k + 4] * fx;
                out[k] = (uint8_t) lround(top * (1 - fy) + bottom * fy);
            }
        }
    }
    return SAM_OK;
}

static TessBaseAPI *ocr;
static pthread_mutex_t ocr_lock = PTHREAD_MUTEX_INITIALIZER;

/* A symbol as Tesseract gives it: its text, its box and the index of its line. */
typedef struct {
    char *text;
    int left, top, right, bottom, line;
} Symbol;

static int compare_ints(const void *a, const void *b) {
    return *(const int *) a - *(const int *) b;
}

/*
 * The character pitch of the line held by symbols[first, end): of the advances from one symbol's left
 * edge to the next one's, the mean of those within a quarter of their median; 0 for a line of one
 * symbol. advances has room for end - first values.
 */
static double line_pitch(const Symbol *symbols, int first, int end, int *advances) {
    int count = 0;
    for (int i = first + 1; i < end; i++) {
        if (symbols[i].left > symbols[i - 1].left) advances[count++] = symbols[i].left - symbols[i - 1].left;
    }
    if (count == 0) return 0;
    qsort(advances, count, sizeof(int), compare_ints);
    int median = advances[count / 2], near = 0;
    double sum = 0;
    for (int i = 0; i < count; i++) {
        if (4 * abs(advances[i] - median) <= median) {
            sum += advances[i];
            near++;
        }
    }
    return sum / near;
}

/*
 * Writes the recognised lines to text (UTF-8, lines split by '\n', NUL-terminated), at most maxRows
 * lines and maxChars characters with the newlines; per line its confidence (0..1000), per
 * character index a centre inside the character's box. The angle is 0. A '<' symbol may stand for
 * a run of fillers (see the top of the file).
 */
int samRecognizeDocument(const SamColorImage *image, int maxRotation, const uint8_t *featureModel,
                         const uint8_t *sequencerModel, int maxRows, int maxChars, char *text,
                         int32_t *lineConfidences, int32_t *xs, int32_t *ys, int32_t *angle,
                         int32_t *confidence) {
    (void) maxRotation;
    if (!valid(image) || featureModel == NULL || sequencerModel == NULL || maxRows <= 0 || maxChars <= 0
            || text == NULL || lineConfidences == NULL || xs == NULL || ys == NULL || angle == NULL
            || confidence == NULL) {
        return SAM_BAD_PARAMETER;
    }
    uint8_t *gray = malloc((size_t) image->width * image->height);
    if (gray == NULL) return SAM_MEMORY;
    for (long i = 0; i < (long) image->width * image->height; i++) {
        gray[i] = (uint8_t) luminance(image->imageArray + 4 * i);
    }
    pthread_mutex_lock(&ocr_lock);
    if (ocr == NULL) {
        ocr = TessBaseAPICreate();
        if (TessBaseAPIInit3(ocr, NULL, "eng") != 0) {
            TessBaseAPIDelete(ocr);
            ocr = NULL;
            pthread_mutex_unlock(&ocr_lock);
            free(gray);
            return SAM_FILE_IO;
        }
        TessBaseAPISetVariable(ocr, "tessedit_char_whitelist", "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789<");
        TessBaseAPISetVariable(ocr, "tessedit_do_invert", "0");
        TessBaseAPISetPageSegMode(ocr, PSM_SINGLE_BLOCK);
    }
    TessBaseAPISetImage(ocr, gray, image->width, image->height, 1, image->width);
    TessBaseAPISetSourceResolution(ocr, 300);
    Symbol *symbols = NULL;
    int count = 0, capacity = 0, lines = 0, status = SAM_OK;
    if (TessBaseAPIRecognize(ocr, NULL) == 0) {
        TessResultIterator *it = TessBaseAPIGetIterator(ocr);
        if (it != NULL) {
            const TessPageIterator *page = TessResultIteratorGetPageIterator(it);
            do {
                char *symbol = TessResultIteratorGetUTF8Text(it, RIL_SYMBOL);
                if (symbol == NULL) continue;
                if (lines == 0 || TessPageIteratorIsAtBeginningOf(page, RIL_TEXTLINE)) {
                    if (lines == maxRows) {
                        TessDeleteText(symbol);
                        break;
                    }
                    float lineConfidence = TessResultIteratorConfidence(it, RIL_TEXTLINE);
                    lineConfidences[lines++] = (int32_t) lroundf(10 * (lineConfidence < 0 ? 0 : lineConfidence));
                }
                if (count == capacity) {
                    Symbol *grown = realloc(symbols, sizeof(Symbol) * (capacity = 2 * capacity + 64));
                    if (grown == NULL) {
                        TessDeleteText(symbol);
                        status = SAM_MEMORY;
                        break;
                    }
                    symbols = grown;
                }
                Symbol *s = &symbols[count++];
                s->text = symbol;
                s->line = lines - 1;
                TessPageIteratorBoundingBox(page, RIL_SYMBOL, &s->left, &s->top, &s->right, &s->bottom);
            } while (TessResultIteratorNext(it, RIL_SYMBOL));
            TessResultIteratorDelete(it);
        }
    }
    int n = 0, rows = 0;
    int *advances = status == SAM_OK && count > 0 ? malloc(sizeof(int) * count) : NULL;
    if (count > 0 && advances == NULL) status = SAM_MEMORY;
    for (int first = 0, end; status == SAM_OK && first < count && n < maxChars; first = end) {
        for (end = first + 1; end < count && symbols[end].line == symbols[first].line; end++) {
        }
        if (rows > 0 && n + 1 >= maxChars) break;
        if (rows++ > 0) text[n++] = '\n';
        double pitch = line_pitch(symbols, first, end, advances);
        for (int i = first; i < end && n < maxChars; i++) {
            const Symbol *s = &symbols[i];
            /* Boxes may reach into their neighbours' boxes: the part outside them is the symbol's. */
            int left = i > first && symbols[i - 1].right > s->left ? symbols[i - 1].right : s->left;
            int right = i + 1 < end && symbols[i + 1].left < s->right ? symbols[i + 1].left : s->right;
            if (right <= left) {
                left = s->left;
                right = s->right;
            }
            int width = right - left;
            long repeat = strcmp(s->text, "<") == 0 && pitch > 0 ? lround(width / pitch) : 1;
            if (repeat < 1) repeat = 1;
            for (long k = 0; k < repeat && n < maxChars; k++) {
                for (const char *c = s->text; *c != '\0' && n < maxChars; c++) {
                    xs[n] = left + (int) ((2 * k + 1) * width / (2 * repeat));
                    ys[n] = (s->top + s->bottom) / 2;
                    text[n++] = *c;
                }
            }
        }
    }
    text[n] = '\0';
    *angle = 0;
    *confidence = rows > 0 ? 10 * TessBaseAPIMeanTextConf(ocr) : 0;
    pthread_mutex_unlock(&ocr_lock);
    for (int i = 0; i < count; i++) TessDeleteText(symbols[i].text);
    free(symbols);
    free(advances);
    free(gray);
    return status;
}
