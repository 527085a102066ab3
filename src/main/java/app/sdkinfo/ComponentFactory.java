package app.sdkinfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** Creates set components carrying a name/version pair. */
public class ComponentFactory {

  /**
   * The version is fixed now, at the time of this call.
   */
  public static Component<?> createComponent(String libraryName, String version) {
    return Component.intoSet(ComponentInfo.create(libraryName, version), ComponentInfo.class);
  }

  /** Creates a component whose version is resolved from the application context. */
  @SuppressWarnings("unchecked")
  public static Component<?> createComponentWithContext(
      String libraryName, ComponentFactory.VersionExtractor<Context> extractVersion) {
    // The version is resolved each time the container builds this component, from the Context that
    // the container supplies.
    return Component.intoSetBuilder(ComponentInfo.class)
        .add(Dependency.required(Context.class))
        .factory(
            container -> {
              Context context = container.get(Context.class);
              return ComponentInfo.create(libraryName, extractVersion.resolve(context));
            })
        .build();
  }

  /** Resolves a string value from the given input. */
  public interface VersionExtractor<T> {
    /**
     * The parameter is named context but may be of any type T.
     */
    String resolve(T context);
  }
}
