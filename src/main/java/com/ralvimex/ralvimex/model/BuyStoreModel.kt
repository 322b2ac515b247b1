/*
 * Sends a new store order and passes the outcome to a MyHandler. fetchFromWeb builds the request
 * from the stored access token, the device id and the buyer's details. A reply is parsed into
 * BuyStoreModel and handed on. A failure reports false, and for 4xx replies it also toasts the
 * server's error message.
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

/**
 * isSuccess is a number rather than a Boolean, and payment is kept as the raw string the server
 * sends.
 */
data class BuyStoreModel(

        @SerializedName("isSuccess")
        val isSuccess: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("payment")
        val payment: String
) {

    companion object {

        fun fetchFromWeb(context: Context,  productId: Int, name: String, family: String
                         , email: String, state: String, city: String, address: String
                         , postCode: String, phoneNumber: String, mobileNumber: String, handler: MyHandler) {
            // The token and device id are read when the call is built, so the request carries
            // whatever the shared app state holds at that moment.
            val call = ApiFactory.createProvideApiService(Services::class.java).newStoreOrder(
                    PreferencesProvider.accessToken, MyApplication.deviceId().toString()
                    ,productId, name, family, email, state, city, address, postCode, phoneNumber, mobileNumber)

            RxApiCallHelper.call(call, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : " +"BuyStoreModel", "Object Successfully Receive")
                    val mainObj = Gson().fromJson(serverResponse, BuyStoreModel::class.java)

                    // Every parsed reply is handed on: the caller reads isSuccess and shows the
                    // server's message when the order is refused.
                    handler.onResponse(true, mainObj)
                }

                override fun onFailed(errorCallback: Throwable) {
                    // The handler learns of every kind of failure first, with an empty string in
                    // place of a model.
                    handler.onResponse(false, "")
                    if(errorCallback is HttpException){
                        val code = errorCallback.code()
                        // Only client errors get a toast: a 404 reaches it, while a 500 or a
                        // network error stops after the handler call.
                        if(code in 400..499){
                            try {
                                // A missing body becomes the text null, which parses to null, so
                                // reading its fields throws; that and malformed JSON end in the
                                // catch with no toast.
                                val errorModel = Gson().fromJson(errorCallback.response()?.errorBody()?.string().toString(), ErrorModel::class.java)
                                Log.i("RalviMex : BuyStoreModel", "${errorModel.code} -> ${errorModel.message}")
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
}
