/*
 * Holds a third-party vendor authorization result that can be passed between Android components as
 * a Parcelable and decoded with kotlinx.serialization. Most fields are nullable but default to
 * empty strings or zero, while remote_service_url and application_id cannot be null.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 厂商授权请求结果
 */
@Parcelize
@Serializable
data class SinwoThe3rdAuthInfoResultsin(
    var id:Long? = 0L,
    var function:String? = "",
    var supplier_id:String? = "",
    var service_url: String? = "",
    var service_port: String? = "",
    var auth_key:String? = "",
    var auth_key_secret:String? = "",
    var expire_time:String? = "",
    var update_time:String? = "",
    var remote_service_url: String = "",
    var application_id: String = "",
    var model_no:String? = "",
    var model_id:String? = "",
    var model_name:String? = "",
    var data_bits:Int? = 0,
    var data_offset:Int? = 0

) : Parcelable {

    /**
     * Replaces the data-class toString, labelling the output The3rdAuthInfoResult and leaving out
     * the function field.
     */
    override fun toString(): String {
        return "The3rdAuthInfoResult(id=$id, supplier_id=$supplier_id, service_url=$service_url, service_port=$service_port, " +
                "auth_key=$auth_key, auth_key_secret=$auth_key_secret, expire_time=$expire_time, update_time=$update_time, " +
                "remote_service_url=$remote_service_url, application_id=$application_id, model_no=$model_no, model_id=$model_id, " +
                "model_name=$model_name, data_bits=$data_bits, data_offset=$data_offset)"
    }

}
