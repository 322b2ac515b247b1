/*
 * Callback that reports whether a request succeeded, with an untyped result.
 */
package com.ralvimex.ralvimex.api

interface MyHandler {
    fun onResponse(ok: Boolean, response: Any)
}
