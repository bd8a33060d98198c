/*
 * Closed set of four main page states, each carrying a position that defaults to zero.
 */
package com.telnevio.sinworing.app.sinwoui.home

sealed class MainPage {
    data class HomePage(val position: Int = 0) : MainPage()
    data class ActivePage(val position: Int = 0) : MainPage()
    data class SleepPage(val position: Int = 0) : MainPage()
    data class RecoverPage(val position: Int = 0) : MainPage()
}
