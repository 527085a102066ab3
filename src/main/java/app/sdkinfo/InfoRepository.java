package app.sdkinfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The one process-wide set of library versions that ComponentInfoProvider appends. */
public final class InfoRepository {
  private static final InfoRepository INSTANCE = new InfoRepository();

  private final Set<ComponentInfo> entries = new HashSet<>();

  public static InfoRepository getInstance() {
    return INSTANCE;
  }

  public Set<ComponentInfo> getEntries() {
    return Collections.unmodifiableSet(entries);
  }
}
