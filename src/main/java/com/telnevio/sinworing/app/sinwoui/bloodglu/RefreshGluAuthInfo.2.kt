package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.util.The3rdAuthUtil

suspend fun RefreshGluAuthInfo(): Unit =The3rdAuthUtil.instance.updateGluAuthInfo()
