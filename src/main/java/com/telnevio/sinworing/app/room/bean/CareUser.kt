/*
 * Holds one cared-for user's profile as a mutable value that kotlinx.serialization can serialize
 * and Android can pass between components as a Parcelable.
 */
package com.telnevio.sinworing.app.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing fields in serialized input fall back to zero or empty
 * strings.
 */
@Serializable
@Parcelize
class CareUser(var id: Long = 0L, var careid: Int = 0, var userid: Int = 0,  //用户id
               var name: String = "",  //用户名称
               var birthday: Long = 0L,  //用户生日时间戳
               var mobile: String = "",  //联系电话
               var wechat: String = "",  //微信号码
               var ind: Long = 0L,  //用户顺序编码
               var pic: String = "" //头像
) : Parcelable
