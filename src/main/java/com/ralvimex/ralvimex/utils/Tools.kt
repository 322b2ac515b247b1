/*
 * Stateless helpers for the UI: image loading through Glide, resource and url lookups, opening
 * links, digit-script conversion, number and time formatting, stream reading, an arrow rotation
 * and a connectivity check. The three displayImageOriginal overloads share one pipeline, a
 * cross-fade with full disk caching, and differ only in the source they load. Several helpers
 * catch their own exceptions and fall back to printing, logging, a toast or a fixed string, so
 * their callers get no error signal.
 */
package com.ralvimex.ralvimex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URISyntaxException

object Tools {

    fun displayImageOriginal(ctx: Context, img: ImageView, drawable: Int) {
        try {
            val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            // DiskCacheStrategy.ALL keeps both source and transformed data on disk; any exception,
            // such as Glide refusing a load for a destroyed activity, is printed and swallowed.
            Glide.with(ctx)
                    .load(drawable)
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun displayImageOriginal(context: Context, imageView: ImageView, url: String?) {
        // A null url loads nothing, so a recycled ImageView keeps whatever it showed before.
        if (url != null) {
            try {
                val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                Glide.with(context)
                        .load(url)
                        .transition(DrawableTransitionOptions.withCrossFade(factory))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun displayImageOriginal(ctx: Context, img: ImageView, bitmap: Bitmap) {
        try {
            val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            Glide.with(ctx)
                    .load(bitmap)
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getIdentifier returns 0 when no drawable has that name, so callers must check for 0.
     */
    fun getImage(context: Context, imageName: String): Int =
            context.resources.getIdentifier(imageName, "drawable", context.packageName)

    /**
     * Returns the host of the given url, prefixed with "www." when missing.
     * On a malformed url the url itself is returned.
     */
    fun getHostName(url: String): String {
        var result = url
        try {
            val uri = URI(url)
            val domain = uri.host ?: return result
            result = if (domain.startsWith("www.")) domain else "www.$domain"

        } catch (e: URISyntaxException) {
            if (e.message != null)
                Log.e("ERROR", e.message!!)
        }

        return result
    }

    fun directLinkToBrowser(activity: Activity, url: String?) {
        try {
            // Uri.parse on a null url and a missing handler for ACTION_VIEW both throw; either way
            // the user gets a toast instead of a crash.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(activity, "Ops, Cannot open url", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Replaces ASCII digits with the digits FA2EN turns back and keeps other characters; null
     * gives "", and "12.5" gives "۱۲.۵".
     */
    fun EN2FA(s: String?): String {
        try {
            if (s == null)
                return ""
            val chars = s.toCharArray()
            for (i in chars.indices) {
                if (chars[i] == '0') {
                    chars[i] = '۰'
                }
                if (chars[i] == '1') {
                    chars[i] = '۱'
                }
                if (chars[i] == '2') {
                    chars[i] = '۲'
                }
                if (chars[i] == '3') {
                    chars[i] = '۳'
                }
                if (chars[i] == '4') {
                    chars[i] = '۴'
                }
                if (chars[i] == '5') {
                    chars[i] = '۵'
                }
                if (chars[i] == '6') {
                    chars[i] = '۶'
                }
                if (chars[i] == '7') {
                    chars[i] = '۷'
                }
                if (chars[i] == '8') {
                    chars[i] = '۸'
                }
                if (chars[i] == '9') {
                    chars[i] = '۹'
                }
            }
            return String(chars)
        } catch (e: Exception) {
        }

        // Returned only if the loop throws; callers can't tell it from converted text.
        return "خطا در تبدیل اعداد"
    }

    // Convert '۰','۱','۲','۳','۴','۵','۶','۷','۸','۹' into '0','1','2','3','4','5','6','7','8','9'
    fun FA2EN(s: String?): String {
        try {
            if (s == null)
                return ""
            val chars = s.toCharArray()
            for (i in chars.indices) {
                if (chars[i] == '۰') {
                    chars[i] = '0'
                }
                if (chars[i] == '۱') {
                    chars[i] = '1'
                }
                if (chars[i] == '۲') {
                    chars[i] = '2'
                }
                if (chars[i] == '۳') {
                    chars[i] = '3'
                }
                if (chars[i] == '۴') {
                    chars[i] = '4'
                }
                if (chars[i] == '۵') {
                    chars[i] = '5'
                }
                if (chars[i] == '۶') {
                    chars[i] = '6'
                }
                if (chars[i] == '۷') {
                    chars[i] = '7'
                }
                if (chars[i] == '۸') {
                    chars[i] = '8'
                }
                if (chars[i] == '۹') {
                    chars[i] = '9'
                }
            }
            return String(chars)
        } catch (e: Exception) {
        }

        return "Error Converting Numbers"
    }


    // Inserts a "," between every group of three digits, counted from the right
    fun get3DigitSeparator(strNumber: String?): String {
        // A null argument throws here through !!, and "" returns "". Every character counts toward
        // a group, so a sign or decimal part moves the commas: "1234.5" gives "123,4.5".
        val sb = StringBuilder(strNumber!!)
        // str holds the digits right to left.
        val str = sb.reverse().toString()
        val strBuilder = StringBuilder()
        var builder2 = StringBuilder()

        // Trace for "1234567": reversed "7654321"; the group fills at i=2, giving ",567", and at
        // i=5, giving ",234,567"; the last '1' gives "1,234,567". The i != last check stops a
        // leading comma, so "123" stays "123".
        for (i in 0 until str.length) {
            builder2.append(str.substring(i, i + 1))
            if (builder2.length == 3 && i != str.length - 1) {
                strBuilder.insert(0, str.substring(i, i + 1))
                strBuilder.insert(0, ",")

                builder2 = StringBuilder()
            } else {
                strBuilder.insert(0, str.substring(i, i + 1))
            }

        }
        return strBuilder.toString()
    }


    fun readTextFile(inputStream: InputStream): String {
        // Reads in 1024-byte chunks until read() returns -1 and decodes with the platform default
        // charset; an IOException mid-read returns the bytes read so far.
        val outputStream = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        try {
            len = inputStream.read(buf)
            while (len != -1) {
                outputStream.write(buf, 0, len)
                len = inputStream.read(buf)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both streams are closed here, so the caller's stream is unusable afterwards.
            outputStream.close()
            inputStream.close()
        }

        return outputStream.toString()
    }

    fun toggleArrow(show: Boolean, view: View) {
        toggleArrow(show, view, true)
    }

    /**
     * Animating the arrow while changing the direction
     */
    fun toggleArrow(show: Boolean, view: View, delay: Boolean) {

        // Rotation is absolute, so repeating the same show value leaves the arrow in place; delay
        // false gives duration 0, so it snaps at once.
        if (show) {
            view.animate().setDuration((if (delay) 200 else 0).toLong()).rotation(180f)
        } else {
            view.animate().setDuration((if (delay) 200 else 0).toLong()).rotation(0f)
        }
    }

    /**
     * Example: 3725 gives sec 5, min 2, hour 1, so "1:2':5''"; 125 gives "2':5''". Parts are not
     * zero-padded and hours don't wrap at 24.
     */
    fun convertTime(second: Int): String {
        val sec = second % 60
        val min = (second / 60) % 60
        val hour = (second / 60) / 60
        return if (hour > 0) "$hour:$min':$sec''" else "$min':$sec''"
    }

    private fun isInternetAvailable(context: Context): Boolean {
        val conMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Checks only the device's active network state and sends no request; no active network
        // gives false.
        return conMgr.activeNetworkInfo != null && conMgr.activeNetworkInfo!!.isAvailable && conMgr.activeNetworkInfo!!.isConnected
    }

    fun checkInternetServices(context: Context): Boolean {
        return isInternetAvailable(context)
    }
}
