package recognition;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the native corner array (x, y pairs: top-left, top-right, bottom-right,
 * bottom-left) and a list of points in the same order.
 */
final class CornerMapper {
    private CornerMapper() {
    }

    static List<PixelPoint> toPoints(int[] samPoints) {
        List<PixelPoint> points = new ArrayList<>();
        for (int i = 0; i < samPoints.length; i += 2) {
            points.add(PixelPoint.of(samPoints[i], samPoints[i + 1]));
        }
        return points;
    }

    static int[] toSamPoints(List<PixelPoint> points) {
        int[] samPoints = new int[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            samPoints[2 * i] = points.get(i).getX();
            samPoints[2 * i + 1] = points.get(i).getY();
        }
        return samPoints;
    }
}
