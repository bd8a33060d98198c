// Stands in for XXPermissions (com.hjq.permissions, not served): the result callback of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the refused permissions; never is true when the system won't ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
