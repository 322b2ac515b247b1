/*
 * Fetches the signed-in user's profile with the stored access token and parses the JSON reply into
 * a MyInfoModel whose result holds address, contact and name fields. fetchFromWeb builds the call
 * through ApiFactory, hands it to RxApiCallHelper, and answers through the handler: true with the
 * parsed model when isSuccess is 1, otherwise false with an empty string. Server-reported failures
 * and 4xx error bodies are logged or shown as a long toast.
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

data class MyInfoModel(
    @SerializedName("code") val code: String,
    @SerializedName("isSuccess") val isSuccess: Int,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Result
) {

    /**
     * Every field is nullable, so profile fields missing from the reply parse as null instead of
     * making the parse fail.
     */
    data class Result(
        @SerializedName("address") val address: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("family") val family: String?,
        @SerializedName("mobile") val mobile: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("postcode") val postcode: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("tell") val tell: String?
    )

    companion object {
        fun fetchFromWeb(context: Context, handler: MyHandler) {

            // The token is read from PreferencesProvider when the call is built, so a token saved
            // after this point is not used by this request.
            val call = ApiFactory.createProvideApiService(Services::class.java).getMyInfo(PreferencesProvider.accessToken)

            RxApiCallHelper.call(call, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {

                    Log.i("RalviMex : " + "MyInfoModel", "Object Successfully Receive")

                    val model = Gson().fromJson(serverResponse, MyInfoModel::class.java)

                    if(model.isSuccess==1){
                        handler.onResponse(true, model)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context, model.message, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {

                    // The handler is answered before any error inspection, for every kind of
                    // failure.
                    handler.onResponse(false, "")

                    if (errorCallback is HttpException) {

                        when (errorCallback.code()) {

                            in 400..499 -> {
                                try {
                                    // With no error body the text becomes "null", which Gson
                                    // parses to no model; the resulting exception on model.code is
                                    // caught below, like malformed JSON.
                                    val model = Gson().fromJson(errorCallback.response()?.errorBody()?.string().toString(), ErrorModel::class.java)
                                    Log.i("RalviMex : " + "MyInfoModel", model.code.toString() + " -> " + model.message)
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
