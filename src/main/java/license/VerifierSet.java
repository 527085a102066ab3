package license;

/**
 * Type of the licence verifiers that SdkState holds (VerifierChain); callers cast to that class.
 */
public interface VerifierSet {
}
