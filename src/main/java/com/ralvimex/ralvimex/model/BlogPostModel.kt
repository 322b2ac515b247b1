/*
 * Describes the JSON reply for a single blog post and fetches it by post id. The request also
 * sends the access token held in PreferencesProvider. fetchFromWeb hands the request to
 * RxApiCallHelper and reports through handler.onResponse. A reply with isSuccess 1 goes on whole.
 * Any other reply, or any failure, gives false with an empty string, and a server message may be
 * toasted. The reply's result is one object, not a list.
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

/**
 * Unlike the listing reply, result here is a single Result, so a reply carrying a JSON array under
 * "result" would not parse into this class.
 */
data class BlogPostModel(

        @field:SerializedName("code")
        val code: String,

        @field:SerializedName("isSuccess")
        val isSuccess: Int,

        @field:SerializedName("message")
        val message: String,

        @field:SerializedName("result")
        val result: Result
) {

    /**
     * The post body; it has no id field because the caller already chose the post by id.
     */
    data class Result(

            @field:SerializedName("content")
            val content: String,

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
         * The access token is read at call time, so whatever value PreferencesProvider holds when
         * this runs is the one sent with postId.
         */
        fun fetchFromWeb(context: Context, postId: Int, handler: MyHandler) {
            val call = ApiFactory.createProvideApiService(Services::class.java)
                    .getBlogPost(PreferencesProvider.accessToken, postId)
            RxApiCallHelper
                    .call(call, object : RxApiCallback<JsonObject> {
                        override fun onSuccess(serverResponse: JsonObject) {
                            Log.i("RalviMex : " + "BlogPostModel", "Object Successfully Receive")
                            // Only isSuccess equal to 1 counts as success; any other value reports
                            // false and shows the server message.
                            val myObject = Gson().fromJson(serverResponse, BlogPostModel::class.java)
                            if (myObject.isSuccess == 1) {
                                handler.onResponse(true, myObject)
                            } else {
                                // The failure is reported before the toast, so the caller's state
                                // changes even if the message is empty.
                                handler.onResponse(false, "")
                                Toast.makeText(context, myObject.message, Toast.LENGTH_LONG).show()
                            }
                        }

                        override fun onFailed(errorCallback: Throwable) {
                            // Called for every failure type, so the caller always gets (false, "")
                            // whether or not a message is shown.
                            handler.onResponse(false, "")
                            if (errorCallback is retrofit2.HttpException) {
                                // Only 4xx responses are inspected: a 401 or 404 body is parsed
                                // and toasted, while 5xx codes end silently after the handler
                                // call.
                                if (errorCallback.code() in 400..499) {
                                    try {
                                        // If the error body is absent, the string "null" parses to
                                        // null, and reading errorModel.code below throws into the
                                        // catch.
                                        val errorModel = Gson().fromJson(errorCallback.response()?.errorBody()?.string().toString(), ErrorModel::class.java)
                                        Log.i("RalviMex : " + "BlogPostModel", errorModel.code.toString() + " -> " + errorModel.message)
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
