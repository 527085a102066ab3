package app.config;

import android.content.Context;

import di.ScopedProvider;

import jc.a_2;

/**
 * Factory that creates {@link ForegroundEnableBlock} instances from its providers.
 */
public final class ConfigProvider implements ScopedProvider<ForegroundEnableBlock> {
  private final a_2<Context> contextProvider;

  private final a_2<String> stringProvider;

  private final a_2<Integer> intProvider;

  public ConfigProvider(a_2<Context> contextProvider, a_2<String> stringProvider, a_2<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  public static ConfigProvider create(a_2<Context> contextProvider, a_2<String> stringProvider, a_2<Integer> intProvider) {
    return new ConfigProvider(contextProvider, stringProvider, intProvider);
  }

  public static ForegroundEnableBlock newInstance(Context context, String string, int i) {
    return new ForegroundEnableBlock(context, string, i);
  }

  @Override
  public ForegroundEnableBlock get() {
    return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
  }
}
