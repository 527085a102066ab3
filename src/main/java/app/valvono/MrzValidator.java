package app.valvono;

import java.util.List;

/**
 * Tells whether raw lines hold a whole MRZ.
 */
public interface MrzValidator {
    boolean hasValidMrzLines(List rawMrzLines);
}
