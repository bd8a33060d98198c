/*
 * Compares and classifies a personal-info record. sameAs checks five fields. The other three
 * functions test for zero or blank values, and a partly filled record counts as neither empty nor
 * complete.
 */
package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin

fun SinwoLocalInfosin.sameAs(value: SinwoLocalInfosin): Boolean {
    return this.gender == value.gender
            && this.birthday == value.birthday
            && this.height == value.height
            && this.weight == value.weight
            && this.familyDiabetesHis == value.familyDiabetesHis
}

/**
 * familyDiabetesHis is not checked, so a record holding only that field still counts as empty.
 */
fun SinwoLocalInfosin?.isInfoEmpty(): Boolean {
    return this == null || (this.gender == 0
            && this.birthday.isNullOrEmpty()
            && this.height == 0
            && this.weight == 0f)
}

/**
 * Applies the same four checks as isInfoBasicComplete, plus a non-zero familyDiabetesHis.
 */
fun SinwoLocalInfosin?.isInfoComplete(): Boolean {
    return this != null && (this.gender != 0
            && !this.birthday.isNullOrEmpty()
            && this.height != 0
            && this.weight != 0f
            && this.familyDiabetesHis != 0)
}

/**
 * 只是检查个人信息基本填写完成
 */
fun SinwoLocalInfosin?.isInfoBasicComplete(): Boolean {
    return this != null && (this.gender != 0
            && !this.birthday.isNullOrEmpty()
            && this.height != 0
            && this.weight != 0f)
}
