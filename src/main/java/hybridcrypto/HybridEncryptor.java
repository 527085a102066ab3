package hybridcrypto;

/**
 * The public-key encryptor that {@code app.content.Wrapper} holds. The tree calls none of its
 * members and holds no implementation or key, so it declares none.
 */
public interface HybridEncryptor {
}
