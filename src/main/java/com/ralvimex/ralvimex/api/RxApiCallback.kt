package com.ralvimex.ralvimex.api

interface RxApiCallback<T:Any?>{
    fun onSuccess(serverResponse:T)
    /**
     * RxApiCallHelper passes the stream's error as is.
     */
    fun onFailed(errorCallback:Throwable)
}
