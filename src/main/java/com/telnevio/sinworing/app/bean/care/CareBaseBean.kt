package com.telnevio.sinworing.app.bean.care

/*
 * Care - 基础Bean
 */
interface CareBaseBean {

    /**
     * Every implementing Care bean must supply a writable time, since it is declared var.
     */
    var time: Long    // 时间戳

}
