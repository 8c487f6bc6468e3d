package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder

/**
 * A drop-down chooser whose rows are views of the caller's own: the chosen item is shown by
 * selectedLoader (or the no-selection view while nothing is chosen), and a tap opens a list of
 * the items built by dropdownViewHolderProvider. Choosing a row selects it and tells the listener.
 */
class ExtendSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var data: List<Any> = emptyList()
    private var noSelectionViewLoader: ((ViewGroup) -> View)? = null
    private var selectedLoader: ((ViewGroup, Any) -> View)? = null
    private var holderProvider: ((ViewGroup) -> SimpleViewHolder<Any>)? = null
    private var listener: ((Any, Int) -> Unit)? = null
    private var popup: PopupWindow? = null

    /** The chosen position, -1 while nothing is chosen. */
    var selectedPosition: Int = -1
        private set

    val selectedItem: Any? get() = data.getOrNull(selectedPosition)

    init {
        isClickable = true
        setOnClickListener { showDropdown() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> setUpSpinner(
        data: List<T>,
        noSelectionViewLoader: ((ViewGroup) -> View)?,
        selectedLoader: ((ViewGroup, T) -> View)?,
        dropdownViewHolderProvider: (ViewGroup) -> SimpleViewHolder<T>,
    ) {
        this.data = data
        this.noSelectionViewLoader = noSelectionViewLoader
        this.selectedLoader = selectedLoader as ((ViewGroup, Any) -> View)?
        this.holderProvider = dropdownViewHolderProvider as (ViewGroup) -> SimpleViewHolder<Any>
        selectedPosition = -1
        showSelection()
    }

    /** [listener] gets the chosen item (one of the data given to setUpSpinner) and its position. */
    fun setOnSelectionChangedListener(listener: (Any, Int) -> Unit) {
        this.listener = listener
    }

    /** Chooses [position] and tells the listener; a position outside the data clears the choice. */
    fun setSelection(position: Int) {
        selectedPosition = if (position in data.indices) position else -1
        showSelection()
        selectedItem?.let { listener?.invoke(it, selectedPosition) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    override fun onDetachedFromWindow() {
        popup?.dismiss()
        popup = null
        super.onDetachedFromWindow()
    }

    private fun showSelection() {
        removeAllViews()
        val item = selectedItem
        val view = if (item != null) selectedLoader?.invoke(this, item) else noSelectionViewLoader?.invoke(this)
        view?.let { addView(it) }
    }

    private fun showDropdown() {
        if (!isEnabled || data.isEmpty()) return
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<SimpleViewHolder<Any>>() {
            override fun getItemCount() = data.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holderProvider!!(parent).also { holder ->
                holder.itemView.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    popup?.dismiss()
                    if (position != RecyclerView.NO_POSITION) setSelection(position)
                }
            }
            override fun onBindViewHolder(holder: SimpleViewHolder<Any>, position: Int) = holder.bind(data[position])
        }
        popup = PopupWindow(list, width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            showAsDropDown(this@ExtendSpinner)
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
