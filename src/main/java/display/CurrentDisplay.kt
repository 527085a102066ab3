package display

import android.content.Context
import android.view.Display
import android.view.WindowManager

/** The display that the context shows on. */
@Suppress("DEPRECATION")
fun currentDisplay(context: Context): Display =
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
