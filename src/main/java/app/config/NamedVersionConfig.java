package app.config;

import android.content.Context;

/**
 * What ConfigProvider builds: the context, the name and the number that its three providers give.
 */
public final class NamedVersionConfig {
  private final Context context;
  private final String name;
  private final int version;

  public NamedVersionConfig(Context context, String name, int version) {
    this.context = context;
    this.name = name;
    this.version = version;
  }
}
