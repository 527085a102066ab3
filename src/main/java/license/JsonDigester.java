package license;

/**
 * Type of the licence contract's digest that SignatureVerifier checks (JsonDigest); callers
 * cast to that class.
 */
public interface JsonDigester {
}
