/*
 * Lazily created shared LiveData holding a token string. postToken uses postValue, so when several
 * posts arrive quickly only the latest reaches observers.
 */
package messaging;

import androidx.lifecycle.MutableLiveData;

public class TokenLiveData extends MutableLiveData<String> {
    private static TokenLiveData instance;

    public static TokenLiveData getInstance() {
        if (instance == null) {
            instance = new TokenLiveData();
        }
        return instance;
    }

    public void postToken(String token) {
        postValue(token);
    }
}
