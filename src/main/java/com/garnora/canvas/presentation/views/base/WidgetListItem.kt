/*
 * Wraps a content widget as a list row styled by that widget. Child groups are added only while
 * hasData is false, and removeAll clears that flag again. On bind, the base row is drawn first and
 * then the header is set to the widget title.
 */
package com.garnora.canvas.presentation.views.base

import com.rendarex.common.databinding.ItemListBinding
import com.rendarex.common.widget.ListItem
import com.rendarex.common.widget.SnapHelperType
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.garnora.type.Language
import com.xwray.groupie.Group
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class WidgetListItem(val widget: Widget, snapHelperType: SnapHelperType?) : ListItem(widget.style, snapHelperType) {

    // Renamed on the JVM to avoid clashing with the inherited numeric getId()
    @get:JvmName("getId_2")
    val id = widget.id

    /**
     * Gates add(): while it is true, new groups are dropped, and removeAll() resets it.
     */
    val hasData = AtomicBoolean(false)

    private val title: String
        get() {
            // Falls back to English unless a title translation's language code equals the default
            // locale's, such as "de" on a German device; a null or empty title yields "".
            var lang = Language.en
            for (translation in widget.titleTranslations.map { it.language }) {
                if (translation.rawValue == Locale.getDefault().language) {
                    lang = translation
                    break
                }
            }
            val title = widget.getTitle(lang)
            return if (title.isNullOrEmpty()) "" else title
        }

    fun add(group: Group) {
        if (!hasData.get()) {
            super.addItem(group)
        }
    }

    override fun removeAll() {
        super.removeAll()
        hasData.set(false)
    }

    override fun bind(viewBinding: ItemListBinding, position: Int) {
        super.bind(viewBinding, position)
        setHeader(title)
    }
}
