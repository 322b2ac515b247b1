/*
 * Binds a fixed list of LearningModel.Result entries one-to-one to rows inflated from the journal
 * item layout. Because getItemCount equals the list size, each adapter position indexes the list
 * directly. Each MyViewHolder loads the entry's image through Tools, sets its title, and puts a
 * click handler on the ripple layout that fires an ACTION_VIEW intent built from the entry's link.
 * When the adapter is attached, it also registers a scroll listener that clears the onAttach flag
 * on the first scroll-state change.
 */
package com.ralvimex.ralvimex.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvimex.ralvimex.databinding.ItemHorizontalStoreBinding
import com.ralvimex.ralvimex.databinding.ItemJournalBinding
import com.ralvimex.ralvimex.model.LearningModel
import com.ralvimex.ralvimex.utils.ItemAnimation
import com.ralvimex.ralvimex.utils.Tools

/**
 * Shows online-learning links in a list; tapping an entry opens its link in whichever app handles it.
 */
class LearningAdapter(
    private val activity: Activity,
    private val items: List<LearningModel.Result>
) : RecyclerView.Adapter<LearningAdapter.MyViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    private var lastPosition = -1
    private var onAttach = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Rows use the activity's inflater with attachToParent set to false, because RecyclerView
        // adds item views to the list itself.
        val itemRowBinding =
            ItemJournalBinding.inflate(LayoutInflater.from(activity), parent, false)
        return MyViewHolder(itemRowBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The listener flips onAttach to false on the first scroll-state change, and nothing in the
     * adapter sets it back to true, so it stays false for the rest of the adapter's life.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onAttach = false
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ItemAnimation.animate(viewToAnimate, if (onAttach) position else -1, ItemAnimation.FADE_IN)
            lastPosition = position
        }
    }

    interface OnItemClickListener {
        fun onItemClick(
            view: ItemHorizontalStoreBinding,
            item: LearningModel.Result,
            position: Int
        )
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(private val binding: ItemJournalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled across positions, so bind rewrites the image, the title and the
         * click handler on every call, replacing whatever the previous item had set.
         */
        fun bind(item: LearningModel.Result, position: Int) {
            Tools.displayImageOriginal(activity, binding.image, item.image)
            binding.title.text = item.title

            binding.rippleLayout.setOnClickListener {
                try {
                    // The intent names no component, so the system chooses which app opens the
                    // parsed link; Uri.parse does not validate the string.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
