package license;

/**
 * Type of the application-id check that HardwareIdVerifier holds (ApplicationIdVerifier);
 * callers cast to that class.
 */
public interface ApplicationIdCheck {
}
