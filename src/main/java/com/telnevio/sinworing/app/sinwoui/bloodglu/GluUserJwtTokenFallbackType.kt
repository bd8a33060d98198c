package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.bean.GetActxaJWTToken

/**
 * This has the same token type as GluUserJwtTokenType; both resolve to GetActxaJWTToken.
 */
class GluUserJwtTokenFallbackType : TypeToken<GetActxaJWTToken>()
