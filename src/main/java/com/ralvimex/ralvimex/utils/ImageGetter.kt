/*
 * Supplies images for HTML text shown in a TextView. Each image gets an empty placeholder at once,
 * while a background coroutine downloads the bitmap with Picasso and scales it to the screen width
 * minus a margin. The bitmap is then wrapped inside the placeholder, and the TextView's text is
 * re-assigned on the main thread so the view redraws with the real image.
 */
package com.ralvimex.ralvimex.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetter(val res: Resources, val htmlTextView: TextView) : Html.ImageGetter {

    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    override fun getDrawable(url: String): Drawable {
        // Empty placeholder returned at once; the image is drawn into it once loaded
        val placeHolder = BitmapDrawablePlaceHolder(res, null)
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // Picasso's get() blocks, which is why this runs on the IO dispatcher. runCatching
                // swallows any load error, leaving the placeholder blank.
                val bitmap = Picasso.get().load(url).get()
                val drawable = BitmapDrawable(res, bitmap)
                val myMaxWidth = getScreenWidth() - 150
                val ratio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                // For example, a 1080-pixel screen gives a max width of 930. A 1200×600 image has
                // a ratio of 2.0, so its height is 465.
                val imageHeight = (myMaxWidth / ratio).toInt()
                // Right and bottom are absolute edges, so the drawn area spans myMaxWidth−10 by
                // imageHeight−20 pixels.
                drawable.setBounds(10, 20, myMaxWidth, imageHeight)
                placeHolder.setDrawable(drawable)
                placeHolder.setBounds(10, 20, myMaxWidth, imageHeight)
                withContext(Dispatchers.Main) {
                    // Re-setting the text forces the view to lay out the loaded image
                    htmlTextView.text = htmlTextView.text
                }
            }
        }
        return placeHolder
    }

    class BitmapDrawablePlaceHolder : BitmapDrawable {

        private var drawable: Drawable? = null

        constructor(res: Resources, bitmap: Bitmap?) : super(res, bitmap)

        /**
         * Nothing is drawn until setDrawable has supplied the loaded image.
         */
        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

    }
}
