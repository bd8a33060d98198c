/*
 * Mutable title and content pair; the data class supplies value equality and copy.
 */
package com.telnevio.sinworing.app.bean

data class BaseDiaTipsBean(
    var title: String,
    var content: String
)
