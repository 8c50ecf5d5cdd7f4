/*
 * Adapter for a RecyclerView that uses one row layout for the whole list, chosen by which
 * constructor built it. One mode binds AppItem rows to an ItemClickHandler; the other binds DpItem
 * detail rows and casts the Context to the click handler. The list is untyped, so each element is
 * cast when bound and must match the mode. getItemViewType is not overridden, so
 * onCreateViewHolder ignores viewType and branches on type alone.
 */
package ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cute.sweet.wallpapers.responses.AppItem
import cute.sweet.wallpapers.responses.DpItem
import girls.pictures.dp.R
import app.databinding.SquareCardItemBinding
import girls.pictures.dp.databinding.ItemDetailsRowBinding
import handlers.ItemClickHandler

class WallpaperAdapter  : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds a Context in mode 1 and an ItemClickHandler in mode 0; each use casts it to the type
     * its branch needs.
     */
    private var homeScreen: Any
    private var list: ArrayList<*>

    // 0 binds app rows to a listener, 1 binds detail rows to a context that acts as the listener
    private var type: Int

    /**
     * bindDetails casts this Context to ItemClickHandler, so a Context that does not implement it
     * throws ClassCastException on the first bind.
     */
    constructor(homeScreen: Context, list: ArrayList<*>) : super() {
        this.type = 1
        this.homeScreen = homeScreen
        this.list = list
    }

    constructor(list: ArrayList<*>, listener: ItemClickHandler) : super() {
        this.type = 0
        this.homeScreen = listener
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val handler = homeScreen as ItemClickHandler
                // Each element must be an AppItem in this mode, or the cast throws
                // ClassCastException.
                val app = list[position] as AppItem
                val wallpaperViewHolder = holder as AppViewHolder
                wallpaperViewHolder.binding.mItemClickHandler = handler
                wallpaperViewHolder.binding.setItem(app)
                // Applies the bindings now instead of on the next frame, so a recycled row does
                // not briefly show its previous item.
                wallpaperViewHolder.binding.executePendingBindings()
            }

            else -> bindDetails(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            0 -> {
                val binding1: SquareCardItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.app_row_item, parent, false
                )!!
                return AppViewHolder(binding1)
            }

            else -> {
                val binding3: ItemDetailsRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(homeScreen as Context),
                    R.layout.item_details_row, parent, false
                )!!
                return DetailsViewHolder(binding3)
            }
        }
    }

    private fun bindDetails(holder: RecyclerView.ViewHolder, position: Int) {
        // Each element must be a DpItem in this mode, or the cast throws.
        val dpItem = list[position] as DpItem
        val handler = homeScreen as ItemClickHandler

        val detailsViewHolder = holder as DetailsViewHolder
        detailsViewHolder.binding.setItem(dpItem)
        // Every row is bound unselected; nothing in this adapter ever sets it to true.
        detailsViewHolder.binding.setIsSelected(false)
        detailsViewHolder.binding.setClickHandler(handler)
        detailsViewHolder.binding.executePendingBindings()
    }

}
