/*
 * Feeds a RecyclerView with a list of shop results framed by two extra rows: a hint row at the top
 * and a see-more row at the bottom, both of which open FilterActivity with the adapter's sort
 * string. getItemViewType maps each position to a layout id, onCreateViewHolder inflates the
 * matching binding through one of MyViewHolder's three constructors, and onBindViewHolder shifts
 * the position by one to reach the item. Tapping a product row opens SelectedItemActivity with a
 * shared-element transition on its image and title. A scroll listener and lastPosition hold the
 * state used by setAnimation.
 */
package com.ralvimex.ralvimex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.activity.FilterActivity
import com.ralvimex.ralvimex.activity.SelectedItemActivity
import com.ralvimex.ralvimex.databinding.ItemSeeMoreBinding
import com.ralvimex.ralvimex.databinding.ItemSpecialOfferHintBinding
import com.ralvimex.ralvimex.databinding.ItemVerticalStoreBinding
import com.ralvimex.ralvimex.model.ShopModel
import com.ralvimex.ralvimex.utils.ItemAnimation
import com.ralvimex.ralvimex.utils.Tools

class SpecialOfferAdapter constructor(private val activity: Activity, private val items: List<ShopModel.Result>, private val sort: String) : RecyclerView.Adapter<SpecialOfferAdapter.MyViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Highest position already animated by setAnimation; starting at -1 lets position 0 qualify.
     */
    private var lastPosition = -1
    /**
     * True until the attached RecyclerView reports its first scroll-state change.
     */
    private var onAttach = true

    /**
     * Layout ids double as view types. With 3 items, position 0 is the hint, 1 to 3 are products
     * and 4 (items.size + 1) is see-more; with an empty list, 0 is the hint and 1 is see-more.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.item_special_offer_hint
        } else if (position == items.size + 1) {
            R.layout.item_see_more
        } else
            R.layout.item_vertical_store
    }

    // The ClickListener Interface
    interface OnItemClickListener {
        fun onItemClick(view: ItemVerticalStoreBinding, item: ShopModel.Result,  position: Int)
    }

    // A Inner class MyViewHolder
    inner class MyViewHolder : RecyclerView.ViewHolder {

        /**
         * Only the binding passed to the constructor in use is initialized, so reading another
         * throws UninitializedPropertyAccessException; bind must run only on product-row holders.
         */
        private lateinit var itemStoreBinding: ItemVerticalStoreBinding
        private lateinit var itemSeeMoreBinding: ItemSeeMoreBinding
        private lateinit var itemSpecialOfferHint: ItemSpecialOfferHintBinding

        constructor(itemStoreBinding: ItemVerticalStoreBinding) : super(itemStoreBinding.root) {
            this.itemStoreBinding = itemStoreBinding
        }
        constructor(itemSeeMoreBinding: ItemSeeMoreBinding) : super(itemSeeMoreBinding.root) {
            this.itemSeeMoreBinding = itemSeeMoreBinding
            // Wired once at creation because this row carries no item data.
            this.itemSeeMoreBinding.content.setOnClickListener {
                val intent = Intent(activity, FilterActivity::class.java)
                intent.putExtra("sort", sort)
                activity.startActivity(intent)
            }
        }

        constructor(hintBinding: ItemSpecialOfferHintBinding) : super(hintBinding.root) {
            itemSpecialOfferHint = hintBinding
            itemSpecialOfferHint.content.setOnClickListener {
                val intent = Intent(activity, FilterActivity::class.java)
                intent.putExtra("sort", sort)
                activity.startActivity(intent)
            }
        }

        /**
         * A discount of exactly the string "0" means no sale. Both branches set every visibility,
         * so a recycled row doesn't keep the previous item's state.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: ShopModel.Result, position: Int) {
            Tools.displayImageOriginal(activity, itemStoreBinding.image, item.image)
            itemStoreBinding.title.text = item.title

            if (item.discount != "0") {
                itemStoreBinding.oldPrice.visibility = View.VISIBLE
                itemStoreBinding.oldPrice.text = Tools.get3DigitSeparator(item.oldprice) + " تومان"
                // The OR adds strike-through while keeping the view's other paint flags.
                itemStoreBinding.oldPrice.paintFlags = itemStoreBinding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemStoreBinding.newPrice.text = Tools.get3DigitSeparator(item.price) + " تومان"
                itemStoreBinding.sale.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the space these views take in the layout.
                itemStoreBinding.oldPrice.visibility = View.INVISIBLE
                itemStoreBinding.sale.visibility = View.INVISIBLE
                // Without a discount, the displayed price comes from oldprice, not price.
                itemStoreBinding.newPrice.text = Tools.get3DigitSeparator(item.oldprice) + " تومان"
            }

            itemStoreBinding.content.setOnClickListener {
                val intent = Intent(activity, SelectedItemActivity::class.java)
                intent.putExtra("productId", item.id)
                // Each pair uses the view's own transitionName, which the target activity's views
                // must share for the transition to link them.
                val p1 = Pair.create(itemStoreBinding.image as View, itemStoreBinding.image.transitionName)
                val p2 = Pair.create(itemStoreBinding.title as View, itemStoreBinding.title.transitionName)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, p1, p2)
                activity.startActivity(intent, options.toBundle())
            }
        }
    }

    /**
     * Any view type other than the two extra rows falls through to a product row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return when (viewType) {
            R.layout.item_see_more -> {
                val view = ItemSeeMoreBinding.inflate(LayoutInflater.from(activity), parent, false)
                MyViewHolder(view)
            }
            R.layout.item_special_offer_hint -> {
                val view = ItemSpecialOfferHintBinding.inflate(LayoutInflater.from(activity), parent, false)
                MyViewHolder(view)
            }
            else -> {
                val view = ItemVerticalStoreBinding.inflate(LayoutInflater.from(activity), parent, false)
                MyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Skips the hint and see-more rows, whose holders have no product binding.
        if (position == 0 || position > items.size)
            return

        Log.i("RalviMex : ", "onBindViewHolder: $position")
        // Subtracting one undoes the hint row's offset: position 1 binds items[0].
        holder.bind(items[position - 1], position)
    }

    override fun getItemCount(): Int {
        return items.size + 2
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The first state change of any kind clears the flag, and nothing sets it back.
                onAttach = false
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun setAnimation(view: View, position: Int) {
        // Only positions past the last animated one fade in, so scrolling back doesn't replay it;
        // before any scroll the position is passed to ItemAnimation.animate, afterwards -1.
        if (position > lastPosition) {
            ItemAnimation.animate(view, if (onAttach) position else -1, ItemAnimation.FADE_IN)
            lastPosition = position
        }
    }

    // Setter method for our ItemClickListener Interface
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }
}
