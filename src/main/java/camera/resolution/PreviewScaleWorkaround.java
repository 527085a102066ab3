package camera.resolution;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import java.util.Locale;

public abstract class PreviewScaleWorkaround {

  public static void applyScaleWorkaround(@NonNull PreviewView preview, int targetRotation) {
    // Locale.ENGLISH keeps upper-casing independent of the device locale, e.g. the Turkish dotted
    // I.
    String device = Build.DEVICE.toUpperCase(Locale.ENGLISH);

    final boolean workaround_on5xelte =
        "ON5XELTE".equals(device) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    final boolean workaround_a3y17lte = "A3Y17LTE".equals(device);

    // On the two listed devices one axis is shrunk to 0.75: targetRotation 1 or 3 scales X, and any
    // other value scales Y.
    if (workaround_on5xelte || workaround_a3y17lte) {
      if (targetRotation == 1 || targetRotation == 3) {
        preview.setScaleX(0.75f);
      } else {
        preview.setScaleY(0.75f);
      }
    }
  }
}
