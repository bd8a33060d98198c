/*
 * Exception type that carries only a message string.
 */
package com.telnevio.sinworing.app.util.socket

class NoneAccessException(message: String) : Exception(message)
