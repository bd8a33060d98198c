package health.connect.errors;

import android.health.connect.HealthConnectException;

/**
 * Utilities for extracting health connect exception related error codes
 */
public abstract class HealthConnectErrorCodes {

    /**
     * Returns the platform error code unchanged; a null exception throws NullPointerException.
     */
    public static int getExceptionErrorCode(HealthConnectException ex) {
        return ex.getErrorCode();
    }
}
