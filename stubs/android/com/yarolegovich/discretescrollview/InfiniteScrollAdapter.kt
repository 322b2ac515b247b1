// Stand-in for DiscreteScrollView's InfiniteScrollAdapter, which no reachable registry serves: it loops the
// wrapped adapter's items, starting in the middle of a very long run so that both directions are open.
package com.yarolegovich.discretescrollview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollAdapter<T : RecyclerView.ViewHolder> private constructor(
    private val wrapped: RecyclerView.Adapter<T>
) : RecyclerView.Adapter<T>() {

    private var view: DiscreteScrollView? = null

    private val realCount: Int get() = wrapped.itemCount

    override fun getItemCount(): Int = if (realCount > 1) Int.MAX_VALUE else realCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T = wrapped.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: T, position: Int) = wrapped.onBindViewHolder(holder, getRealPosition(position))

    override fun getItemViewType(position: Int): Int = wrapped.getItemViewType(getRealPosition(position))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        view = recyclerView as? DiscreteScrollView
        if (realCount > 1) recyclerView.scrollToPosition(startPosition())
    }

    fun getRealPosition(position: Int): Int = if (realCount == 0) position else position % realCount

    /** The looped position of realPosition that lies nearest the current item, in either direction. */
    fun getClosestPosition(realPosition: Int): Int {
        val current = view?.getCurrentItem()?.takeIf { it >= 0 } ?: startPosition()
        if (realCount == 0) return realPosition
        val forward = Math.floorMod(realPosition - getRealPosition(current), realCount)
        val backward = forward - realCount
        return current + if (forward <= -backward) forward else backward
    }

    private fun startPosition(): Int = if (realCount == 0) 0 else (Int.MAX_VALUE / 2) / realCount * realCount

    companion object {
        @JvmStatic
        fun <T : RecyclerView.ViewHolder> wrap(adapter: RecyclerView.Adapter<T>): InfiniteScrollAdapter<T> =
            InfiniteScrollAdapter(adapter)
    }
}
