/*
 * Two corner detection choices: corners alone, or corners plus MRZ fillers.
 */
package app.detection;

public enum CornerDetectionMode {
    CORNERS_ONLY,
    CORNERS_AND_MRZ_FILLERS
}
