package ixvovia.pigeon;

import java.util.List;

import kc.Result;
import kc.Unit;

import vc.Function1;

import wb.BasicMessageChannel;

import wc.Lambda;

/**
 * Turns a Result callback into a channel reply. A failure becomes the three-element error list.
 */
final class ReplyHandler extends Lambda implements Function1 {
    final BasicMessageChannel.Reply<Object> reply;

    ReplyHandler(BasicMessageChannel.Reply<Object> reply) {
        super(1);
        this.reply = reply;
    }

    @Override // vc.Function1
    public Object invoke(Object obj) {
        handleResult(((Result) obj).i());
        return Unit.INSTANCE;
    }

    public final void handleResult(Object obj) {
        List listWrapError;
        BasicMessageChannel.Reply<Object> reply = this.reply;
        Throwable error = Result.d(obj);
        // On success the stored value is ignored, and the reply is a one-element list holding
        // null.
        if (error != null) {
            listWrapError = ChannelErrors.wrapError(error);
        } else {
            listWrapError = ChannelErrors.wrapResult(null);
        }
        reply.reply(listWrapError);
    }
}
