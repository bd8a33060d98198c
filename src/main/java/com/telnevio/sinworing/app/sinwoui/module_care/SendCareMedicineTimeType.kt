/*
 * Passes the same list-of-CareMedicineTimeBeanItem generic type to fastjson, which needs a
 * TypeReference subclass for it.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.alibaba.fastjson.TypeReference
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn

class SendCareMedicineTimeType : TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>()
