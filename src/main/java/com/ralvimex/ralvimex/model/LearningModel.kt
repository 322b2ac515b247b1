/*
 * Fetches the learning list from the server and parses the JSON reply into a LearningModel holding
 * a list of items, each with a title, short text, content, image and link. fetchFromWeb builds the
 * call through ApiFactory and hands it to RxApiCallHelper. It answers through the handler with
 * true and the parsed model, or with false and an empty string. Server-reported failures and 4xx
 * error bodies are also shown as a long toast.
 */
package com.ralvimex.ralvimex.model

import android.content.Context
import android.widget.Toast
import com.ralvimex.ralvimex.api.ApiFactory
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.api.RxApiCallHelper
import com.ralvimex.ralvimex.api.RxApiCallback
import com.ralvimex.ralvimex.api.Services
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

data class LearningModel(
    @SerializedName("code") val code: String,
    @SerializedName("isSuccess") val isSuccess: Int,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: List<Result>
){
    data class Result(
        @SerializedName("content") val content: String,
        @SerializedName("id") val id: Int,
        @SerializedName("image") val image: String,
        @SerializedName("link") val link: String,
        @SerializedName("short") val short: String,
        @SerializedName("title") val title: String
    )

    companion object {
        fun fetchFromWeb(context: Context, handler: MyHandler) {

            val call = ApiFactory.createProvideApiService(Services::class.java).postLearning()

            RxApiCallHelper.call(call, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {

                    val model = Gson().fromJson(serverResponse, LearningModel::class.java)

                    // Only isSuccess equal to 1 counts as success; 0 or any other value takes the
                    // failure branch even though the HTTP call itself succeeded.
                    if(model.isSuccess==1){
                        handler.onResponse(true, model)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context, model.message, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {

                    // The handler hears of the failure first, for every kind of error, so the
                    // caller is answered even when no toast follows.
                    handler.onResponse(false, "")

                    if (errorCallback is HttpException) {

                        // A 404 reaches the error-body parse below, while a 500 or a non-HTTP
                        // error ends with the handler call alone.
                        when (errorCallback.code()) {

                            in 400..499 -> {
                                try {
                                    val model = Gson().fromJson(errorCallback.response()?.errorBody()?.string().toString(), ErrorModel::class.java)
                                    Toast.makeText(context, model.message, Toast.LENGTH_LONG).show()
                                } catch (e: Exception) {
                                    // an unreadable error body is ignored
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
