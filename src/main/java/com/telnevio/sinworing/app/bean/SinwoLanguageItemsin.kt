/*
 * Carries one language entry across Android Parcel boundaries with hand-written Parcelable code,
 * so writeToParcel and Creator must read and write the fields in the same order.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Bean数据类，包含语言的完整名称、语言的简称、Item是否可点击、是否被选择
 */
data class SinwoLanguageItemsin(
    val languageName: String,
    val languageAbbre: String,
    val clickAble: Boolean = true,
    var select: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and read back with any nonzero
     * value meaning true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(languageName)
        writeString(languageAbbre)
        writeInt((if (clickAble) 1 else 0))
        writeInt((if (select) 1 else 0))
    }

    class Creator : Parcelable.Creator<SinwoLanguageItemsin> {
        override fun createFromParcel(source: Parcel): SinwoLanguageItemsin = SinwoLanguageItemsin(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<SinwoLanguageItemsin?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SinwoLanguageItemsin> = Creator()
    }
}
