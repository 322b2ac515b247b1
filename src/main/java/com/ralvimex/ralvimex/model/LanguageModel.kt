/*
 * Requests a language's item list and reports the outcome through a MyHandler callback.
 * fetchFromWeb sends the stored access token, the language category and the device id through
 * Services. RxApiCallHelper then calls one of two callbacks. On success, Gson turns the JsonObject
 * into LanguageModel, which nests Result and its Data list. On failure the handler gets false, and
 * a 4xx error body is read as ErrorModel and shown as a toast.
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
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

data class LanguageModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Result
) {
    companion object {
        /**
         * Each outcome calls handler once. The second argument is a LanguageModel when the flag is
         * true and an empty string when it is false, so callers must check the flag before
         * casting.
         */
        fun fetchFromWeb(
            context: Context,
            langCat: Int,
            handler: MyHandler
        ) {
            // The token itself is not written to the log
            Log.i("RalviMex : LanguageModel","accessToken : ${if (PreferencesProvider.accessToken.isNullOrEmpty()) "empty" else "set"}")
            Log.i("RalviMex : LanguageModel","lang_cat : $langCat")

            val installId = MyApplication.deviceId().toString()

            val call = ApiFactory.createProvideApiService(Services::class.java)
                .postLanguageList(
                    PreferencesProvider.accessToken,
                    langCat,
                    installId
                )

            RxApiCallHelper.call(
                call,
                object : RxApiCallback<JsonObject> {
                    override fun onSuccess(serverResponse: JsonObject) {
                        Log.i("RalviMex : LanguageModel","Object Successfully Receive")
                        // Gson fills the nested Result and Data list. Keys missing from the JSON
                        // leave Kotlin's non-null fields null.
                        val json =
                            Gson().fromJson(serverResponse, LanguageModel::class.java)
                        handler.onResponse(true, json)
                    }

                    override fun onFailed(errorCallback: Throwable) {
                        // The handler is told of the failure before the error is inspected. A 404
                        // therefore reaches the handler first and only then may show a toast.
                        handler.onResponse(false, "")
                        if (errorCallback is HttpException) {
                            val code = errorCallback.code()
                            // Only 400 to 499 show a message. A 500, or a non-HTTP error such as a
                            // network failure, ends after the handler call.
                            if (code in 400..499) {
                                try {
                                    // With no error body this becomes the text "null". Gson then
                                    // yields null, and json.code throws, which the catch absorbs.
                                    val errorBody =
                                        errorCallback.response()?.errorBody()?.string()
                                    val json = Gson().fromJson(
                                        errorBody.toString(),
                                        ErrorModel::class.java
                                    )
                                    Log.i("RalviMex : LanguageModel","${json.code} -> ${json.message}")
                                    Toast.makeText(context, json.message, Toast.LENGTH_LONG).show()
                                } catch (e: Exception) {
                                    // an unreadable error body is ignored
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    data class Result(
        @SerializedName("description")
        val description: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("listData")
        val listData: List<Data>,
        @SerializedName("packageName")
        val packageName: String,
        @SerializedName("price")
        val price: String,
        @SerializedName("active")
        val active: Boolean
    ) {
        /**
         * lock is the only Boolean here. rate, second and session stay text and must be parsed
         * before any arithmetic.
         */
        data class Data(
            @SerializedName("description")
            val description: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("key")
            val key: String,
            @SerializedName("lock")
            val lock: Boolean,
            @SerializedName("rate")
            val rate: String,
            @SerializedName("second")
            val second: String,
            @SerializedName("session")
            val session: String,
            @SerializedName("title")
            val title: String
        )
    }
}
