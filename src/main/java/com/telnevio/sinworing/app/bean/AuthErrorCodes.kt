/*
 * Holds two auth error code strings as compile-time constants.
 */
package com.telnevio.sinworing.app.bean

const val ERROR_CODE_EXPIRED_ACCESS_TOKEN = "AUTH_0004";
const val ERROR_CODE_JWT_HAS_EXPIRED = "AUTH_0011";
