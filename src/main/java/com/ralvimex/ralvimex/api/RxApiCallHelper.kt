/*
 * Runs an Observable on the IO scheduler and hands each item, or the error, to an RxApiCallback on
 * the Android main thread. The returned Subscription lets the caller unsubscribe. Completion is
 * not handled, and logging runs after each callback.
 */
package com.ralvimex.ralvimex.api

import android.util.Log
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object RxApiCallHelper {
    fun <T : Any?> call(
        observable: Observable<T>, rxApiCallback: RxApiCallback<T>
    ): Subscription =
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                rxApiCallback.onSuccess(response)
                Log.i("RalviMex : " + "RxApiCallHelper", response.toString())
            }, { errorCallback ->
                rxApiCallback.onFailed(errorCallback)
                Log.i("RalviMex : " + "RxApiCallHelper", errorCallback.message.toString())
            })
}
