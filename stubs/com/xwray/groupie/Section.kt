// Stand-in for Groupie (com.xwray.groupie), which no registry serves. Written from the app's callers: a run of
// child groups with an optional header and footer, and a placeholder shown while the children have no rows.
package com.xwray.groupie

open class Section @JvmOverloads constructor(header: Group? = null, children: Collection<Group> = emptyList()) :
    NestedGroup() {

    private var header: Group? = null
    private var footer: Group? = null
    private var placeholder: Group? = null
    private val children = ArrayList<Group>()
    private var placeholderShown = false

    init {
        header?.let { setHeader(it) }
        addAll(children)
    }

    override fun shownGroups(): List<Group> {
        val shown = ArrayList<Group>(children.size + 2)
        header?.let { shown.add(it) }
        if (isPlaceholderShown()) shown.add(placeholder!!) else shown.addAll(children)
        footer?.let { shown.add(it) }
        return shown
    }

    private fun isPlaceholderShown() = placeholder != null && children.all { it.itemCount == 0 }

    /** Runs a change; when it shows or hides the placeholder every row is redrawn, else [ranged] tells what moved. */
    private inline fun change(block: () -> Unit, ranged: () -> Unit) {
        block()
        val shownNow = isPlaceholderShown()
        if (shownNow != placeholderShown) {
            placeholderShown = shownNow
            notifyChanged()
        } else {
            ranged()
        }
    }

    /**
     * Setting a header, footer or placeholder redraws every row through notifyChanged, whereas
     * Groupie's Section notifies only the removed and inserted rows of the replaced group.
     */
    private fun replace(old: Group?, new: Group?) {
        old?.unregisterGroupDataObserver(this)
        new?.registerGroupDataObserver(this)
        placeholderShown = isPlaceholderShown()
        notifyChanged()
    }

    fun setHeader(group: Group) {
        val old = header
        header = group
        replace(old, group)
    }

    fun setFooter(group: Group) {
        val old = footer
        footer = group
        replace(old, group)
    }

    fun setPlaceholder(group: Group) {
        val old = placeholder
        placeholder = group
        replace(old, group)
    }

    fun add(group: Group) = add(children.size, group)

    fun add(index: Int, group: Group) {
        group.registerGroupDataObserver(this)
        change({ children.add(index, group) }) {
            notifyRangeInserted(positionOf(group), group.itemCount)
        }
    }

    fun addAll(groups: Collection<Group>) = groups.forEach { add(it) }

    fun remove(group: Group) {
        val start = positionOf(group)
        if (!children.remove(group)) return
        group.unregisterGroupDataObserver(this)
        change({}) { if (start >= 0) notifyRangeRemoved(start, group.itemCount) }
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) =
        change({}) { super.onItemRangeInserted(group, positionStart, itemCount) }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) =
        change({}) { super.onItemRangeRemoved(group, positionStart, itemCount) }
}
