// Stands in for AndroidAutoSize (me.jessyan.autosize, not served): cancels density adaptation for
// an activity, which then uses the system display density.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void cancelAdapt(Activity activity) {
        AutoSizeCompat.cancelAdapt(activity.getResources());
    }
}
