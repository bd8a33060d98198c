/*
 * Keeps a file-private property reference to the time property of CareBaseBean.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.bean.care.CareBaseBean

private val invalidList = CareBaseBean::time
