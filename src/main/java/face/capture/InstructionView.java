package face.capture;

import android.content.Context;
import android.widget.TextView;

/**
 * The instruction shown over the preview: its text view, which message it shows, and its colours.
 */
public final class InstructionView {
    public final Context context;
    public final TextView text;
    public final MessageTracker messageTracker = new MessageTracker();

    public InstructionView(Context context, TextView text) {
        this.context = context;
        this.text = text;
    }

    /** Sets the text and background colours from colour resources. */
    public void setColors(int foregroundColorRes, int backgroundColorRes) {
        text.setTextColor(context.getColor(foregroundColorRes));
        text.setBackgroundColor(context.getColor(backgroundColorRes));
    }

    /** Lets a message through when it differs from the one shown, so the text is set once a change. */
    public static class MessageTracker {
        private Integer shown;

        public boolean isNewMessage(Integer message) {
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
