/*
 * Empty singleton object in the socket package.
 */
package com.telnevio.sinworing.app.util.socket

object SocketClient
