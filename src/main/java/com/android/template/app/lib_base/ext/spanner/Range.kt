package com.android.template.app.lib_base.ext.spanner

/** A span of text from [start] (inclusive) to [end] (exclusive). */
data class Range(val start: Int, val end: Int)
