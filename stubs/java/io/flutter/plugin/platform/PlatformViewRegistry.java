// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewRegistry (the engine is not served).
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {

    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
