/*
 * Shows shop results as cards with image, title and price, and opens a product screen for the
 * tapped card. RecyclerView inflates one binding per holder, onBindViewHolder hands the item at
 * each position to the holder's bind, and bind fills the views and sets a click handler. That
 * handler starts SelectedItemActivity with the item id and a shared-element transition for the
 * image and title. A scroll listener added on attach clears onAttach, which together with
 * lastPosition decides how setAnimation staggers its fade-in.
 */
package com.ralvimex.ralvimex.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.ralvimex.ralvimex.activity.SelectedItemActivity
import com.ralvimex.ralvimex.databinding.ItemHorizontalStoreBinding
import com.ralvimex.ralvimex.model.ShopModel
import com.ralvimex.ralvimex.utils.ItemAnimation
import com.ralvimex.ralvimex.utils.Tools

class FilterAdapter(private val activity: Activity, private val items: List<ShopModel.Result>) :
    RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: ItemHorizontalStoreBinding, items: ShopModel.Result, position: Int)
    }

    private lateinit var mOnItemClickListener: OnItemClickListener

    /**
     * Highest position already animated; -1 means none yet, so position 0 qualifies on the first
     * bind.
     */
    private var lastPosition = -1
    /**
     * True until the first scroll-state change, after which nothing sets it back to true.
     */
    private var onAttach = true
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated with attachToParent false because RecyclerView adds the row root to the list
        // itself.
        val v = ItemHorizontalStoreBinding.inflate(LayoutInflater.from(activity), parent, false)
        return MyViewHolder(v)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size

    }

    inner class MyViewHolder(private val binding: ItemHorizontalStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(items: ShopModel.Result, position: Int) {
            Tools.displayImageOriginal(activity, binding.image, items.image)
            binding.title.text = items.title
            // discount is compared as text: with discount "15" the struck-through oldprice, the
            // current price and the sale badge all show; with "0" the old price and badge are
            // hidden and oldprice becomes the only price shown.
            if (items.discount != "0") {
                binding.oldPrice.visibility = View.VISIBLE
                binding.oldPrice.text = Tools.get3DigitSeparator(items.oldprice) + " تومان"
                // OR keeps the view's existing paint flags and only adds the strike-through.
                binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.newPrice.text = Tools.get3DigitSeparator(items.price) + " تومان"
                binding.sale.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the space, so cards with and without a discount
                // keep the same layout.
                binding.oldPrice.visibility = View.INVISIBLE
                binding.sale.visibility = View.INVISIBLE
                binding.newPrice.text = Tools.get3DigitSeparator(items.oldprice) + " تومان"
            }
            // The rating is fixed text here and is not read from the item.
            binding.rate.text = "0.0"
            binding.rippleLayout.setOnClickListener {
                val intent = Intent(activity, SelectedItemActivity::class.java)
                // The id travels under the "productId" key, which SelectedItemActivity must read
                // with the same name.
                intent.putExtra("productId", items.id)
                val p1: Pair<View, String> =
                    Pair.create(binding.image, binding.image.transitionName)
                val p2: Pair<View, String> =
                    Pair.create(binding.title, binding.title.transitionName)
                // Each pair ties a view to its transitionName; the shared-element animation moves
                // these views into views of the started activity that carry the same names.
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        p1,
                        p2
                    )
                activity.startActivity(intent, options.toBundle())
            }

        }
    }

    /**
     * A listener is added on each attach, and any scroll-state change, such as the first drag,
     * clears onAttach.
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

    private fun setAnimation(view: View, position: Int) {
        // Each position animates at most once, and only when moving past lastPosition; before the
        // first scroll the position staggers the start, afterwards -1.
        if (position > lastPosition) {
            ItemAnimation.animate(view, if (onAttach) position else -1, ItemAnimation.FADE_IN)
            lastPosition = position
        }
    }

}
