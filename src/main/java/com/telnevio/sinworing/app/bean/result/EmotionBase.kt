/*
 * Pairs a message with a mutable list of SinwoEmotionAlgoResultsin entries.
 */
package com.telnevio.sinworing.app.bean.result

/**
 * Copies of this class share one list, so a change made through one shows in all.
 */
data class EmotionBase(val message: String, val data: MutableList<SinwoEmotionAlgoResultsin>)
