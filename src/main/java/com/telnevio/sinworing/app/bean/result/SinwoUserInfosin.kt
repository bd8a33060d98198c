/*
 * Holds a user's account and profile data, readable through kotlinx.serialization and passable
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle all seventeen properties in the same order and with matching types, so adding or
 * reordering a property needs the same edit in both.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, token and region must be present in the input; any other property
 * that is missing falls back to its default.
 */
@Serializable
data class SinwoUserInfosin(

	var token: String,
	var region: Int,
	var nickname: String = "",
	var imageurl: String = "",
	var areacode: String = "",
	var phone: String = "",
	var email: String = "",
	var gender: Int = 0,
	var birthday: String = "",
	var height: Int = 0,
	var weight: Float = 0f,
	var hasPassword: Int = 1, //是否设置过密码，0未设置，1已设置
	var registertime: String = "",
	var logintime: String = "",
	var logintype: Int = 1, //登录类型，0未知，1手机号+密码登录，2未知，3邮箱+密码登录，4微信登录，5第三方临时登录，后台自动为其创建用户，6QQ登录，7微博登录
	var associationid: String = "",
	var usertype: Int = 0

): Parcelable {


	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(token)
		parcel.writeInt(region)
		parcel.writeString(nickname)
		parcel.writeString(imageurl)
		parcel.writeString(areacode)
		parcel.writeString(phone)
		parcel.writeString(email)
		parcel.writeInt(gender)
		parcel.writeString(birthday)
		parcel.writeInt(height)
		parcel.writeFloat(weight)
		parcel.writeInt(hasPassword)
		parcel.writeString(registertime)
		parcel.writeString(logintime)
		parcel.writeInt(logintype)
		parcel.writeString(associationid)
		parcel.writeInt(usertype)
	}

	/**
	 * Returns 0 because no property holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object  {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SinwoUserInfosin> {
			// Each !! holds because writeToParcel only writes non-null strings; a null string in
			// the parcel would throw NullPointerException.
			override fun createFromParcel(parcel: Parcel): SinwoUserInfosin {
				// Fields are read in the same order writeToParcel writes them
				return SinwoUserInfosin(
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readFloat(),
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt()
				)
			}

			// Returns an all-null array of the requested size.
			override fun newArray(size: Int): Array<SinwoUserInfosin?> {
				return arrayOfNulls(size)
			}
		}
	}
}
