/*
 * Registers a mobile number with the server, sending it together with the application's device id,
 * and maps the JSON reply onto RegisterModel with Gson. fetchFromWeb builds the postRegister
 * observable and gives it to RxApiCallHelper with a callback that reports through
 * handler.onResponse. A reply with isSuccess equal to 1 yields true and the parsed model; any
 * other value yields false with an empty string and a Toast of the server message. On a 4xx HTTP
 * failure the error body is parsed as ErrorModel, logged and shown as a Toast.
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
import com.ralvimex.ralvimex.utils.MyApplication
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

/**
 * result is typed Any, so Gson fills it with whatever shape the JSON holds, such as a map for an
 * object or a Double for a number.
 */
data class RegisterModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Any
) {

    companion object {
        /**
         * Unlike the other requests, this call sends no access token; only the mobile number and
         * device id go out.
         */
        fun fetchFromWeb(context: Context, mobile: String, handler: MyHandler) {
            Log.i("RalviMex : RegisterModel", "mobile : $mobile")
            // The device id is turned into text here because postRegister takes it as a string
            // argument.
            val deviceId = MyApplication.deviceId().toString()
            val observable = ApiFactory.createProvideApiService(Services::class.java).postRegister(
                mobile,
                deviceId
            )
            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : RegisterModel", "Object Successfully Receive")
                    val response: RegisterModel =
                        Gson().fromJson(serverResponse, RegisterModel::class.java)

                    // Any isSuccess other than 1, including 0, takes the failure branch.
                    if (response.isSuccess == 1) {
                        handler.onResponse(true, response)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {
                    // handler hears false before any error body is read, so its caller is told
                    // even when parsing below fails.
                    handler.onResponse(false, "")
                    if (errorCallback is HttpException) {
                        val code = errorCallback.code()
                        // Client errors carry an ErrorModel body
                        if (code in 400..499) {
                            // Any exception while reading or parsing the body is swallowed, so the
                            // user may see no message at all.
                            try {
                                val gson = Gson()
                                val responseJson =
                                    errorCallback.response()?.errorBody()?.string()
                                val response: ErrorModel =
                                    gson.fromJson(responseJson.toString(), ErrorModel::class.java)
                                Log.i(
                                    "RalviMex : RegisterModel",
                                    "${response.code} -> ${response.message}"
                                )
                                // For a 400..499 status the server's own error message is shown,
                                // e.g. a 422 reply with message "x" shows "x".
                                Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                // an unreadable error body is ignored
                            }
                        }
                    }
                }
            })
        }
    }

}
