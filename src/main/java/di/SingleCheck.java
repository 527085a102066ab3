/*
 * Wraps a Provider so that the first result its delegate returns is cached and handed out by every
 * later get. The delegate is then dropped.
 */
package di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleCheck<T> implements Provider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private SingleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    // A provider that is already wrapped is returned as it is, which avoids stacking two caches.
    if (delegate instanceof SingleCheck) {
      return delegate;
    }
    return new SingleCheck<>(delegate);
  }

  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    boolean alreadyInitialized = currentInstance != UNINITIALIZED;
    if (alreadyInitialized && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a "
              + "circular dependency.");
    }
    return newInstance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // The fast path reads the volatile field once without locking. The second read under the lock
    // catches a value that another thread stored in the meantime.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // instance is reread here rather than assumed unset, because a recursive get on this
          // thread re-enters the lock and may store a value during delegate.get(). If that value
          // is a different object, reentrantCheck throws; if it is the same object, it is kept.
          instance = reentrantCheck(instance, result);
          // delegate is cleared only after instance is set, so no later call can reach a null
          // delegate. If delegate.get() throws, both fields stay as they were and the next get
          // retries.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
