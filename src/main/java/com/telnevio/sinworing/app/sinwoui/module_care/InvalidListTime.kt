package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.bean.care.BpnCareBaseBean

/**
 * Same time getter as EffectListTime, so both lists read the same field.
 */
internal val InvalidListTime = BpnCareBaseBean::time
