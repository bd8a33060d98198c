/*
 * Holds one request's chunks in order with its sn. The sender reads the current chunk with read
 * and discards it with poll, while results go to the optional callback.
 */
package com.obdevex.aizo.bean

import com.obdevex.aizo.commend.callback.OnBleRequrestCallback
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class SendPackage(bytes: List<ByteArray>, val sn: Int) {
    var requrestCallback: OnBleRequrestCallback? = null
    /**
     * Only this queue is consumed; byteList keeps every chunk.
     */
    private val mQueue: Queue<ByteArray> = ConcurrentLinkedQueue<ByteArray>()
    val byteList = mutableListOf<ByteArray>()

    init {
        byteList.clear()
        byteList.addAll(bytes)
        mQueue.clear()
        mQueue.addAll(byteList)
    }


    fun callBack(isSuccess: Boolean) {
        requrestCallback?.sendPackage(isSuccess)
    }

    fun error(state: Int, error: Throwable?, uuid: String) {
        requrestCallback?.onError(state, error, uuid)
    }

    fun poll() {
        mQueue.poll()
    }


    /**
     * Peeks without removing; returns null once all chunks are polled.
     */
    fun read(): ByteArray? {
        return mQueue.peek()
    }

}
