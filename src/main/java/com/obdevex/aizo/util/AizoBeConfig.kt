package com.obdevex.aizo.util

object AizoBeConfig {
    /** Protocol version written into every frame header (4 bits). */
    var bleVer = 1
}
