/*
 * Top-level shortcut to BaseLibInit.context; it throws until BaseLibInit.init has run.
 */
@file:JvmName("BaseLibInitKt")

package com.android.template.app.lib_base.base

import android.content.Context

val appContext: Context
    get() = BaseLibInit.context
