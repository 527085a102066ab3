/*
 * Kotlin lazy initializer that builds an OkHttp client with default settings. Each invoke creates
 * a new client, and SdkContext passes the shared INSTANCE to LazyKt.lazy, which calls it once per
 * context.
 */
package sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory extends Lambda implements Function0 {

    public static final OkHttpClientFactory INSTANCE;

    public OkHttpClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new OkHttpClient.Builder().build();
    }

    static {
        INSTANCE = new OkHttpClientFactory();
    }
}
