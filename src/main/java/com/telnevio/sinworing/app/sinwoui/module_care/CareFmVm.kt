/*
 * Loads the saved care users off the main thread, keeps them in the shared CareHelper lists, and
 * publishes them to the page through careFragData. Each user gets one page fragment, built from
 * its careid, so tab N and page N describe the same user. Building the view model first runs the
 * cache setup and then the first refresh.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchViewModel
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.bean.SinwoCareFragDatasin
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.util.CareUserUtil
import com.telnevio.sinworing.app.util.FragmentUtil

class CareFmVm : BaseViewModel(){
    /** 提供刷新： 亲友顶部tabPager，下部内容 FragmentPager数据 */
    val careFragData by lazy { MutableLiveData<SinwoCareFragDatasin>() }

    init {
        // Cache setup runs before refreshTab, so the first load starts after it.
        CareCacheData.initCache()
        refreshTab()
    }

    /** 刷新亲友顶部 PageTab 及内容区视图 */
    fun refreshTab() {
        CareHelper.holidayList?.clear()
        CareHelper.scheduleList.clear()
        launchViewModel {
            //读取亲友列表
            CareHelper.holidayList = runOnDefault{ CareUserUtil.listAll()}.await()?.toMutableList()
            logInfo("--------------->refreshTab():tabSize:${CareHelper.holidayList?.size}")
            careFragData.applyFragments(this@CareFmVm, CareHelper.holidayList)
        }
    }

    /** 更新已有亲友的名称和图片 */
    fun updateCareUser(item: CareUser) {
        // Matching users are edited in place. careFragData gets no new value here.
        CareHelper.holidayList?.forEach {
            when (it.careid == item.careid) {
                //相同ID修改名称和图片
                true -> { it.name = item.name;it.pic = item.pic }
                false -> {}
            }
        }
    }
    /** 刷新主页tab跟内容区列表视图 */
    private fun MutableLiveData<SinwoCareFragDatasin>.applyFragments(viewModel: CareFmVm, list: List<CareUser>?) {
        // Using a new list means a refresh starts from zero fragments, so the fragment count
        // matches the user count. For example, 3 users give 3 fragments. If the list is null, the
        // fragment list is empty.
        CareHelper.scheduleList= mutableListOf()
        list?.apply { forEach { CareHelper.scheduleList.add(FragmentUtil.createCarePageFm(it.careid)) } }
        logInfo("刷新主页tab跟内容区列表->:原始列表大小：${list?.size},内容区FragmentList大小：${CareHelper.scheduleList.size}")
        viewModel.careFragData.value = SinwoCareFragDatasin(list?.toMutableList<CareUser?>(), CareHelper.scheduleList)
    }
}
