/*
 * Default zal factory: every call returns a new fixed pool of two threads made by the given
 * ThreadFactory.
 */
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class zao implements zal {
    @Override // com.google.android.gms.internal.base.zal
    public final ExecutorService ertGN98ME9JzpBagYpa(int i, ThreadFactory threadFactory, int i2) {
        return Executors.newFixedThreadPool(2, threadFactory);
    }
}
