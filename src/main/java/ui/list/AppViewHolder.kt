package ui.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SquareCardItemBinding

/**
 * A row of the developer apps list (app_row_item).
 */
class AppViewHolder(val binding: SquareCardItemBinding) : RecyclerView.ViewHolder(binding.root)
