package app.sdkinfo;

import kotlin.KotlinVersion;

/** Reads the Kotlin runtime version; null when the Kotlin runtime is not available. */
public final class VersionReader {

  public static String readVersion() {
    // Only NoClassDefFoundError is caught; any other error still propagates.
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError error) {
      return null;
    }
  }

}
