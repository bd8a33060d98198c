package com.telnevio.sinworing.app.bean.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization accepts payloads missing any key and fills
 * in the default. Height is a String while weight is a Float, so keep those types in both
 * directions.
 */
@Serializable
@Parcelize
data class SinwoUserInfoResultsin(
    val nickname: String = "",              // 昵称
    val imageurl: String = "",              // 头像URL
    val areacode: String = "",              // 国家区号
    val phone: String = "",                 // 手机号
    val email: String = "",                 // 邮箱
    var gender: Int = 0,                    // 性别 (默认0)
    var birthday: String = "",             // 生日 (默认空)
    var height:String = "0",              // 身高 (默认"0")
    var weight: Float = 0f,                 // 体重 (默认0)
    val hasPassword: Int = 1,               // 是否设置过密码 (默认1)
    val registertime: String = "",         // 注册时间
    val logintime: String = "",            // 登录时间
    val logintype: Int = 1,                 // 登录方式 (默认1)
    val region: Int = 1,                    // 区域信息
    val associationid: String = "",         // 关联ID
    val usertype: Int = 0,                  // 用户类型(默认0)
) : Parcelable
