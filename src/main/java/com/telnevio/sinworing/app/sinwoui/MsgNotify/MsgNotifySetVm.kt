/*
 * Backs a notification-settings screen: it reads and writes a night-mode setting over Bluetooth
 * and builds the list of installed apps that may forward notifications. Both night-mode calls send
 * a byte command through BtHelper.requestWithCallback wrapped in runOnDefault, await the reply and
 * read its byte at index 2 as the result. loadAppList runs in viewModelScope and builds the list
 * inside withContext(Dispatchers.Default) from PackageManager and the stored
 * SinwoAppBeanDaoUtilsin.appBeanList. It caches the list in appList and publishes it through
 * appListLiveData. The list is built only while the cache is empty, so later calls republish the
 * same list.
 */
package com.telnevio.sinworing.app.sinwoui.MsgNotify

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoAppBeanDaoUtilsin
import com.telnevio.sinworing.app.bean.fmmAppBean
import com.telnevio.sinworing.app.sinwoext.getTopActivity
import com.telnevio.sinworing.app.util.AuthorityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MsgNotifySetVm: BaseViewModel() {

    /**
     * Receives the cached list when loadAppList finishes, so observers get the same instance that
     * appList holds.
     */
    val appListLiveData:MutableLiveData<MutableList<fmmAppBean>> =  MutableLiveData()
    /**
     * Filled by the first non-empty build; while it is non-empty, loadAppList skips the package
     * scan.
     */
    private var appList:MutableList<fmmAppBean> = mutableListOf()


    /**
     * Returns true or false from the reply's byte at index 2, or null when the reply is missing or
     * shorter than three bytes.
     */
    suspend fun getNightModel():Boolean?{

        val array =   runOnDefault { BtHelper.requestWithCallback(
                byteArrayOf(0x81.toByte(),0x07),
                byteArrayOf(0x82.toByte(),0x07)) }.await()

        if(array!=null && array.size >= 3){

            // Only the value 1 counts as enabled; any other byte, such as 0 or 2, gives false.
            if(array[2].toInt() == 1){

                return true
            }else{

                return false
            }
        }else{

            return null
        }

    }


     fun loadAppList(context: Context){

         viewModelScope.launch {

             // An empty result, for instance when notification access is off, leaves the cache
             // empty, so the next call scans again.
             if(appList.isEmpty()){

                 appList =   withContext(Dispatchers.Default){

                     val lsts = mutableListOf<fmmAppBean>()
                     val exList  =  SinwoAppBeanDaoUtilsin.appBeanList
                     // Without notification-listener access no apps are added, and an empty list
                     // is published.
                     if(AuthorityUtils.isNotificationListenerEnabled(context)){

                         val pm = App.appContext.packageManager
                         pm.getInstalledPackages(0).forEach {
                             val pi = it
                             val ai = pi.applicationInfo
                             // Skip system apps
                             if (ai != null &&  (ai.flags and ApplicationInfo.FLAG_SYSTEM) <= 0) {

                                 val appName = pm.getApplicationLabel(ai).toString()
                                 val packageName = ai.packageName

                                 // Drops this app itself, both by its running package name and by
                                 // a fixed name, compared case-insensitively.
                                 if(!packageName.equals(App.instance.packageName,true) && !packageName.equals("com.telnevio.sinworing.app",true)) {

                                     val appBean = fmmAppBean()
                                     appBean.appName = appName
                                     appBean.appId = packageName

                                     // Marks the app as allowed when its package id already
                                     // appears in the stored list.
                                     appBean.allowNotity = exList.firstOrNull {

                                         it.appId == packageName
                                     } != null

                                     lsts.add(appBean)
                                 }
                             }
                         }

                         // Orders the entries by fmmAppBean's natural ordering.
                         lsts.sort()

                         //使用默认的短信APP
                         var notifyCount = 0
                         // notifyCount is the number of allowed apps and becomes the insert
                         // position for an SMS app that is not yet allowed.
                         if(lsts.isNotEmpty()) {
                             for (appbean in lsts) {
                                 if(appbean.allowNotity) {
                                     notifyCount++
                                 }
                             }
                         }
                         logDebug("notifyCount $notifyCount")
                         val URI = Uri.parse("smsto:10086")
                         val intent1 = Intent(Intent.ACTION_SENDTO, URI)
                         var nameDefaultSmsApp:String? = null
                         // Resolving a SENDTO smsto intent gives the activity the system would use
                         // to send an SMS; the result is null when there is no top activity or no
                         // handler.
                         val pkgDefaultSmsApp = getTopActivity()?.packageManager?.resolveActivity(intent1,0)

                         if(pkgDefaultSmsApp!=null) {
                             //获取默认短信的包名...
                             val exitingApp = exList.firstOrNull {
                                 it.appId == pkgDefaultSmsApp.activityInfo.packageName
                             }

                             val isInSet = (exitingApp!=null)
                             // Removes the scanned entry so the SMS app appears only once after it
                             // is re-added below.
                             lsts.removeAll { it.appId == pkgDefaultSmsApp.activityInfo.packageName }

                             val appBean_sms = fmmAppBean()
                             nameDefaultSmsApp = pm.getApplicationLabel(pkgDefaultSmsApp.activityInfo.applicationInfo).toString()
                             appBean_sms.appName = nameDefaultSmsApp
                             appBean_sms.appId = pkgDefaultSmsApp.activityInfo.packageName
                             appBean_sms.allowNotity = isInSet
                             // An allowed SMS app goes to the top; otherwise it is inserted at
                             // notifyCount, so with 3 allowed apps it lands at index 3.
                             if(isInSet){
                                 lsts.add(0,appBean_sms)
                             }else{
                                 lsts.add(notifyCount,appBean_sms)
                             }
                         }
                     }

                     logDebug("当前已安装的APP列表=$lsts")

                     return@withContext lsts
                 }

             }

             // viewModelScope runs on the main thread, so value can be set directly here instead
             // of through postValue.
             appListLiveData.value = appList
         }

   }

    /**
     * Only the low 8 bits of model are sent, so 256 would go out as 0. The result follows the same
     * true, false or null rules as getNightModel.
     */
    suspend fun setNightModel(model:Int):Boolean?{

        val array =   runOnDefault { BtHelper.requestWithCallback(
                byteArrayOf(0x81.toByte(),0x08,model.toByte()),
                byteArrayOf(0x82.toByte(),0x08)) }.await()

        if(array!=null && array.size >= 3){

            if(array[2].toInt() == 1){

                return true
            }else{

                return false
            }
        }else{

            return null
        }

    }


}
