/*
 * Blocks on the latch until it reaches zero, then calls onSuccess; if the waiting thread is
 * interrupted, it calls onFailed.
 */
package com.raldaro.application.jelly.util.obs

import java.util.concurrent.CountDownLatch

class CountDownWaiter(private val downLatch: CountDownLatch,private val listener:UploadCallback):Runnable {
    override fun run() {
        try{
            downLatch.await()
            listener.onSuccess()
        }catch (e: InterruptedException){
            listener.onFailed()
        }
    }
}
