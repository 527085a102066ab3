package face.capture;

import android.content.Context;
import android.widget.TextView;

/**
 * The instruction shown over the preview: its text view, which message it shows, and its colours.
 */
public final class InstructionView {
    public final Context context;
    public final TextView messageText;
    public final MessageSelector messageSelector = new MessageSelector();

    public InstructionView(Context context, TextView messageText) {
        this.context = context;
        this.messageText = messageText;
    }

    /** Sets the text and background colours from colour resources. */
    public void applyColors(int foregroundColorRes, int backgroundColorRes) {
        messageText.setTextColor(context.getColor(foregroundColorRes));
        messageText.setBackgroundColor(context.getColor(backgroundColorRes));
    }

    /** Lets a message through when it differs from the one shown, so the text is set once a change. */
    public static final class MessageSelector {
        private Integer shown;

        public boolean canShow(Integer message) {
            if (message == null || message.equals(shown)) {
                return false;
            }
            shown = message;
            return true;
        }

        public void reset() {
            shown = null;
        }
    }
}
