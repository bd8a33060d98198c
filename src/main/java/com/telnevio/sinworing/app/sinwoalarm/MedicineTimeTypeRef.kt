/*
 * Fastjson type token that keeps the generic type when deserializing a list of care medicine time
 * items.
 */
package com.telnevio.sinworing.app.sinwoalarm

import com.alibaba.fastjson.TypeReference
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn
import java.util.ArrayList

class MedicineTimeTypeRef : TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>()
