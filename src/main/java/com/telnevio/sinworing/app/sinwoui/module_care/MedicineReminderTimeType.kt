/*
 * Holds the full generic type, an ArrayList of CareMedicineTimeBeanItem, so fastjson can parse
 * JSON into it.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.alibaba.fastjson.TypeReference
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn

class MedicineReminderTimeType : TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>() {

}
