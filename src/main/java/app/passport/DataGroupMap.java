/*
 * Copies the raw bytes of the data groups present in an LDS1 eMRTD application into a read-only
 * map keyed by data group number, so callers can fetch a group's bytes by its number. The
 * constructor fills a HashMap through chained putIfPresent calls, then wraps it as unmodifiable.
 * getDataGroup only reads from that map.
 */
package app.passport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import nfc.lds.ElementaryFile;
import nfc.lds.Lds1eMrtdApplication;

public final class DataGroupMap {

    public final Map dataGroups;

    public DataGroupMap(Lds1eMrtdApplication dataGroups) {
        Map dataGroupMap = new HashMap();
        dataGroupMap = putIfPresent(dataGroupMap, 1, dataGroups.getDataGroup1());
        dataGroupMap = putIfPresent(dataGroupMap, 2, dataGroups.getDataGroup2());
        dataGroupMap = putIfPresent(dataGroupMap, 3, dataGroups.getDataGroup3());
        dataGroupMap = putIfPresent(dataGroupMap, 4, dataGroups.getDataGroup4());
        dataGroupMap = putIfPresent(dataGroupMap, 5, dataGroups.getDataGroup5());
        // Number 6 is never requested, so getDataGroup(6) always returns null.
        dataGroupMap = putIfPresent(dataGroupMap, 7, dataGroups.getDataGroup7());
        dataGroupMap = putIfPresent(dataGroupMap, 8, dataGroups.getDataGroup8());
        dataGroupMap = putIfPresent(dataGroupMap, 9, dataGroups.getDataGroup9());
        dataGroupMap = putIfPresent(dataGroupMap, 10, dataGroups.getDataGroup10());
        dataGroupMap = putIfPresent(dataGroupMap, 11, dataGroups.getDataGroup11());
        dataGroupMap = putIfPresent(dataGroupMap, 12, dataGroups.getDataGroup12());
        dataGroupMap = putIfPresent(dataGroupMap, 13, dataGroups.getDataGroup13());
        dataGroupMap = putIfPresent(dataGroupMap, 14, dataGroups.getDataGroup14());
        dataGroupMap = putIfPresent(dataGroupMap, 15, dataGroups.getDataGroup15());
        dataGroupMap = putIfPresent(dataGroupMap, 16, dataGroups.getDataGroup16());

        this.dataGroups = Collections.unmodifiableMap(dataGroupMap);
    }

    /**
     * Adds the file's bytes under id and returns the same map, which lets the calls be chained. A
     * null file or a null byte array leaves the map unchanged, so that group reads as absent
     * rather than empty.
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

    public final byte[] getDataGroup(int id) {
        // Returns null for any id without an entry, including 6 and any number outside 1 to 16.
        return (byte[]) this.dataGroups.get(id);
    }
}
