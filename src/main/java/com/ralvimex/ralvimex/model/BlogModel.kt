/*
 * Describes the JSON reply for a blog listing and fetches it. fetchFromWeb builds a postBlog
 * request for a language id and passes it to RxApiCallHelper. It then reports the outcome through
 * handler.onResponse. A parsed reply whose isSuccess is 1 is handed on whole. Every other outcome
 * reports false with an empty string, sometimes followed by a toast of the server's message.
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
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key named in its SerializedName, and isSuccess is an Int
 * flag rather than a Boolean.
 */
data class BlogModel(

        @field:SerializedName("code")
        val code: String,

        @field:SerializedName("isSuccess")
        val isSuccess: Int,

        @field:SerializedName("message")
        val message: String,

        @field:SerializedName("result")
        val result: List<Result>
) {

    /**
     * Each item of the result list is one blog entry with the fields the list screen needs.
     */
    data class Result(
            @field:SerializedName("content")
            val content: String,

            @field:SerializedName("id")
            val id: Int,

            @field:SerializedName("image")
            val image: String,

            @field:SerializedName("link")
            val link: String,

            @field:SerializedName("short")
            val short: String,

            @field:SerializedName("title")
            val title: String
    )

    companion object {
        /**
         * context is used only to show toasts; handler receives either (true, BlogModel) or
         * (false, "").
         */
        fun fetchFromWeb(context: Context, langId: Int, handler: MyHandler) {
            val call = ApiFactory.createProvideApiService(Services::class.java)
                    .postBlog(langId)
            RxApiCallHelper
                    .call(call, object : RxApiCallback<JsonObject> {
                        override fun onSuccess(serverResponse: JsonObject) {
                            Log.i("RalviMex : " + "BlogModel", "Object Successfully Receive")
                            val myObject = Gson().fromJson(serverResponse, BlogModel::class.java)
                            // Only 1 counts as success, so a reply with isSuccess 0 reaches the
                            // else branch: the handler is told first and the message toast
                            // follows.
                            if (myObject.isSuccess == 1) {
                                handler.onResponse(true, myObject)
                            } else {
                                handler.onResponse(false, "")
                                Toast.makeText(context, myObject.message, Toast.LENGTH_LONG).show()
                            }
                        }

                        override fun onFailed(errorCallback: Throwable) {
                            // The handler hears of the failure before any inspection, so every
                            // error, including non-HTTP ones such as network failures, still
                            // produces onResponse(false, "").
                            handler.onResponse(false, "")
                            if (errorCallback is retrofit2.HttpException) {
                                // Only client errors have their body read: a 404 is parsed and
                                // toasted, while a 500 stops after the handler call.
                                if (errorCallback.code() in 400..499) {
                                    try {
                                        // A missing error body turns into the text "null" here,
                                        // which Gson parses to null; the field access below then
                                        // throws and lands in the catch.
                                        val errorModel = Gson().fromJson(errorCallback.response()?.errorBody()?.string().toString(), ErrorModel::class.java)
                                        Log.i("RalviMex : " + "BlogModel", errorModel.code.toString() + " -> " + errorModel.message)
                                        Toast.makeText(context, errorModel.message, Toast.LENGTH_LONG).show()
                                    } catch (exp: Exception) {
                                        // an unreadable error body is ignored
                                    }
                                }
                            }
                        }
                    })
        }

    }
}
