/*
 * Requests a page from the server through the Services API, sending the stored access token and
 * the literal "contact", and maps the JSON reply onto PageModel with Gson. fetchFromWeb builds the
 * observable, hands it to RxApiCallHelper with a callback, and reports the outcome through
 * handler.onResponse: true with the parsed model when isSuccess equals 1, otherwise false with an
 * empty string. A failed call reports false first, and for 4xx HTTP errors then tries to parse the
 * error body as ErrorModel.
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
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

/**
 * Mirrors the reply envelope; Gson fills properties by their SerializedName keys, so a property
 * can be renamed without changing the JSON key it reads.
 */
data class PageModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Result
) {


    /**
     * Payload found under the "result" key, kept as the plain strings the server sends.
     */
    data class Result(
        @SerializedName("content")
        val content: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("title")
        val title: String
    )


    companion object {
        /**
         * Returns at once; the outcome arrives later through handler, and context is used only to
         * show Toast messages.
         */
        fun fetchFromWeb(context: Context, handler: MyHandler) {

            val observable = ApiFactory.createProvideApiService(Services::class.java)
                .getPage(
                    PreferencesProvider.accessToken,
                    "contact"
                )

            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : PageModel", "Object Successfully Receive")
                    val response: PageModel =
                        Gson().fromJson(serverResponse, PageModel::class.java)
                    // Only the value 1 counts as success, so a reply such as
                    // {"isSuccess":0,"message":"x"} reports false to handler and then shows "x".
                    if (response.isSuccess == 1) {
                        handler.onResponse(true, response)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {
                    handler.onResponse(false, "")
                    // Only HttpException carries a status code; other failures end after the false
                    // report above.
                    if (errorCallback is HttpException) {
                        val code = errorCallback.code()
                        // Client errors carry an ErrorModel body
                        if (code in 400..499) {
                            try {
                                val gson = Gson()
                                // string() reads the whole error body and consumes it, so it can
                                // be read once.
                                val responseJson =
                                    errorCallback.response()?.errorBody()?.string()
                                val response: ErrorModel =
                                    gson.fromJson(responseJson.toString(), ErrorModel::class.java)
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
