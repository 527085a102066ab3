/*
 * Dependency-injection factory for NamedVersionConfig: the three providers are stored at
 * construction, and each get() call asks every one of them for a fresh value and passes the
 * results to newInstance, so every call builds a new config. The static newInstance also lets
 * callers build a config straight from plain values.
 */
package app.config;

import android.content.Context;

import di.ScopedProvider;

import javax.inject.Provider;

/**
 * Factory that creates {@link NamedVersionConfig} instances from its providers.
 */
public final class ConfigProvider implements ScopedProvider<NamedVersionConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<String> stringProvider;

  private final Provider<Integer> intProvider;

  public ConfigProvider(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  public static ConfigProvider create(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
    return new ConfigProvider(contextProvider, stringProvider, intProvider);
  }

  public static NamedVersionConfig newInstance(Context context, String string, int i) {
    return new NamedVersionConfig(context, string, i);
  }

  @Override
  public NamedVersionConfig get() {
    // The Integer from intProvider is unboxed to int here, so a null from that provider throws
    // NullPointerException.
    return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
  }
}
