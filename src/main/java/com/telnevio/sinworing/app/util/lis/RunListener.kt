package com.telnevio.sinworing.app.util.lis

interface RunListener {

    fun run()

}
