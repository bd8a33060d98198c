/*
 * Pairs a timestamp with a ppi value, both kept as strings.
 */
package com.telnevio.sinworing.app.bean.request

data class SinwoPpiItemBean(
    var timestamp: String,
    var ppi: String
)
