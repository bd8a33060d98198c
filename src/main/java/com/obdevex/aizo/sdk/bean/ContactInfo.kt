/*
 * One contact's name and number, as passed to WatchManager.sendContact.
 */
package com.obdevex.aizo.sdk.bean

data class ContactInfo(
    val name: String,
    val number: String,
)
