/*
 * RecyclerView adapter over a DpItem list. Each cell inflates card_item into a BannerItemBinding.
 * Binding a position sets the cell's click handler, item and hidden banner, then runs the bindings
 * at once.
 */
package ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerItemBinding
import cute.sweet.wallpapers.responses.DpItem
import girls.pictures.dp.R
import handlers.ItemClickHandler

/**
 * The home grid: a card_item cell for each DpItem. No ads are shown, so each cell's banner slot
 * stays hidden.
 */
class ItemGridAdapter(private val items: ArrayList<DpItem>, private val listener: ItemClickHandler) :
    RecyclerView.Adapter<ItemGridAdapter.CardViewHolder>() {

    class CardViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_item, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // The handler is written straight to the binding's field, as DialogHelper does for
        // mTitleText, rather than through a setter.
        holder.binding.mItemClickHandler = listener
        holder.binding.setItem(items[position])
        holder.binding.setBannerVisible(false)
        // Applies the new item before the method returns, so a recycled holder is updated in this
        // pass rather than a later frame.
        holder.binding.executePendingBindings()
    }
}
