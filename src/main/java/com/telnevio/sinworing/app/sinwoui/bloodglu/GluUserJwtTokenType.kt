/*
 * Gson type token for deserializing responses into GetActxaJWTToken.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.bean.GetActxaJWTToken

class GluUserJwtTokenType : TypeToken<GetActxaJWTToken>()
