/*
 * Returns whether Sha256Utils.verifySignature accepts the file at path against the expected
 * sha256.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.telnevio.sinworing.app.util.Sha256Utils

internal fun PressureOtaTestAc.checkFileExistSha(path: String, sha256: String): Boolean =
    Sha256Utils.verifySignature(path, sha256)
