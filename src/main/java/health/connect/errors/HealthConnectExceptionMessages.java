package health.connect.errors;

import android.health.connect.HealthConnectException;

/**
 * Utilities for extracting health connect exception related error messages
 */
public abstract class HealthConnectExceptionMessages {

    /**
     * Returns the message unchanged; like any Throwable message, it may be null.
     */
    public static String getExceptionMessage(HealthConnectException ex) {
        return ex.getMessage();
    }
}
