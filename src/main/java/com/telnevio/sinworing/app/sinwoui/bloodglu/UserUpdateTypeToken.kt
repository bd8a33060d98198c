/*
 * Captures the same UserUpdate type as UserUpdateFallbackTypeToken, for Gson parsing.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.bean.UserUpdate

internal class UserUpdateTypeToken : TypeToken<UserUpdate>()
