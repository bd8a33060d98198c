/*
 * Carries a single read-only integer progress value as a SinwoHealthCardsin subtype.
 */
package com.telnevio.sinworing.app.bean.healther

class SinwoRecoverCardsin(val progress: Int) : SinwoHealthCardsin()
