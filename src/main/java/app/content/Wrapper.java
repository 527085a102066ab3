package app.content;

import hybridcrypto.HybridEncryptor;

public final class Wrapper {
    public final HybridEncryptor source;
    public Wrapper(HybridEncryptor hybridEncryptor) {
        wc.m_2.e(hybridEncryptor, "");
        this.source = hybridEncryptor;
    }
}
