/*
 * Sends a mobile number and a code to the verify endpoint and maps the JSON reply onto
 * VerifyModel, which also holds the token the server returns. The call takes the same path as in
 * ShopInfoModel: a Services request, then RxApiCallHelper, then an RxApiCallback. That callback
 * reports to MyHandler with true and the model, or with false and an empty string, and shows
 * server messages as toasts.
 */
package com.ralvimex.ralvimex.model

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.ralvimex.ralvimex.api.ApiFactory
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.api.RxApiCallHelper
import com.ralvimex.ralvimex.api.RxApiCallback
import com.ralvimex.ralvimex.api.Services
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import retrofit2.HttpException

/**
 * result is typed Any, so Gson fills it with whatever JSON shape arrives, such as a map, a list, a
 * string or a number, and not with a fixed class.
 */
data class VerifyModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Any,
    @SerializedName("token")
    val token: String
) {
    companion object {
        fun fetchFromWeb(context: Context, mobile: String, code: String, handler: MyHandler) {
            // Only the mobile number is logged here, not the code argument.
            Log.i("RalviMex : VerifyModel", "mobile : $mobile" )
            val observable =
                ApiFactory.createProvideApiService(Services::class.java).postVerify(mobile, code)
            RxApiCallHelper.call(
                observable,
                object : RxApiCallback<JsonObject> {
                    override fun onSuccess(serverResponse: JsonObject) {
                        Log.i("RalviMex : VerifyModel", "Object Successfully Receive")
                        val response = Gson().fromJson(
                            serverResponse,
                            VerifyModel::class.java
                        )
                        // When isSuccess is 1, the whole model, token included, goes to the
                        // handler. Any other value, such as 0, gives false and a toast of the
                        // server message.
                        if (response.isSuccess == 1)
                            handler.onResponse(true, response)
                        else {
                            handler.onResponse(false, "")
                            Toast.makeText(
                                context,
                                response.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailed(errorCallback: Throwable) {
                        // The handler gets false before the error is examined, so it is notified
                        // even when the body below cannot be read.
                        handler.onResponse(false, "")
                        when (errorCallback) {
                            is HttpException -> {
                                // Error bodies are parsed only for codes 400 to 499. For example,
                                // a 404 shows the ErrorModel message, while a 503 is reported to
                                // the handler alone.
                                if (errorCallback.code() in 400..499) {
                                    try {
                                        val error = Gson().fromJson(
                                            errorCallback.response()?.errorBody()?.string()
                                                .toString(), ErrorModel::class.java
                                        )
                                        Log.i(
                                            "RalviMex : VerifyModel",
                                            "${error.code} -> ${error.message}"
                                        )
                                        Toast.makeText(
                                            context,
                                            error.message,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } catch (e: Exception) {
                                        // an unreadable error body is ignored
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
