/*
 * A single-method callback that takes and returns nothing; as a fun interface it can be a lambda.
 */
package com.telnevio.sinworing.app.util.lis

fun interface RunListener {

    fun run()

}
