/*
 * Declares a factory that builds an ExecutorService from two int values and a ThreadFactory.
 */
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface zal {
    ExecutorService ertGN98ME9JzpBagYpa(int i, ThreadFactory threadFactory, int i2);
}
