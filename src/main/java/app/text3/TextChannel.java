/*
 * Contract for a text value that can be written to a device id, observed through LiveData or
 * listeners, and read on demand.
 */
package app.text3;

import androidx.lifecycle.LiveData;

import java.io.IOException;

public interface TextChannel {

    void addListener(Listener listener);

    interface Listener {
        void onChanged(String text);
    }

    void write(String text, String deviceId) throws IOException;

    LiveData<String> asObservable();

    String getValue();
}
