/*
 * Fetches shop details for one product from the web API and maps the JSON reply onto ShopInfoModel
 * and its nested Result rows. fetchFromWeb builds the request through ApiFactory and Services,
 * hands the observable to RxApiCallHelper, and gets the outcome back in an RxApiCallback. The
 * MyHandler is told through onResponse: true with the parsed model when isSuccess is 1, or false
 * with an empty string for a rejected reply or a failed call. Server messages reach the user as
 * long toasts shown with the caller's Context.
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
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import retrofit2.HttpException

/**
 * Gson fills the fields by their SerializedName keys, and isSuccess is an Int flag where 1 means
 * the request succeeded.
 */
data class ShopInfoModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: List<Result>
) {
    /**
     * One entry of the result list. Every field, prices and counts included, arrives as a string
     * and is kept as a string.
     */
    data class Result(
        @SerializedName("counts")
        val counts: String,
        @SerializedName("discount")
        val discount: String,
        @SerializedName("full")
        val full: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("oldprice")
        val oldprice: String,
        @SerializedName("price")
        val price: String,
        @SerializedName("short")
        val short: String,
        @SerializedName("time")
        val time: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("update")
        val update: String
    )

    companion object {
        fun fetchFromWeb(context: Context, productId: String?, handler: MyHandler) {
            Log.i("RalviMex : ShopInfoModel", "productId : $productId" )
            val observable =
                ApiFactory.createProvideApiService(Services::class.java).postShopInfo(productId)
            RxApiCallHelper.call(
                observable,
                object : RxApiCallback<JsonObject> {
                    override fun onSuccess(serverResponse: JsonObject) {
                        Log.i("RalviMex : ShopInfoModel", "Object Successfully Receive")
                        // Gson maps the JsonObject tree that has already been parsed straight onto
                        // the model, so the reply is not turned back into text first.
                        val response = Gson().fromJson(
                            serverResponse,
                            ShopInfoModel::class.java
                        )
                        // Only isSuccess equal to 1 counts as success. For example, a reply with
                        // isSuccess 0 goes to the else branch, where the handler gets false and
                        // the server message is toasted.
                        if (response.isSuccess == 1)
                            handler.onResponse(true, response)
                        else {
                            handler.onResponse(false, "")
                            Toast.makeText(
                                context,
                                response.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailed(errorCallback: Throwable) {
                        // The handler is told about the failure before any error body is read, so
                        // nothing that goes wrong below can stop that call.
                        handler.onResponse(false, "")
                        when (errorCallback) {
                            is HttpException -> {
                                // Only client errors from 400 through 499 have their body read as
                                // an ErrorModel and shown. A 500 reply, or a failure that is not
                                // an HttpException such as a lost connection, produces no toast.
                                if (errorCallback.code() in 400..499) {
                                    // Any exception thrown while reading or mapping the body ends
                                    // in the catch, so the user then sees no message at all.
                                    try {
                                        val error = Gson().fromJson(
                                            errorCallback.response()?.errorBody()?.string()
                                                .toString(), ErrorModel::class.java
                                        )
                                        Log.i(
                                            "RalviMex : ShopInfoModel",
                                            "${error.code} -> ${error.message}"
                                        )
                                        Toast.makeText(
                                            context,
                                            error.message,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } catch (e: Exception) {
                                        // an unreadable error body is ignored
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
