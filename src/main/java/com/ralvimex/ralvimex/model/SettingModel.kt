/*
 * Sends the user's profile settings, nine text fields plus the stored access token, to the server
 * and maps the JSON reply onto SettingModel with Gson. fetchFromWeb logs each field, builds the
 * postSetting observable and hands it to RxApiCallHelper with a callback. The callback reports
 * through handler.onResponse: true with the parsed model when isSuccess equals 1, otherwise false
 * with an empty string and a Toast of the server message. Any failure first reports false; a 4xx
 * HTTP failure then has its body parsed as ErrorModel, logged and shown as a Toast, with parse
 * errors ignored.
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
 * Same reply envelope as the other models; result is typed Any because its JSON shape is not fixed
 * here.
 */
data class SettingModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Any
){


    companion object {
        /**
         * All nine fields are plain strings, so callers must pass them in exactly this order; a
         * swapped pair still compiles.
         */
        fun fetchFromWeb(
            context: Context,
            name: String,
            family: String,
            email: String,
            state: String,
            city: String,
            address: String,
            postalCode: String,
            tell: String,
            mobile: String,
            handler: MyHandler
        ) {
            // Each field is written to the log separately, one line per value, before the request
            // is built.
            Log.i("RalviMex : SettingModel", "name : $name")
            Log.i("RalviMex : SettingModel", "family : $family")
            Log.i("RalviMex : SettingModel", "email : $email")
            Log.i("RalviMex : SettingModel", "state : $state")
            Log.i("RalviMex : SettingModel", "city : $city")
            Log.i("RalviMex : SettingModel", "address : $address")
            Log.i("RalviMex : SettingModel", "postalCode : $postalCode")
            Log.i("RalviMex : SettingModel", "tell : $tell")
            Log.i("RalviMex : SettingModel", "mobile : $mobile")

            // Arguments go to postSetting in the same order as this method's parameters, with the
            // access token first; reordering either side would silently send values under the
            // wrong fields.
            val observable = ApiFactory.createProvideApiService(Services::class.java)
                .postSetting(
                    PreferencesProvider.accessToken,
                    name,
                    family,
                    email,
                    state,
                    city,
                    address,
                    postalCode,
                    tell,
                    mobile
                )

            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : SettingModel", "Object Successfully Receive")

                    val response: SettingModel =
                        Gson().fromJson(serverResponse, SettingModel::class.java)
                    // Only isSuccess equal to 1 passes the parsed model on; any other value
                    // reports false and shows the message.
                    if (response.isSuccess == 1) {
                        handler.onResponse(true, response)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                    }

                }

                // Reports false before inspecting the error, so handler always hears back once per
                // failed call.
                override fun onFailed(errorCallback: Throwable) {
                    handler.onResponse(false, "")
                    if (errorCallback is HttpException) {
                        val code = errorCallback.code()
                        // Client errors carry an ErrorModel body
                        if (code in 400..499) {
                            // If the body is missing or not valid ErrorModel JSON, the exception
                            // is caught and no Toast appears.
                            try {
                                val gson = Gson()
                                val responseJson =
                                    errorCallback.response()?.errorBody()?.string()
                                val response: ErrorModel =
                                    gson.fromJson(responseJson.toString(), ErrorModel::class.java)
                                Log.i(
                                    "RalviMex : SettingModel",
                                    "${response.code} -> ${response.message}"
                                )
                                // The server's error message is shown for 400..499 statuses, e.g.
                                // a 400 reply with message "x" shows "x".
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
