/*
 * Holds the JSON body of a 4xx error reply, whose code is logged and whose message is toasted by
 * both fetchers.
 */
package com.ralvimex.ralvimex.model

import com.google.gson.annotations.SerializedName

data class ErrorModel(

        @SerializedName("code")
        val code: Int,
        @SerializedName("isSuccess")
        val isSuccess: Boolean,
        @SerializedName("message")
        val message: String,
        @SerializedName("result")
        val result: Any
)
