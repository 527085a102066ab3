/*
 * An immutable value built only through create, which stores both strings as given.
 */
package app.sdkinfo;

/** A library's name and version. */
public final class ComponentInfo {
  /**
   * equals and hashCode are not overridden, so equal name and version pairs stay separate HashSet
   * entries.
   */
  private final String name;
  private final String version;

  private ComponentInfo(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public static ComponentInfo create(String name, String version) {
    return new ComponentInfo(name, version);
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }
}
