/*
 * Empty class that adds nothing to ApplicationIdCheck beyond implementing it.
 */
package license;

public final class ApplicationIdVerifier implements ApplicationIdCheck {}
