package app.passport;

import app.auth.AuthState;

public interface DocumentSource {
    AuthState getData();
}
