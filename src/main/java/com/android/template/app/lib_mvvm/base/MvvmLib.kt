/*
 * Holds the Application in a lateinit field; reading before assignment throws.
 */
package com.android.template.app.lib_mvvm.base

import android.app.Application

object MvvmLib {
    lateinit var app: Application
}
