/*
 * Holds one set of third-party service and authentication settings, plus model identity and two
 * integer data fields. It can be converted to and from formats through kotlinx.serialization, or
 * passed between Android components as a Parcelable. The Parcel path only round-trips if Creator
 * reads the fields in the same order that writeToParcel writes them.
 */
package com.telnevio.sinworing.app.bean.authentication

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional. A missing
 * key decodes to an empty string or to 0.
 */
@Serializable
class SinwoThe3rdAuthInfosin(
    var supplierId: String = "",
    var serviceUrl: String = "",
    var servicePort: String = "",
    var authKey: String = "",
    var authKeySecret: String = "",
    var expireTime: String = "",
    var updateTime: String = "",
    var remoteServiceUrl: String = "",
    var applicationId: String = "",
    var modelNo: String = "",
    var modelId: String = "",
    var modelName: String = "",
    var dataBits: Int = 0,
    var dataOffset: Int = 0

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SinwoThe3rdAuthInfosin> = Creator()
    }

    class Creator : Parcelable.Creator<SinwoThe3rdAuthInfosin> {
        /**
         * Reads happen positionally, in the order writeToParcel wrote them. The !! throws if a
         * string slot holds null, but writeToParcel only writes these non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = SinwoThe3rdAuthInfosin(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Returns an array of nulls of the requested size, for example three nulls for size 3.
         */
        override fun newArray(size: Int): Array<SinwoThe3rdAuthInfosin?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "The3rdAuthInfo(supplierId=" + supplierId + ", serviceUrl=" + serviceUrl + ", servicePort=" + servicePort +
                ", authKey=" + authKey + ", authKeySecret=" + authKeySecret + ", expireTime=" + expireTime +
                ", updateTime=" + updateTime + ", remoteServiceUrl=" + remoteServiceUrl + ", applicationId=" +
                applicationId + ", modelNo=" + modelNo + ", modelId=" + modelId + ", modelName=" + modelName +
                ", dataBits=" + dataBits + ", dataOffset=" + dataOffset + ")"
    }

    /**
     * Returning 0 reports that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(supplierId)
        parcel.writeString(serviceUrl)
        parcel.writeString(servicePort)
        parcel.writeString(authKey)
        parcel.writeString(authKeySecret)
        parcel.writeString(expireTime)
        parcel.writeString(updateTime)
        parcel.writeString(remoteServiceUrl)
        parcel.writeString(applicationId)
        parcel.writeString(modelNo)
        parcel.writeString(modelId)
        parcel.writeString(modelName)
        // The two Ints are written last, after all twelve strings, matching the final two readInt
        // calls in createFromParcel.
        parcel.writeInt(dataBits)
        parcel.writeInt(dataOffset)
    }
}
