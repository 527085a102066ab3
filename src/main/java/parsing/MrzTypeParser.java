package parsing;

import java.util.List;

import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;

/**
 * Parses MRZ lines of a given format into a MachineReadableZone.
 */
public interface MrzTypeParser {
  MachineReadableZone parse(List<String> lines, MrzFormat format);
}
