package messaging;

import androidx.lifecycle.b0_2;

import com.google.firebase.messaging.u0_2;

public class MessageLiveData extends b0_2<u0_2> {
    private static MessageLiveData instance;

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static MessageLiveData getInstance() {
        if (instance == null) {
            instance = new MessageLiveData();
        }
        return instance;
    }

    public void postMessage(u0_2 message) {
        l(message);
    }
}
