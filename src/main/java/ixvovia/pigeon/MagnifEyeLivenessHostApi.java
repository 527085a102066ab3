/*
 * Declares the native side of two operations that Dart can call, and binds them to named message
 * channels. setUp attaches a start handler that replies as soon as start returns. It attaches a
 * stopAsync handler that replies only when the implementation calls back. Every reply is either a
 * one-element list holding null or the three-element error list from ChannelErrors. Both channels
 * use one plain StandardMessageCodec, made lazily through CodecFactory on first use.
 */
package ixvovia.pigeon;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.jvm.internal.Intrinsics;

public interface MagnifEyeLivenessHostApi {
    public static final HostApiSetup INSTANCE = HostApiSetup.INSTANCE;

    void start();

    /**
     * The implementation must call the callback once with the outcome. Until it does, the Dart
     * caller gets no reply.
     */
    void stopAsync(Function1<? super Result<Unit>, Unit> result);

    public static final class HostApiSetup {
        static final HostApiSetup INSTANCE = new HostApiSetup();
        /**
         * Created on the first getCodec call and then reused for both channels.
         */
        private static final Lazy<StandardMessageCodec> codec = LazyKt.lazy(CodecFactory.INSTANCE);

        private HostApiSetup() {
        }

        public final MessageCodec<Object> getCodec() {
            return codec.getValue();
        }

        public final void setUp(BinaryMessenger binaryMessenger, final MagnifEyeLivenessHostApi api) {
            Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
            BasicMessageChannel basicMessageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.dot_face_lite_android.MagnifEyeLivenessHostApi.start", getCodec());
            // A null api removes both handlers, so messages on these channel names no longer reach
            // any handler.
            if (api != null) {
                basicMessageChannel.setMessageHandler((obj, reply) -> handleStart(api, obj, reply));
            } else {
                basicMessageChannel.setMessageHandler(null);
            }
            BasicMessageChannel basicMessageChannel2 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.dot_face_lite_android.MagnifEyeLivenessHostApi.stopAsync", getCodec());
            if (api != null) {
                basicMessageChannel2.setMessageHandler((obj, reply) -> handleStopAsync(api, obj, reply));
            } else {
                basicMessageChannel2.setMessageHandler(null);
            }
        }

        /**
         * The incoming message carries nothing used here. Any throwable from start, errors
         * included, is caught and sent back as an error list instead of reaching the messenger.
         */
        private static final void handleStart(MagnifEyeLivenessHostApi api, Object obj, BasicMessageChannel.Reply reply) {
            Intrinsics.checkNotNullParameter(reply, "reply");
            List result;
            try {
                api.start();
                result = CollectionsKt.listOf((Object) null);
            } catch (Throwable th) {
                result = ChannelErrors.wrapError(th);
            }
            reply.reply(result);
        }

        private static final void handleStopAsync(MagnifEyeLivenessHostApi api, Object obj, BasicMessageChannel.Reply reply) {
            Intrinsics.checkNotNullParameter(reply, "reply");
            // No reply is sent here. ReplyHandler sends it when the implementation invokes the
            // callback.
            api.stopAsync(new ReplyHandler(reply));
        }
    }
}
