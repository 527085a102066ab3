/*
 * Exposes one layout resource id as a constant for other code.
 */
package app.document;

public final class LayoutIds {
    public static final int layoutId = R.layout.fragment_document_sdk_core_disclosure_legacy_unified;
}
