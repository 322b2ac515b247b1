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
 * Reply to a newOrder request. An isSuccess of 1 means the server accepted it.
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
            // Sends the access token, code, language and device id. The handler gets the model on
            // success and (false, "") otherwise.
            RxApiCallHelper.call(
                ApiFactory.createProvideApiService(Services::class.java).newOrder(
                    PreferencesProvider.accessToken,
                    code,
                    lang,
                    MyApplication.deviceId().toString()
                ), object : RxApiCallback<JsonObject> {
                    override fun onSuccess(serverResponse: JsonObject) {
                        Log.i("RalviMex : ActiveLangModel", "Object Successfully Receive")
                        val model = Gson().fromJson(serverResponse, ActiveLangModel::class.java)

                        // Any isSuccess other than 1 is reported as a failure with an empty
                        // payload.
                        if (model.isSuccess == 1) {
                            handler.onResponse(true, model)
                        } else {
                            handler.onResponse(false, "")
                        }
                    }

                    override fun onFailed(errorCallback: Throwable) {
                        // The handler hears of the failure for every kind of error, before any
                        // error body is read.
                        handler.onResponse(false, "")

                        if (errorCallback is HttpException) {
                            val code = errorCallback.code()
                            // Only 4xx replies have their body parsed as ErrorModel.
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
