/*
 * Writes a caller-chosen display cutout mode, unchecked, into the given window layout parameters.
 */
package view.window;

import android.view.WindowManager;

/**
 * Layout Utils for window / view
 */
public abstract class WindowLayoutUtils {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
