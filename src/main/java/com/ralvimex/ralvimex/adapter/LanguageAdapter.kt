/*
 * Lists language lessons with poster, title, description, rate, duration and a play or lock icon,
 * and reports taps to a listener supplied by the caller instead of starting an activity itself.
 * onBindViewHolder hands the item at each position to bind, which fills the row, picks the icon
 * from lock, sets the divider and wires the click. setOnItemClickListener must be called before
 * any row is tapped, because the lateinit listener is read on click and Kotlin throws if it was
 * never set.
 */
package com.ralvimex.ralvimex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvimex.ralvimex.databinding.ItemLanguageBinding
import com.ralvimex.ralvimex.model.LanguageModel
import com.ralvimex.ralvimex.utils.ItemAnimation
import com.ralvimex.ralvimex.utils.Tools

class LanguageAdapter(private val context: Context, private val items: List<LanguageModel.Result.Data>) :
    RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(
            bindingLanguageItem: ItemLanguageBinding,
            items: LanguageModel.Result.Data,
            position: Int
        )
    }

    private lateinit var mOnItemClickListener: OnItemClickListener

    /**
     * Highest position already animated; -1 lets position 0 animate first.
     */
    private var lastPosition = -1
    /**
     * Stays true only until the first scroll-state change.
     */
    private var onAttach = true
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(v)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size

    }

    inner class MyViewHolder(private val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(items: LanguageModel.Result.Data, position: Int) {
            Tools.displayImageOriginal(context, binding.poster, items.image)
            binding.title.text = items.title
            binding.description.text = items.description
            binding.rate.text = items.rate
            // second is converted to Int before convertTime formats it for the time label.
            binding.time.text = Tools.convertTime(items.second.toInt())
            // Locked items show ic_lock and others ic_play_media; both are looked up by name
            // through Tools.getImage.
            if (items.lock) {
                Tools.displayImageOriginal(
                    context,
                    binding.play,
                    Tools.getImage(context, "ic_lock")
                )
            } else {
                Tools.displayImageOriginal(
                    context,
                    binding.play,
                    Tools.getImage(context, "ic_play_media")
                )
            }
            // no divider after the last item
            if (position == (this@LanguageAdapter.items.size - 1))
                // bind's parameter items hides the adapter's list, so the qualified name is
                // needed; with five items, position 4 hides the divider and positions 0 to 3 show
                // it.
                binding.divider.visibility = View.GONE
            else
                binding.divider.visibility = View.VISIBLE
            binding.rippleLayout.setOnClickListener {
                // position is the one captured at bind time, and the row's own binding is passed
                // so the listener can change that row's views.
                mOnItemClickListener.onItemClick(binding, items, position)
            }

        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Any scroll-state change clears onAttach, and each attach adds another listener.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onAttach = false
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun setAnimation(view: View, position: Int) {
        // Each position animates at most once, and only when moving past lastPosition; before the
        // first scroll the position staggers the start, afterwards -1.
        if (position > lastPosition) {
            ItemAnimation.animate(view, if (onAttach) position else -1, ItemAnimation.FADE_IN)
            lastPosition = position
        }
    }

}
