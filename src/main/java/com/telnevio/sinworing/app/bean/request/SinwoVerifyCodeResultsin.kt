/*
 * Holds a verification code string with its expiry time as an Int.
 */
package com.telnevio.sinworing.app.bean.request

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the encoder and decoder, keyed by these property names.
 */
@Serializable
data class SinwoVerifyCodeResultsin(val expiretime: Int, val verificationcode:String)
