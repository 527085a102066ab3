/*
 * Builds the InfoProvider registration, which depends on the set of all ComponentInfo components;
 * its factory hands that set and the InfoRepository singleton to the constructor. The set is
 * joined once into a space-separated "name/version" string. The repository is read again on every
 * describe call, so its entries can change after construction. For example, components a 1.0 and b
 * 2 give "a/1.0 b/2".
 */
package app.sdkinfo;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/** Describes the registered components as space-separated name/version pairs. */
public class ComponentInfoProvider implements InfoProvider {

  private final String versions;
  private final InfoRepository store;

  @SuppressWarnings({"rawtypes"})
  ComponentInfoProvider(Set<ComponentInfo> components, InfoRepository store) {
    // Fixed at construction; only the repository part of describe reflects later changes.
    this.versions = joinEntries(components);
    this.store = store;
  }

  @SuppressWarnings("rawtypes")
  public static Component<InfoProvider> createRegistration() {
    return Component.builder(InfoProvider.class)
        .add(Dependency.setOf(ComponentInfo.class))
        .factory(container -> createInstance(container))
        .build();
  }

  private static InfoProvider createInstance(ComponentContainer container) {
    Set<ComponentInfo> infoSet = container.setOf(ComponentInfo.class);
    InfoRepository infoStore = InfoRepository.getInstance();
    return new ComponentInfoProvider(infoSet, infoStore);
  }

  private static String joinEntries(Set<ComponentInfo> infoSet) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator<ComponentInfo> it = infoSet.iterator();
    while (it.hasNext()) {
      ComponentInfo info = it.next();
      stringBuilder.append(info.getName());
      stringBuilder.append('/');
      stringBuilder.append(info.getVersion());
      // The separator goes only between entries, so there is no trailing space, and an empty set
      // yields "".
      if (it.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  @Override
  public String describe() {
    // With no repository entries the cached string is returned alone, without an added space.
    if (store.getEntries().isEmpty()) {
      return versions;
    }
    // Entries registered in the repository are appended after a space.
    return versions + " " + joinEntries(store.getEntries());
  }
}
