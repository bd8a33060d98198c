/*
 * Merges and compares user profile data. mergeUserInfo builds a SinwoUserInfosin from the receiver
 * and an optional newer result, isInfoComplete requires five profile fields to be non-empty or
 * non-zero, and isSameUserInfo compares six of the fields.
 */
package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.bean.result.SinwoUserInfoResultsin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfosin
import com.telnevio.sinworing.app.util.TimeUtil

fun SinwoUserInfoResultsin.mergeUserInfo(token: String,result: SinwoUserInfoResultsin?):SinwoUserInfosin{
    // Each field takes the non-null value from result and otherwise falls back to the receiver, so
    // a null result copies the receiver throughout, with the token supplied separately.
    val height = result?.height?:this.height
    // Going through Double truncates any fraction, so 170.9 becomes 170.
    val h=height.toDouble().toInt()
    val birthday = result?.birthday?:this.birthday
    // A birthday that TimeUtil cannot normalize becomes an empty string, which isInfoComplete
    // treats as missing.
    val b= TimeUtil.normalizeDateString(birthday)?:""
    val region = result?.region?:this.region
    val nickname = result?.nickname?:this.nickname
    val imageurl = result?.imageurl?:this.imageurl
    val areacode = result?.areacode?:this.areacode
    val phone = result?.phone?:this.phone
    val email = result?.email?:this.email
    val gender = result?.gender?:this.gender
    val weight = result?.weight?:this.weight
    val hasPassword = result?.hasPassword?:this.hasPassword
    val registertime = result?.registertime?:this.registertime
    val logintime = result?.logintime?:this.logintime
    val logintype = result?.logintype?:this.logintype
    val associationid = result?.associationid?:this.associationid
    val usertype = result?.usertype?:this.usertype
    // Arguments are positional and must follow the constructor's parameter order.
    return SinwoUserInfosin(token,region,nickname,imageurl, areacode,phone,email,gender,b,h,weight,hasPassword,registertime,logintime,logintype,associationid,usertype)
}

/**
 * 用户信息完善的
 * @receiver SinwoUserInfosin
 */
fun SinwoUserInfosin.isInfoComplete():Boolean=!((nickname=="")||(gender==0)||(birthday=="")||(height==0)||(weight==0f))

/**
 * 比较两个对象是否值一样
 * @receiver SinwoUserInfosin
 * @param value SinwoUserInfosin?
 * @return Boolean
 */
fun SinwoUserInfosin.isSameUserInfo(value: SinwoUserInfosin?):Boolean{
    // A null value is never equal. Only nickname, gender, birthday, height, weight and imageurl
    // are compared, so differences in token, phone or email are ignored.
    return value?.let {
        nickname==value.nickname && gender== value.gender && birthday== value.birthday && height== value.height && weight == value.weight && imageurl == value.imageurl
    }?:false
}
