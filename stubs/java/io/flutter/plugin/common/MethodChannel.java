// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel (the engine is not served): only the
// Result a method-call handler answers through.
package io.flutter.plugin.common;

public final class MethodChannel {

    private MethodChannel() {
    }

    public interface Result {
        void success(Object result);
    }
}
