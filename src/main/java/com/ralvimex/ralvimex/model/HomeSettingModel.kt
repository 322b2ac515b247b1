/*
 * Gson maps a server reply into this envelope of code, integer isSuccess flag and message, with a
 * nested Result holding contact fields and postPrice, all kept as strings.
 */
package com.ralvimex.ralvimex.model

import com.google.gson.annotations.SerializedName

data class HomeSettingModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("isSuccess")
    val isSuccess: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Result
) {
    /**
     * Gson can leave these non-null String fields null when a key is missing from the JSON, so
     * check values before use.
     */
    data class Result(
        @SerializedName("address")
        val address: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("instagram")
        val instagram: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("post_price")
        val postPrice: String,
        @SerializedName("telegram")
        val telegram: String,
        @SerializedName("tell")
        val tell: String,
        @SerializedName("website")
        val website: String,
        @SerializedName("whatsapp")
        val whatsapp: String
    )
}
