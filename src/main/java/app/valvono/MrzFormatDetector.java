package app.valvono;

import java.util.ArrayList;

/**
 * Picks the travel document type that recognised MRZ lines have.
 */
public interface MrzFormatDetector {
    MrzLineResult detectFormat(ArrayList lines);
}
