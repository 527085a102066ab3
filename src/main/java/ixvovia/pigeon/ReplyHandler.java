/*
 * One-argument callback that turns the outcome of an asynchronous call into a channel reply. A
 * failure becomes the ChannelErrors error list. Any other outcome becomes a one-element list
 * holding null, so a success value is never sent.
 */
package ixvovia.pigeon;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.internal.Lambda;

final class ReplyHandler extends Lambda implements Function1 {
    final BasicMessageChannel.Reply<Object> reply;

    ReplyHandler(BasicMessageChannel.Reply<Object> reply) {
        super(1);
        this.reply = reply;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        handleResult(obj);
        return Unit.INSTANCE;
    }

    public final void handleResult(Object obj) {
        List listWrapError;
        BasicMessageChannel.Reply<Object> reply = this.reply;
        // Results.exceptionOf supplies the failure held in the outcome. A non-null result selects
        // the error reply, and anything else counts as success.
        Throwable error = Results.exceptionOf(obj);
        if (error != null) {
            listWrapError = ChannelErrors.wrapError(error);
        } else {
            listWrapError = ChannelErrors.wrapResult(null);
        }
        reply.reply(listWrapError);
    }
}
