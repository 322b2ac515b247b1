// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview), which no reachable registry serves:
// a RecyclerView laying its items out in a row, snapping the centred one and reporting it to its listeners.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer

enum class DSVOrientation(val value: Int) {
    HORIZONTAL(RecyclerView.HORIZONTAL), VERTICAL(RecyclerView.VERTICAL)
}

class DiscreteScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface OnItemChangedListener<T : ViewHolder> {
        fun onCurrentItemChanged(viewHolder: T?, adapterPosition: Int)
    }

    private val listeners = mutableListOf<OnItemChangedListener<ViewHolder>>()
    private val snapHelper = LinearSnapHelper()
    private var transformer: DiscreteScrollItemTransformer? = null
    private var current = NO_POSITION
    private var reported = NO_POSITION
    private var centred = false
    /** Whether the user has dragged the row since the app last asked for a slide. */
    private var dragged = false

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
    }

    /** The snap helper lets a fling slide across several items, which is what the app asks for. */
    @Suppress("UNUSED_PARAMETER")
    fun setSlideOnFling(result: Boolean) {
    }

    fun setOrientation(orientation: DSVOrientation) {
        (layoutManager as LinearLayoutManager).orientation = orientation.value
    }

    fun setItemTransformer(transformer: DiscreteScrollItemTransformer) {
        this.transformer = transformer
        applyTransform()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewHolder> addOnItemChangedListener(listener: OnItemChangedListener<T>) {
        listeners.add(listener as OnItemChangedListener<ViewHolder>)
    }

    fun getCurrentItem(): Int = current

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        current = position
        centred = false
        report()
    }

    /** The item asked for is current at once, so a step taken before this slide settles starts from it. */
    override fun smoothScrollToPosition(position: Int) {
        dragged = false
        stopScroll()
        val scroller = object : LinearSmoothScroller(context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        layoutManager?.startSmoothScroll(scroller)
        current = position
        report()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val lm = layoutManager as LinearLayoutManager
        if (current == NO_POSITION) current = lm.findFirstVisibleItemPosition()
        // The row starts at its left edge: the current item is centred once, in its first layout, before it is
        // reported, so that no slide starts from the uncentred row.
        val view = lm.findViewByPosition(current)
        if (view != null && !centred) {
            centred = true
            scrollBy(view.left - (width - view.width) / 2, 0)
        }
        applyTransform()
        report()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        applyTransform()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) dragged = true
        // A drag, and the fling or snap after it, leaves the centred item current; a slide keeps the one asked for.
        if (state == SCROLL_STATE_IDLE && dragged) {
            snapHelper.findSnapView(layoutManager)?.let { current = getChildAdapterPosition(it) }
            report()
        }
    }

    /** Tells the listeners of the current item once per change, as soon as there are listeners. */
    private fun report() {
        if (current == NO_POSITION || current == reported || listeners.isEmpty()) return
        reported = current
        val holder = findViewHolderForAdapterPosition(current)
        listeners.forEach { it.onCurrentItemChanged(holder, current) }
    }

    private fun applyTransform() {
        val t = transformer ?: return
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val childCentre = (child.left + child.right) / 2f
            val position = if (child.width == 0) 0f else (childCentre - centre) / child.width
            t.transformItem(child, position.coerceIn(-1f, 1f))
        }
    }
}
