package app.passport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import nfc.lds.ElementaryFile;
import nfc.lds.Lds1eMrtdApplication;

/**
 * Read-only snapshot of the raw bytes of each data group that is present, keyed by group number.
 * Group 6 is never entered.
 */
public final class DataGroupMap {

    public final Map dataGroups;

    public DataGroupMap(Lds1eMrtdApplication dataGroups) {
        Map dataGroupMap = new HashMap();
        // putIfPresent fills the map in place and returns the same map, so each reassignment keeps
        // one map.
        dataGroupMap = putIfPresent(dataGroupMap, 1, dataGroups.getDg1());
        dataGroupMap = putIfPresent(dataGroupMap, 2, dataGroups.getDg2());
        dataGroupMap = putIfPresent(dataGroupMap, 3, dataGroups.getDg3());
        dataGroupMap = putIfPresent(dataGroupMap, 4, dataGroups.getDg4());
        dataGroupMap = putIfPresent(dataGroupMap, 5, dataGroups.getDg5());
        dataGroupMap = putIfPresent(dataGroupMap, 7, dataGroups.getDg7());
        dataGroupMap = putIfPresent(dataGroupMap, 8, dataGroups.getDg8());
        dataGroupMap = putIfPresent(dataGroupMap, 9, dataGroups.getDg9());
        dataGroupMap = putIfPresent(dataGroupMap, 10, dataGroups.getDg10());
        dataGroupMap = putIfPresent(dataGroupMap, 11, dataGroups.getDg11());
        dataGroupMap = putIfPresent(dataGroupMap, 12, dataGroups.getDg12());
        dataGroupMap = putIfPresent(dataGroupMap, 13, dataGroups.getDg13());
        dataGroupMap = putIfPresent(dataGroupMap, 14, dataGroups.getDg14());
        dataGroupMap = putIfPresent(dataGroupMap, 15, dataGroups.getDg15());
        dataGroupMap = putIfPresent(dataGroupMap, 16, dataGroups.getDg16());

        // Wrapped only after filling, so callers cannot add or remove groups.
        this.dataGroups = Collections.unmodifiableMap(dataGroupMap);
    }

    /**
     * Adds an entry only when both the file and its bytes are non-null. A missing group becomes an
     * absent key, never a null value.
     */
    public static Map putIfPresent(Map dataGroupMap, int id, ElementaryFile elementaryFile) {
        if (elementaryFile == null) {
            return  dataGroupMap;
        }
        byte[] bytes = elementaryFile.getBytes();
        if (bytes == null) {
            return  dataGroupMap;
        }

        dataGroupMap.put(id, bytes);
        return  dataGroupMap;
    }

    /**
     * Returns null for any group that was absent, including 6.
     */
    public final byte[] getDataGroup(int id) {
        return (byte[]) this.dataGroups.get(id);
    }
}
