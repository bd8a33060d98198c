/*
 * Helpers that treat null and an empty List alike as absent and then either return a Boolean or
 * run one of two lambdas. Other empty collections and empty strings count as present; only
 * nullDefault looks at blank strings.
 */
package com.obdevex.aizo.ble.ext

/**
 * A trailing lambda here binds to nullAction, which runs on absent; notNull runs otherwise.
 */
inline fun <T> T.isNull(crossinline notNull: () -> Unit= {}, noinline nullAction: () -> Unit = {}){
    if(this == null){
        nullAction.invoke()
    }else if(this is List<*>){
        if(this.isEmpty()){
            nullAction.invoke()
        }else{
            notNull.invoke()
        }
    }else{
        notNull.invoke()
    }
}

/**
 * Same branching as the two-lambda isNull, but the parameters are swapped, so a trailing lambda
 * here is the action for the present case.
 */
inline fun <T> T.notNull(noinline nullAction: () -> Unit = {},crossinline notNull: () -> Unit= {}){
    if(this == null){
        nullAction.invoke()
    }else if(this is List<*>){
        if(this.isEmpty()){
            nullAction.invoke()
        }else{
            notNull.invoke()
        }
    }else{
        notNull.invoke()
    }
}

/**
 * Null, "" and "  " all return defaltStr.
 */
fun String?.nullDefault(defaltStr:String = "") : String{
    return if(isNullOrBlank()) defaltStr else this!!
}



/**
 * listOf<Int>().isNull() is true, but emptySet<Int>().isNull() is false because only List is
 * checked.
 */
fun <T> T.isNull(): Boolean {
    if (this == null || (this is List<*> && (this as List<*>).isEmpty())) {
        return true
    } else {
        return false
    }
}

fun <T> T.notNull(): Boolean {
    if (this == null || (this is List<*> && (this as List<*>).isEmpty())) {
        return false
    } else {
        return true
    }
}

/**
 * Runs notNull only when the value is present and does nothing otherwise.
 */
inline fun <T> T.isNull(notNull: () -> Unit) {
    if (this == null) {
    } else if (this is List<*>) {
        if ((this as List<*>).isEmpty()) {
        } else {
            notNull.invoke()
        }
    } else {
        notNull.invoke()
    }
}

/**
 * Runs nullAction only when the value is absent and does nothing otherwise.
 */
inline fun <T> T.notNull(nullAction:() -> Unit) {
    if (this == null) {
        nullAction.invoke()
    } else if (this is List<*>) {
        if ((this as List<*>).isEmpty()) {
            nullAction.invoke()
        }
    }
}

inline  fun<T> T.notNull_2(){
    if(this != null && this is List<*>){
        (this as List<*>).isEmpty()
    }
}

 inline fun<T> T.isNull_2(){
    if(this != null && this is List<*>){
        (this as List<*>).isEmpty()
    }
}
