/*
 * A SinwoHealthCardsin subtype with no fields, identified by its class alone.
 */
package com.telnevio.sinworing.app.bean.healther

class SinwoVitalityCardsin : SinwoHealthCardsin()
