/*
 * Declares an empty abstract class, which can be subclassed but never instantiated directly.
 */
package com.google.android.material.textfield;

public abstract class ZYADpjC8YSrTyxQFLc2VWrPg0beaR4VTEtsve {
}
