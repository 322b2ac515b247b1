/*
 * Fetches a paged shop listing from the server and maps the JSON onto Kotlin objects. Each
 * companion method asks ApiFactory for a Services instance and picks one request variant: plain,
 * by language, by query, by query plus sort and language, or sort only. It hands the resulting
 * observable to RxApiCallHelper.call with a callback that parses the reply with Gson. The caller's
 * MyHandler gets true with the ShopModel when isSuccess is 1, and false with an empty string
 * otherwise. Server messages from a failed flag or a 4xx error body are also shown as a long Toast
 * through the given Context.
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

/**
 * Envelope for one page of the listing. The SerializedName keys, not the property names, bind each
 * field to the JSON, so a property can be renamed without touching parsing, but changing a key
 * string breaks it.
 */
data class ShopModel(
    @SerializedName("all_page")
    val allPage: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: List<Result>
) {
    /**
     * One product entry. Every field, price, oldprice, discount and counts included, stays the raw
     * String the server sends, so any arithmetic or number formatting must parse it where it is
     * used.
     */
    data class Result(
        @SerializedName("counts")
        val counts: String,
        @SerializedName("discount")
        val discount: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("oldprice")
        val oldprice: String,
        @SerializedName("price")
        val price: String,
        @SerializedName("short")
        val short: String,
        @SerializedName("title")
        val title: String
    )

    /**
     * The fetch methods keep no state between calls: each one gets its service from ApiFactory and
     * builds its own Gson and callback.
     */
    companion object {
        /**
         * Unfiltered listing via postShopList with no arguments. The method returns nothing; the
         * caller learns the outcome only through handler.onResponse from the callback below.
         */
        fun fetchFromWeb(context: Context, handler: MyHandler) {
            val apiService = ApiFactory.createProvideApiService(Services::class.java)
            val observable = apiService.postShopList()
            // RxApiCallHelper reports back through onSuccess with the JsonObject body or onFailed
            // with the Throwable; each branch here calls the handler exactly once.
            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : ShopModel", "Object Successfully Receive")
                    val gson = Gson()
                    // Gson maps the JsonObject straight onto ShopModel using the SerializedName
                    // keys, including the nested result list of Result items.
                    val model = gson.fromJson(serverResponse, ShopModel::class.java)
                    // Example: a body with "isSuccess":1 reaches the handler as a model;
                    // "isSuccess":0 with a message sends false and toasts that message.
                    if (model.isSuccess == 1) {
                        handler.onResponse(true, model)
                    } else {
                        // The failure payload is an empty String, not a ShopModel, so handler code
                        // must check the Boolean before casting the second argument.
                        handler.onResponse(false, "")
                        // The handler is told first, then the server's own message text is shown.
                        Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {
                    // The handler hears of every failure before any error-body handling, so
                    // callers get false even for Throwables that produce no Toast.
                    handler.onResponse(false, "")
                    // Only HTTP status errors carry a response body to read; any other Throwable
                    // ends here with just the false result.
                    if (errorCallback is HttpException) {
                        val code = errorCallback.code()
                        // The range check keeps client errors only: 404 or 422 has its body read
                        // and toasted, while 500 or 503 reaches the handler alone.
                        if (code >= 400 && code < 500) {
                            try {
                                val gson = Gson()
                                // string() consumes the error body, so it can be read only once.
                                // If the response or body is absent, the chain yields null and
                                // toString() turns it into the text "null". Gson reads that as
                                // null, so model.code throws and the catch below absorbs it.
                                val model = gson.fromJson(
                                    errorCallback.response()?.errorBody()?.string().toString(),
                                    ErrorModel::class.java
                                )
                                Log.i("RalviMex : ShopModel", model.code.toString() + " -> " + model.message)
                                Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                // an unreadable error body is ignored
                            }
                        }
                    }
                }
            })
        }

        /**
         * Same flow as the unfiltered fetch, with langId added to the request and logged first so
         * a response can be matched to the language asked for.
         */
        fun fetchFromWeb(context: Context, langId: Int, handler: MyHandler) {
            Log.i("RalviMex : ShopModel", "langId : $langId")
            val apiService = ApiFactory.createProvideApiService(Services::class.java)
            // An Int argument selects the langId variant of postShopList.
            val observable = apiService.postShopList(langId)
            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : ShopModel", "Object Successfully Receive")
                    val gson = Gson()
                    val model = gson.fromJson(serverResponse, ShopModel::class.java)
                    if (model.isSuccess == 1) {
                        handler.onResponse(true, model)
                    } else {
                        // As in the other fetches, false with an empty String goes out before the
                        // Toast.
                        handler.onResponse(false, "")
                        Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {
                    handler.onResponse(false, "")
                    if (errorCallback is HttpException) {
                        val code = errorCallback.code()
                        // Same 4xx-only rule: a status such as 401 shows the server's message, and
                        // 5xx statuses stay silent.
                        if (code >= 400 && code < 500) {
                            try {
                                val gson = Gson()
                                val model = gson.fromJson(
                                    errorCallback.response()?.errorBody()?.string().toString(),
                                    ErrorModel::class.java
                                )
                                Log.i("RalviMex : ShopModel", model.code.toString() + " -> " + model.message)
                                Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                // an unreadable error body is ignored
                            }
                        }
                    }
                }
            })
        }

        /**
         * Search by query. query may be null and is passed to postShopList unchanged; how a null
         * is encoded in the request is left to the Services declaration.
         */
        fun fetchFromWeb(context: Context, query: String?, handler: MyHandler) {
            Log.i("RalviMex : ShopModel", "query : $query")
            val apiService = ApiFactory.createProvideApiService(Services::class.java)
            // Passing a String? picks the query variant of postShopList rather than the Int one
            // used for langId.
            val observable = apiService.postShopList(query)
            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : ShopModel", "Object Successfully Receive")
                    val gson = Gson()
                    val model = gson.fromJson(serverResponse, ShopModel::class.java)
                    if (model.isSuccess == 1) {
                        handler.onResponse(true, model)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {
                    // Failure is reported before the body is inspected, matching the other
                    // fetches.
                    handler.onResponse(false, "")
                    if (errorCallback is HttpException) {
                        val code = errorCallback.code()
                        if (code >= 400 && code < 500) {
                            try {
                                val gson = Gson()
                                val model = gson.fromJson(
                                    errorCallback.response()?.errorBody()?.string().toString(),
                                    ErrorModel::class.java
                                )
                                Log.i("RalviMex : ShopModel", model.code.toString() + " -> " + model.message)
                                Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                // an unreadable error body is ignored
                            }
                        }
                    }
                }
            })
        }

        /**
         * Combined search: query and sort may be null, langId is required, and all three are
         * logged separately before the call.
         */
        fun fetchFromWeb(context: Context, query: String?, sort: String?, langId: Int, handler: MyHandler) {
            Log.i("RalviMex : ShopModel", "query : $query")
            Log.i("RalviMex : ShopModel", "sort : $sort")
            Log.i("RalviMex : ShopModel", "langId : $langId")
            val apiService = ApiFactory.createProvideApiService(Services::class.java)
            // The argument order query, sort, langId must match the service signature. Swapping
            // query and sort still compiles, since both are String?, but sends each value in the
            // other's place.
            val observable = apiService.postShopList(query, sort, langId)
            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : ShopModel", "Object Successfully Receive")
                    val gson = Gson()
                    val model = gson.fromJson(serverResponse, ShopModel::class.java)
                    if (model.isSuccess == 1) {
                        handler.onResponse(true, model)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {
                    // A false result with an empty String reaches the handler whatever the error
                    // type.
                    handler.onResponse(false, "")
                    if (errorCallback is HttpException) {
                        val code = errorCallback.code()
                        if (code >= 400 && code < 500) {
                            try {
                                val gson = Gson()
                                val model = gson.fromJson(
                                    errorCallback.response()?.errorBody()?.string().toString(),
                                    ErrorModel::class.java
                                )
                                Log.i("RalviMex : ShopModel", model.code.toString() + " -> " + model.message)
                                Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                // an unreadable error body is ignored
                            }
                        }
                    }
                }
            })
        }

        /**
         * Sort-only request through postShopListSort. Unlike the combined overload, sort is
         * non-null here and no query is sent.
         */
        fun fetchFromWebSort(context: Context, sort: String, langId: Int, handler: MyHandler) {
            Log.i("RalviMex : ShopModel", "sort : $sort")
            Log.i("RalviMex : ShopModel", "langId : $langId")
            val apiService = ApiFactory.createProvideApiService(Services::class.java)
            // Only this method uses postShopListSort; its reply is parsed as the same ShopModel
            // envelope.
            val observable = apiService.postShopListSort(sort, langId)
            RxApiCallHelper.call(observable, object : RxApiCallback<JsonObject> {
                override fun onSuccess(serverResponse: JsonObject) {
                    Log.i("RalviMex : ShopModel", "Object Successfully Receive")
                    val gson = Gson()
                    val model = gson.fromJson(serverResponse, ShopModel::class.java)
                    if (model.isSuccess == 1) {
                        // Only an isSuccess of exactly 1 delivers the model; any other number
                        // falls to the failure branch.
                        handler.onResponse(true, model)
                    } else {
                        handler.onResponse(false, "")
                        Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailed(errorCallback: Throwable) {
                    handler.onResponse(false, "")
                    if (errorCallback is HttpException) {
                        val code = errorCallback.code()
                        if (code >= 400 && code < 500) {
                            try {
                                val gson = Gson()
                                // A 4xx body that is not ErrorModel JSON, such as an HTML error
                                // page, makes Gson throw. The catch then drops it without showing
                                // a Toast.
                                val model = gson.fromJson(
                                    errorCallback.response()?.errorBody()?.string().toString(),
                                    ErrorModel::class.java
                                )
                                Log.i("RalviMex : ShopModel", model.code.toString() + " -> " + model.message)
                                Toast.makeText(context,model.message,Toast.LENGTH_LONG).show()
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
