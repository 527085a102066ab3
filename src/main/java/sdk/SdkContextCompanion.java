package sdk;

/**
 * SdkContext's companion object; it holds nothing.
 */
public final class SdkContextCompanion {
}
