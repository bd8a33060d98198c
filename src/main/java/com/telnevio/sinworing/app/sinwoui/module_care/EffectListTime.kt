/*
 * Property reference to CareBaseBean.time, callable as a bean-to-time function.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.bean.care.CareBaseBean

internal val EffectListTime = CareBaseBean::time
