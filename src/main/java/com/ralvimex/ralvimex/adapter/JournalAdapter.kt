/*
 * Shows blog results as cards with image and title and opens JournalActivity for the tapped post.
 * Holders wrap an ItemJournalBinding, and onBindViewHolder passes the item at each position to
 * bind. bind loads the image, sets the title and installs a click handler that starts the activity
 * with the post id and a shared-element transition for the image and title. onAttach, cleared by
 * the scroll listener added on attach, and lastPosition govern setAnimation's fade-in stagger.
 */
package com.ralvimex.ralvimex.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.ralvimex.ralvimex.activity.JournalActivity
import com.ralvimex.ralvimex.databinding.ItemHorizontalStoreBinding
import com.ralvimex.ralvimex.databinding.ItemJournalBinding
import com.ralvimex.ralvimex.model.BlogModel
import com.ralvimex.ralvimex.utils.ItemAnimation
import com.ralvimex.ralvimex.utils.Tools

class JournalAdapter(private val activity: Activity, private val items: List<BlogModel.Result>) :
    RecyclerView.Adapter<JournalAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: ItemHorizontalStoreBinding, items: BlogModel.Result, position: Int)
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
        // attachToParent is false because RecyclerView attaches each row root itself.
        val v = ItemJournalBinding.inflate(LayoutInflater.from(activity), parent, false)
        return MyViewHolder(v)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size

    }

    inner class MyViewHolder(private val binding: ItemJournalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(items: BlogModel.Result, position: Int) {
            Tools.displayImageOriginal(activity, binding.image, items.image)
            binding.title.text = items.title
            binding.rippleLayout.setOnClickListener {
                val intent = Intent(activity, JournalActivity::class.java)
                // The post id travels under the "postId" key, which JournalActivity must read with
                // the same name.
                intent.putExtra("postId", items.id)
                val p1: Pair<View, String> =
                    Pair.create(binding.image, binding.image.transitionName)
                val p2: Pair<View, String> =
                    Pair.create(binding.title, binding.title.transitionName)
                // The image and title are paired with their transitionName so the started activity
                // can animate its views with the same names from these positions.
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        p1,
                        p2
                    )
                // The options bundle carries the transition; starting without it would give the
                // default window animation.
                activity.startActivity(intent, options.toBundle())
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
