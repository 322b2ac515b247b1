/*
 * Sends a code and language request to the service's newOrder call through RxApiCallHelper and
 * turns a JSON reply into an ActiveLangModel for a MyHandler. The caller receives either the
 * parsed model with true or an empty string with false.
 */
package com.ralvimex.ralvimex.model

import android.content.Context
import android.util.Log

import com.ralvimex.ralvimex.api.ApiFactory
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.api.RxApiCallHelper
import com.ralvimex.ralvimex.api.RxApiCallback
import com.ralvimex.ralvimex.api.Services
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import retrofit2.HttpException

/**
 * Mirrors the JSON reply: isSuccess is an integer flag and message is the server's text.
 */
data class ActiveLangModel(
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String
) {
    companion object {
        fun fetchFromWeb(
            context: Context,
            lang: Int,
            code: String,
            handler: MyHandler
        ) {
            // Sends the access token, code, language and device id. The handler gets the model for
            // every reply and (false, "") when the request fails.
            RxApiCallHelper.call(
                ApiFactory.createProvideApiService(Services::class.java).newOrder(
                    PreferencesProvider.accessToken,
                    code,
                    lang,
                    MyApplication.deviceId().toString()
                ), object : RxApiCallback<JsonObject> {
                    override fun onSuccess(serverResponse: JsonObject) {
                        Log.i("RalviMex : ActiveLangModel", "Object Successfully Receive")
                        // Gson fills the fields by their SerializedName keys.
                        val model = Gson().fromJson(serverResponse, ActiveLangModel::class.java)

                        // Every parsed reply is handed on: the caller reads isSuccess and shows the
                        // server's message when the code is refused.
                        handler.onResponse(true, model)
                    }

                    override fun onFailed(errorCallback: Throwable) {
                        // The handler is told of the failure first, whatever the error type,
                        // before the error is inspected.
                        handler.onResponse(false, "")

                        // Only HTTP errors with a 4xx status, such as 401 or 422, go on to have
                        // their error body read as an ErrorModel.
                        if (errorCallback is HttpException) {
                            val code = errorCallback.code()
                            if (code >= 400 && code < 500) {
                                val error = Gson().fromJson<ErrorModel>(
                                    errorCallback.response()?.errorBody()?.string().toString(),
                                    ErrorModel::class.java
                                )

                            }
                        }
                    }

                }
            )
        }

    }
}
