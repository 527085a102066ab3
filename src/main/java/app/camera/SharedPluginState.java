/*
 * Process-wide holder for the capture configuration and the Flutter messenger, kept in static
 * fields behind a single INSTANCE. initialize sets both values together and clear resets both to
 * null. The getters return whatever is current, which is null before initialize.
 */
package app.camera;

import app.detection.DocumentAutoCaptureFragment;
import io.flutter.plugin.common.BinaryMessenger;

/// 概要
/// フラグメントに渡す共有状態
/// 同じプロセス内でのみ状態を引き継ぐ
public final class SharedPluginState
{
    public static final SharedPluginState INSTANCE = new SharedPluginState();

    public final DocumentAutoCaptureFragment.Configuration getConfiguration()
    {
        return configuration;
    }

    public final BinaryMessenger getBinaryMessenger()
    {
        return binaryMessenger;
    }

    public final void initialize(DocumentAutoCaptureFragment.Configuration configuration, BinaryMessenger binaryMessenger)
    {
        SharedPluginState.configuration = configuration;
        SharedPluginState.binaryMessenger = binaryMessenger;
    }

    public final void clear()
    {
        // A CameraFragment constructed after this call gets a null messenger.
        SharedPluginState.configuration = null;
        SharedPluginState.binaryMessenger = null;
    }

    private SharedPluginState()
    {
        super();
    }

    private static DocumentAutoCaptureFragment.Configuration configuration; 
    private static BinaryMessenger binaryMessenger;
}
