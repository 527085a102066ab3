package messaging;

import androidx.lifecycle.b0_2;

public class TokenLiveData extends b0_2<String> {
    private static TokenLiveData instance;

    /**
     * Created on the first call and shared after that.
     */
    public static TokenLiveData getInstance() {
        if (instance == null) {
            instance = new TokenLiveData();
        }
        return instance;
    }

    public void postToken(String token) {
        l(token);
    }
}
