package app.document;

/**
 * Each field copies one R id when the class initializes, so callers can refer to it
 * through this class.
 */
public final class DrawableIds {
    public static final int drawableIdA = R.drawable.ic_document_check_expiration;
    public static final int drawableIdB = R.drawable.ic_document_scan_card;
    public static final int drawableIdC = R.drawable.ic_document_results_easy_to_ocr;
    public static final int drawableIdD = R.drawable.ic_document_results_led_visual_inspection;
    public static final int content = R.id.content;
    public static final int detection = R.id.detection;
    public static final int placeholder = R.id.placeholder;
    public static final int instruction = R.id.instruction;
}
