/*
 * Fetches one video's details from the server and maps the JSON reply onto this data class, using
 * the @SerializedName keys. fetchFromWeb builds a postVideo call from the stored access token, the
 * video key and the device id, then hands the Observable to RxApiCallHelper. The result reaches
 * the caller only through MyHandler.onResponse. On success it gets true and the parsed model. On
 * failure it gets false and an empty string, and a 4xx HTTP error also has its body read as
 * ErrorModel so its message can be shown as a toast.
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
import rx.Observable

data class VideoModel(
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
        fun fetchFromWeb(context: Context, videoKey: String, handler: MyHandler) {
            Log.i("RalviMex : VideoModel", "videoKey : " + videoKey)
            val deviceId : String? = MyApplication.deviceId()
            val observable: Observable<JsonObject> =
                ApiFactory
                    .createProvideApiService(Services::class.java)
                    .postVideo(PreferencesProvider.accessToken, videoKey, deviceId.toString())
            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : VideoModel", "Object Successfully Receive")
                    val videoModel: VideoModel =
                        Gson()
                            .fromJson(serverResponse, VideoModel::class.java)
                    // The handler gets an untyped payload, so callers check the boolean before
                    // treating it as a VideoModel.
                    handler.onResponse(true, videoModel)
                }

                override fun onFailed(errorCallback: Throwable) {
                    // The handler is told about the failure before the error is inspected.
                    // Non-HTTP errors and 5xx codes end here with no toast.
                    handler.onResponse(false, "")
                    if (errorCallback is HttpException) {
                        val code: Int = errorCallback.code()
                        if (code in 400..499) {
                            // A missing or malformed error body, or any parse failure, lands in
                            // the catch and is dropped, so no toast appears.
                            try {
                                val errorModel: ErrorModel =
                                    Gson().fromJson(
                                        errorCallback.response()
                                            ?.errorBody()
                                            ?.string()
                                            .toString(), ErrorModel::class.java
                                    )
                                Log.i("RalviMex : VideoModel", errorModel.code.toString() + " -> " + errorModel.message)
                                Toast.makeText(context, errorModel.message, Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                // an unreadable error body is ignored
                            }
                        }
                    }
                }

            })
        }
    }


    /**
     * Gson fills these fields reflectively, so a key absent from the JSON can leave even a
     * non-null property holding null. Only video is declared nullable.
     */
    data class Result(
        @SerializedName("audio")
        val audio: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("lock")
        val lock: Boolean,
        @SerializedName("rate")
        val rate: String,
        @SerializedName("second")
        val second: String,
        @SerializedName("session")
        val session: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("video")
        val video: String?
    )
}
