/*
 * Builds MrzReader instances. createReader assembles an MrzRecognizerPipeline from a text
 * recognizer, a TravelDocumentDetector and the parser held by MrzParserRegistry.
 * createFallbackReader returns an EmptyMrzReader. createDependencies loads two models from the app
 * resources through ResourceResolver, obtains a DocumentOcr instance, and passes one
 * SamDocumentStore both to a SamDocumentCache and to the FeatureReader.
 */
package mrz.reader;

import android.content.Context;
import android.content.res.Resources;

import app.valvono.EmptyMrzReader;
import app.valvono.FeatureReader;
import app.valvono.MrzRecognizerPipeline;
import app.valvono.MrzTextRecognizer;
import app.valvono.SamDocumentCache;
import app.valvono.SamDocumentStore;
import app.valvono.TravelDocumentDetector;

import app.document.StringIds;

import parsing.MrzParserRegistry;

import recognition.DocumentOcr;
import recognition.FeatureModel;
import recognition.SequencerModel;

import kotlin.jvm.internal.Intrinsics;

import resource.ResourceProvider;
import resource.ResourceResolver;

public final class ReaderFactory {
    /**
     * Single shared instance, through which the static createReader reaches the private
     * createDependencies.
     */
    public static final ReaderFactory instance = new ReaderFactory();

    private ReaderFactory() {
    }

    public final MrzReader createFallbackReader() {
        return new EmptyMrzReader();
    }

    public static MrzReader createReader(MrzReader.ReaderConfiguration readerConfiguration) {
        Intrinsics.checkNotNullParameter(readerConfiguration, "configuration");
        return new MrzRecognizerPipeline(instance.createDependencies(readerConfiguration.getContext()), new TravelDocumentDetector(), MrzParserRegistry.instance.getParser());
    }

    private final MrzTextRecognizer createDependencies(Context context) {
        Resources resources = context.getResources();
        ResourceProvider resourceProvider = new ResourceResolver(resources);
        // Both models are read from resources on every createReader call, so each reader gets
        // freshly loaded models.
        FeatureModel fromBytes = FeatureModel.fromBytes(resourceProvider.readBytes(StringIds.featureModelId));
        SequencerModel fromBytes2 = SequencerModel.fromBytes(resourceProvider.readBytes(StringIds.sequencerModelId));
        DocumentOcr ocr = DocumentOcr.getInstance("samdocument");
        Intrinsics.checkNotNullExpressionValue(ocr, "getInstance(SamDocumentLibrary.NAME)");
        // The same store object is passed to the cache here and again directly to FeatureReader.
        SamDocumentStore samDocumentStore = new SamDocumentStore(ocr);
        SamDocumentCache samDocumentCache = new SamDocumentCache(samDocumentStore);
        // These model null checks run only after the OCR, store and cache have been created.
        Intrinsics.checkNotNullExpressionValue(fromBytes, "featureModel");
        Intrinsics.checkNotNullExpressionValue(fromBytes2, "sequencerModel");
        return new FeatureReader(fromBytes, fromBytes2, samDocumentCache, samDocumentStore);
    }
}
