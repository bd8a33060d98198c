/*
 * The same CareBaseBean.time property reference as EffectListTime, under another name.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.bean.care.CareBaseBean

internal val InvalidListTime = CareBaseBean::time
