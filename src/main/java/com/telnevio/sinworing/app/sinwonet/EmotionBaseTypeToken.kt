/*
 * Gson type token for EmotionBase; fetchEmotionAlgo passes its type to fromJson.
 */
package com.telnevio.sinworing.app.sinwonet

import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.bean.result.EmotionBase

class EmotionBaseTypeToken: TypeToken<EmotionBase>() { }
