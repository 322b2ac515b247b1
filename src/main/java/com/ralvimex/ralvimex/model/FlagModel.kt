/*
 * Loads the list returned by getSlider and reports it to a MyHandler. Each entry carries names,
 * image references and a price. The result counts as success only when the reply's isSuccess is 1;
 * otherwise the server's message is toasted. A failed request is reported as false, and for 4xx
 * replies the parsed error message is also shown.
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

import retrofit2.HttpException

data class FlagModel(

        @SerializedName("code")
        val code: String,
        @SerializedName("isSuccess")
        val isSuccess: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("result")
        val result: List<Result>,
        var swiped: Boolean = false,
        var expanded: Boolean = false,
        var parent: Boolean = false

) {

    /**
     * Every field is kept as a string, price included, so any arithmetic needs parsing first.
     */
    data class Result(

            @SerializedName("id")
            val id: String,
            @SerializedName("enName")
            val enName: String,
            @SerializedName("faName")
            val faName: String,
            @SerializedName("imageBackground")
            val imageBackground: String,
            @SerializedName("imageFlag")
            val imageFlag: String,
            @SerializedName("imageSymbol")
            val imageSymbol: String,
            @SerializedName("price")
            val price: String

    )


    companion object {

        fun fetchFromWeb(context: Context, handler: MyHandler) {

            // Unlike the order request, this call sends no access token or device id.
            val call = ApiFactory.createProvideApiService(Services::class.java).getSlider()

            RxApiCallHelper.call(call, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : " + "FlagModel", "Object Successfully Receive")
                    val mainObj = Gson().fromJson(serverResponse, FlagModel::class.java)
                    // A reply that arrives but has isSuccess 0 or any value other than 1 is
                    // treated as a failure: the handler gets false and an empty string, and the
                    // message is toasted.
                    if (mainObj.isSuccess == 1) {
                        handler.onResponse(true, mainObj)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context, mainObj.message, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {
                    // This runs before any toast, for network and HTTP errors alike.
                    handler.onResponse(false, "")

                    if(errorCallback is HttpException){
                        val code = errorCallback.code()
                        // Codes 400 to 499 inclusive are explained to the user, while 5xx codes
                        // are not.
                        if(code in 400..499){
                            try {
                                // If the error body is absent or is not ErrorModel JSON, an
                                // exception is thrown and silently dropped, so no toast appears.
                                val errorModel = Gson().fromJson(errorCallback.response()?.errorBody()?.string().toString(), ErrorModel::class.java)
                                Log.i("RalviMex : " +"FlagModel", "${errorModel.code} -> ${errorModel.message}")
                                Toast.makeText(context, errorModel.message, Toast.LENGTH_LONG).show()
                            }catch (e:Exception){
                            }

                        }
                    }
                }
            })

        }


    }
}
