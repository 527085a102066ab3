package app.passport;

import app.access.PaceResult;

public interface PaceAuthenticator {
    PaceResult authenticate(zi.h_2 paceKey) throws zi.j_2;
}
