package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.bean.GetActxaJWTToken

/**
 * This has the same token type as GluUserJwtTokenType1; both resolve to GetActxaJWTToken.
 */
class GluUserJwtTokenType2 : TypeToken<GetActxaJWTToken>()
