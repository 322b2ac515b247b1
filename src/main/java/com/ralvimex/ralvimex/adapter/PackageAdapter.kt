/*
 * Lists ShopModel.Result products as vertical store cards followed by one extra trailing "see
 * more" cell. getItemCount reports one more than the list size, and getItemViewType gives the
 * see-more layout id to the position equal to the list size. onCreateViewHolder then uses that id
 * to pick which binding to inflate. MyViewHolder has one constructor per binding: the see-more
 * cell opens FilterActivity carrying the sort string, while product cards show their prices and
 * open SelectedItemActivity with a shared-element transition on the image and title.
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
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.activity.FilterActivity
import com.ralvimex.ralvimex.activity.SelectedItemActivity
import com.ralvimex.ralvimex.databinding.ItemSeeMoreBinding
import com.ralvimex.ralvimex.databinding.ItemVerticalStoreBinding
import com.ralvimex.ralvimex.model.ShopModel
import com.ralvimex.ralvimex.utils.ItemAnimation
import com.ralvimex.ralvimex.utils.Tools

/**
 * sort does not order the items here; it is only forwarded as the "sort" extra when the see-more
 * cell is tapped.
 */
class PackageAdapter(
    private val activity: Activity,
    private val items: List<ShopModel.Result>,
    private val sort: String
) : RecyclerView.Adapter<PackageAdapter.MyViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    private var lastPosition = -1
    private var onAttach = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Layout resource ids serve as the view types, so the id returned by getItemViewType tells
        // directly which binding to inflate. For example, with 3 items, position 3 gets
        // item_see_more and a holder built by the see-more constructor.
        return if (viewType == R.layout.item_vertical_store) {
            val itemStoreBinding =
                ItemVerticalStoreBinding.inflate(LayoutInflater.from(activity), parent, false)
            MyViewHolder(itemStoreBinding)
        } else {
            val itemSeeMoreBinding =
                ItemSeeMoreBinding.inflate(LayoutInflater.from(activity), parent, false)
            MyViewHolder(itemSeeMoreBinding)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The guard skips the trailing see-more position; with 4 items, position 4 is not bound,
        // since items[4] would be out of range, and that cell's click handler was already set in
        // its constructor.
        if (position < items.size) {
            holder.bind(items[position], position)
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the see-more cell, so an empty list still yields a count of 1 and shows
        // only that cell.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last item gets the see-more type; every earlier position
        // is a store card.
        return if (position == items.size) {
            R.layout.item_see_more
        } else {
            R.layout.item_vertical_store
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once any scroll-state change occurs, onAttach stays false, because nothing in
                // the adapter resets it.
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
            view: ItemVerticalStoreBinding,
            item: ShopModel.Result,
            position: Int
        )
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    inner class MyViewHolder : RecyclerView.ViewHolder {

        /**
         * Each holder initialises only one of these two lateinit bindings, depending on which
         * constructor built it. Reading the other one throws UninitializedPropertyAccessException,
         * so bind relies on the position guard to run only on store-card holders.
         */
        private lateinit var itemSeeMoreBinding: ItemSeeMoreBinding
        private lateinit var itemStoreBinding: ItemVerticalStoreBinding

        constructor(itemStoreBinding: ItemVerticalStoreBinding) : super(itemStoreBinding.root) {
            this.itemStoreBinding = itemStoreBinding
        }

        constructor(itemSeeMoreBinding: ItemSeeMoreBinding) : super(itemSeeMoreBinding.root) {
            this.itemSeeMoreBinding = itemSeeMoreBinding
            // The see-more handler is set once at construction because the cell carries no
            // per-item data, unlike store cards, whose handlers are replaced on every bind.
            this.itemSeeMoreBinding.content.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        FilterActivity::class.java
                    ).putExtra("sort", sort)
                )
            }
        }

        fun bind(item: ShopModel.Result, position: Int) {
            if (position < items.size) {
                Tools.displayImageOriginal(activity, itemStoreBinding.image, item.image)

                itemStoreBinding.title.text = item.title

                // discount is compared as text, so only the exact string "0" counts as no
                // discount; a value such as "00" takes the sale branch.
                if (item.discount != "0") {
                    itemStoreBinding.oldPrice.visibility = View.VISIBLE
                    // Prices pass through Tools.get3DigitSeparator and get a currency label
                    // appended.
                    itemStoreBinding.oldPrice.text = Tools.get3DigitSeparator(item.oldprice) + " تومان"
                    // The OR keeps the view's existing paint flags and adds strike-through on top
                    // of them.
                    itemStoreBinding.oldPrice.paintFlags =
                        itemStoreBinding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemStoreBinding.newPrice.text = Tools.get3DigitSeparator(item.price) + " تومان"
                    itemStoreBinding.sale.visibility = View.VISIBLE
                } else {
                    // INVISIBLE, unlike GONE, keeps the views' space in the layout, so cards with
                    // and without a discount keep the same arrangement.
                    itemStoreBinding.oldPrice.visibility = View.INVISIBLE
                    itemStoreBinding.sale.visibility = View.INVISIBLE
                    // Without a discount, the price shown is oldprice, not price.
                    itemStoreBinding.newPrice.text = Tools.get3DigitSeparator(item.oldprice) + " تومان"
                }

                itemStoreBinding.content.setOnClickListener {
                    // The product is identified to SelectedItemActivity only by its id under the
                    // "productId" extra.
                    val intent = Intent(activity, SelectedItemActivity::class.java)
                        .putExtra("productId", item.id)

                    // Each pair ties a view to its transitionName; the started activity needs
                    // views with matching names for the shared-element transition to connect.
                    val p1: Pair<View, String> = Pair.create(
                        itemStoreBinding.image,
                        itemStoreBinding.image.transitionName
                    )

                    val p2: Pair<View, String> = Pair.create(
                        itemStoreBinding.title,
                        itemStoreBinding.title.transitionName
                    )

                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, p1, p2)
                    activity.startActivity(intent, options.toBundle())
                }
            }
        }
    }
}
