/*
 * Common contract: turn MRZ text lines into a MachineReadableZone.
 */
package mrz.parser;

import app.travel.mrz.MachineReadableZone;

import java.util.List;

public interface MrzParser {
    MachineReadableZone parse(List list);
}
