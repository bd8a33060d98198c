/*
 * Generates three to ten SOS test records stamped with the current time, each with one of two
 * random names and a random read flag, and appends them all to the locally saved list, returning
 * what addAll reports.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.SinwoSosInfosin

/**
 * 添加随机的 Sos 记录，返回是否添加成功
 */
suspend fun addRandomSosInfos(): Boolean {
    val addData = mutableListOf<SinwoSosInfosin>()

    //添加的数量
    val addNum = (3..10).random()
    repeat(addNum) {
        //名字 张三 或者 李四
        val name = if ((0..1).random() == 0) "张三" else "李四"
        //是否接受 0，1
        val isAccept = if ((0..1).random() == 0) true else false
        val createTime =
            System.currentTimeMillis()

        val bean =
            SinwoSosInfosin(createTime, name, isRead = isAccept)

        addData.add(bean)
    }
    return LocalSave.sosInfoList.addAll(addData)
}
