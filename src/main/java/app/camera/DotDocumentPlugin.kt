package app.camera

import app.document.model.DocumentAutoCaptureHostApi
import io.flutter.embedding.engine.plugins.FlutterPlugin

/** The document plug-in: the document auto-capture view, whose fragment sets up the host API. */
class DotDocumentPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        binding.platformViewRegistry.registerViewFactory(VIEW_TYPE, CameraViewFactory(binding.binaryMessenger))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        DocumentAutoCaptureHostApi.setUp(binding.binaryMessenger, null)
    }

    companion object {
        const val VIEW_TYPE = "plugins.bribetra.com/dot_document/document_auto_capture"
    }
}
