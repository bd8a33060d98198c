/*
 * Carries a size, a type code and a mutable list of byte chunks.
 */
package com.obdevex.aizo.base

data class DialFileByte(
    val byteSize: Int,
    val fileHexType: Int,
    val byteList: MutableList<ByteArray>
)
