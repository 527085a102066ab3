// Stand-in for the Flutter engine's platform-view registry (the engine is not served): keeps the
// factories by view type and creates a view as the engine does, decoding the creation params with
// the factory's codec.
package io.flutter.plugin.platform;

import android.content.Context;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistryImpl implements PlatformViewRegistry {

    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    public PlatformView createView(Context context, String viewTypeId, int viewId, ByteBuffer encodedParams) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewTypeId);
        }
        Object args = encodedParams == null ? null : factory.getCreateArgsCodec().decodeMessage(encodedParams);
        return factory.create(context, viewId, args);
    }
}
