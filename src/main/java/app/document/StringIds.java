/*
 * Copies resource ids into constants; the two model ids point into R.raw, not R.string, though
 * they sit alongside the strings.
 */
package app.document;

public final class StringIds {
    public static final int stringIdA = R.string.sdk_document_core_disclosure_legacy_checkbox_4;
    public static final int stringIdB = R.string.sdk_document_core_disclosure_legacy_checkbox_2;
    public static final int instruction = R.string.document_instruction_hold_still;
    public static final int featureModelId = R.raw.document_feature_model;
    public static final int sequencerModelId = R.raw.document_sequencer_model;
}
