package se.ixdazo.viktklubb.core.databinding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindingViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ViewHolderModel) {
        boundItem = item
        // 1 is the generated data binding variable id the layouts bind the model to
        binding.setVariable(1, item)
        // Applies bindings now instead of on the next frame, so a recycled view never shows its
        // previous item.
        binding.executePendingBindings()
    }

    var boundItem: ViewHolderModel? = null
        private set
}
