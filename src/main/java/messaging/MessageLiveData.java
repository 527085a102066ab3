/*
 * Lazily created shared LiveData for incoming RemoteMessage objects. postMessage uses postValue,
 * so it can be called off the main thread, and observers receive the value later on the main
 * thread.
 */
package messaging;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.RemoteMessage;

public class MessageLiveData extends MutableLiveData<RemoteMessage> {
    private static MessageLiveData instance;

    public static MessageLiveData getInstance() {
        if (instance == null) {
            instance = new MessageLiveData();
        }
        return instance;
    }

    public void postMessage(RemoteMessage message) {
        postValue(message);
    }
}
