package license;

/**
 * Type of the source of this application's hardware id (HardwareId); callers cast to that class.
 */
public interface HardwareIdSource {
}
