/*
 * Keeps the list of apps allowed to send notification reminders in LocalSave.notifyAppList,
 * matched by appId. Reads go through appBeanList, which returns a new list, so callers change that
 * list and then write it back with saveAppBeanList. addOrDelAppBean and addAllCurrent both end by
 * setting LiveDataConstants.unitConfig to true so observers react.
 */
package com.telnevio.sinworing.app.bean

import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.getDeviceMac

object SinwoAppBeanDaoUtilsin {
    fun getAppBean(appBean: fmmAppBean): com.telnevio.sinworing.app.bean.fmmAppBean? {
        val appId: String = appBean.appId
        return getAppBean(appId)
    }

    fun getAppBean(appId: String): com.telnevio.sinworing.app.bean.fmmAppBean? {
        val appList = appBeanList
        for (fappBean in appList) {
            if (fappBean.appId == appId) {
                return fappBean
            }
        }
        return null
    }

    /**
     * Replaces the whole stored list: it is cleared first, then the given list is saved.
     */
    fun addAllCurrent(list: List<com.telnevio.sinworing.app.bean.fmmAppBean>) {
        delAllCurrent()

        saveAppBeanList(list)

        com.android.template.app.lib_base.ext.logMessage("**********devuser: 保存后的消息提醒APP列表 = "+
                LocalSave.notifyAppList.size + ", " + LocalSave.notifyAppList)

        LiveDataConstants.unitConfig.setValue(true)
    }

    fun addOrDelAppBean(appBean: com.telnevio.sinworing.app.bean.fmmAppBean) {
        com.android.template.app.lib_base.ext.logMessage("**********devuser: addOrDelAppBean(), 修改消息提醒APP列表，" +
                " appBean(appName=" + appBean.appName + ", appId=" + appBean.appId + ", allowNotify=" +
                appBean.allowNotity + ", mac=" + appBean.mac)
        val appList = appBeanList // 原来的APP列表
        com.android.template.app.lib_base.ext.logMessage("原通知APP列表=$appList")

        // 根据appId是否存在，判断是新增加通知的app还是移除的app
        var existBean = getAppBean(appBean)
        // A new app is stored only when allowNotity is true, and it is given the current device
        // MAC first. Otherwise nothing is added.
        if (existBean == null) { // 不存在，新增
            if (appBean.allowNotity) {
                appBean.mac = getDeviceMac()
                appList.add(appBean)
                com.android.template.app.lib_base.ext.logMessage("增加新的通知APP，$appBean")
            }
        } else { // 存在
            if (appBean.allowNotity) {
                // The matching entry takes the incoming fields and a fresh MAC, then is written
                // back at its own index.
                val index = appList.indexOf(existBean)
                existBean.appName = appBean.appName
                existBean.appId = appBean.appId
                existBean.allowNotity = appBean.allowNotity
                existBean.mac = getDeviceMac()
                appList.set(index, existBean)
                com.android.template.app.lib_base.ext.logMessage("该通知APP已存在，$appBean")
            } else {
                // Turning notification off for a stored app removes it from the list.
                appList.remove(existBean)
                com.android.template.app.lib_base.ext.logMessage("移除通知APP，$appBean")
            }
        }
        saveAppBeanList(appList)

        com.android.template.app.lib_base.ext.logMessage("新的通知APP列表=$appList")

        LiveDataConstants.unitConfig.setValue(true)
    }

    /**
     * Returns a new ArrayList filled from LocalSave.notifyAppList, so adding or removing here
     * leaves the stored list unchanged until saveAppBeanList runs.
     */
    val appBeanList: MutableList<fmmAppBean>
        get() {
            val newList = ArrayList<fmmAppBean>()
            newList.addAll(LocalSave.notifyAppList)
            return newList
        }

    fun saveAppBeanList(appList: List<fmmAppBean>) {
        // Assigns a mutable copy of the given list as the stored list.
        LocalSave.notifyAppList = appList.toMutableList()
        com.android.template.app.lib_base.ext.logMessage(
                "保存后的消息提醒APP列表: Size="
                        + LocalSave.notifyAppList.size + ", AppList=" + LocalSave.notifyAppList)
    }

    /**
     * Empties the stored list in place and signals observers through unitConfig.
     */
    fun delAllCurrent() {
        LocalSave.notifyAppList.clear()
        LiveDataConstants.unitConfig.setValue(true)
    }
}
