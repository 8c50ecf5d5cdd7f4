package ui.list

import androidx.recyclerview.widget.RecyclerView
import girls.pictures.dp.databinding.ItemDetailsRowBinding

/**
 * A page of the details pager (item_details_row).
 */
class DetailsViewHolder(val binding: ItemDetailsRowBinding) : RecyclerView.ViewHolder(binding.root)
