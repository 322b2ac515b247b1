// Stand-in for RubberPicker's RubberRangePicker (com.jem.rubberpicker), which no reachable registry serves:
// a track with two thumbs choosing a range from 0 to max; dragging a thumb reports the range to its listener.
package com.jem.rubberpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * XML attributes are passed to View but never read here, so any range or colours set in a layout
 * have no effect, unlike RubberPicker, which takes them from its own layout attributes.
 */
class RubberRangePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnRubberRangePickerChangeListener {
        fun onProgressChanged(rangePicker: RubberRangePicker, startValue: Int, endValue: Int, fromUser: Boolean)
        fun onStartTrackingTouch(rangePicker: RubberRangePicker, isStartThumb: Boolean)
        fun onStopTrackingTouch(rangePicker: RubberRangePicker, isStartThumb: Boolean)
    }

    private var max = 100
    private var start = 0
    private var end = 100
    private var listener: OnRubberRangePickerChangeListener? = null
    private var draggingStart: Boolean? = null
    private val radius = 12 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF9FA8DA.toInt(); strokeWidth = radius / 3 }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF283593.toInt(); strokeWidth = radius / 2 }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF6F00.toInt() }

    fun setMax(value: Int) {
        max = value
        setCurrentStartValue(start.coerceAtMost(max))
        setCurrentEndValue(end.coerceAtMost(max))
    }

    fun setCurrentStartValue(value: Int) = update(value.coerceIn(0, end), end, false)

    fun setCurrentEndValue(value: Int) = update(start, value.coerceIn(start, max), false)

    fun setOnRubberRangePickerChangeListener(listener: OnRubberRangePickerChangeListener) {
        this.listener = listener
    }

    private fun update(newStart: Int, newEnd: Int, fromUser: Boolean) {
        start = newStart
        end = newEnd
        listener?.onProgressChanged(this, start, end, fromUser)
        invalidate()
    }

    private fun xOf(value: Int): Float = radius + (width - 2 * radius) * value / max.toFloat()

    private fun valueAt(x: Float): Int =
        ((x - radius) / (width - 2 * radius) * max).roundToInt().coerceIn(0, max)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (radius * 3).toInt())
    }

    /**
     * The track is drawn as straight lines and fixed-colour circles that never stretch, unlike
     * RubberPicker, whose track bends elastically under a dragged thumb and springs back.
     */
    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(radius, y, width - radius, y, trackPaint)
        canvas.drawLine(xOf(start), y, xOf(end), y, rangePaint)
        canvas.drawCircle(xOf(start), y, radius, thumbPaint)
        canvas.drawCircle(xOf(end), y, radius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val isStart = abs(event.x - xOf(start)) <= abs(event.x - xOf(end))
                draggingStart = isStart
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, isStart)
                drag(event.x, isStart)
            }
            MotionEvent.ACTION_MOVE -> draggingStart?.let { drag(event.x, it) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> draggingStart?.let {
                drag(event.x, it)
                listener?.onStopTrackingTouch(this, it)
                draggingStart = null
            }
        }
        return true
    }

    private fun drag(x: Float, isStart: Boolean) {
        val value = valueAt(x)
        if (isStart) update(value.coerceAtMost(end), end, true) else update(start, value.coerceAtLeast(start), true)
    }
}
