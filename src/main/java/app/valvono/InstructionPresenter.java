package app.valvono;

import android.content.Context;
import android.widget.TextView;

import face.capture.InstructionView;

/**
 * Shows the capture instruction in a label: its text through the hint, its colours per stage.
 */
public final class InstructionPresenter {
    public final TextView label;
    public final Hint hint = new Hint();
    private final Context context;

    public InstructionPresenter(Context context, TextView label) {
        this.context = context;
        this.label = label;
    }

    /**
     * Colours the label: the background and the text, both colour resources.
     */
    public void setColors(int background, int text) {
        label.setBackgroundColor(context.getColor(background));
        label.setTextColor(context.getColor(text));
    }

    /**
     * The message shown last (InstructionView's tracker); a message is accepted only when it differs
     * from it.
     */
    public static final class Hint extends InstructionView.MessageTracker {
        public boolean accepts(Integer message) {
            return isNewMessage(message);
        }
    }
}
