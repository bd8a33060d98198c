package com.obdevex.aizo.commend

import java.nio.charset.Charset

/** Frame layout of the ring link: 2 bytes length, 2 bytes header, 2 bytes sequence. */
object BtPackageConfig {
    val CHAR_SET: Charset = Charsets.UTF_8
    const val HEAD_LENGTH = 6
    const val DEFAULT_MTU = 20
}
