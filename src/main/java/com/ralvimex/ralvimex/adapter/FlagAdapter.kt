/*
 * Shows a list of flag images in a layout chosen by the caller. Each holder looks up its flag view
 * once at creation, and binding loads the item's imageSymbol into it through Tools.
 */
package com.ralvimex.ralvimex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.ImageView
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.model.FlagModel
import com.ralvimex.ralvimex.utils.Tools

class FlagAdapter(
    val context: Context,
    val items: List<FlagModel.Result>,
    val resource: Int
) :
    RecyclerView.Adapter<FlagAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // resource must contain a carbon ImageView with id flag, or the lookup in MyViewHolder
        // fails when the holder is created.
        val v = LayoutInflater.from(parent.context).inflate(resource, parent, false)
        return MyViewHolder(v)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = items[position]
        Tools.displayImageOriginal(context, holder.flag, model.imageSymbol)

    }

    override fun getItemCount(): Int {
        return items.size

    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var flag: ImageView = itemView.findViewById(R.id.flag)

    }
}
