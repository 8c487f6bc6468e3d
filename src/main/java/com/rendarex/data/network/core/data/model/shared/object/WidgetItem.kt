package com.rendarex.data.network.core.data.model.shared.`object`

/**
 * Base of every item a widget shows. The widget's id, type and parameters are stamped on the item
 * after it is built (GenericItemMapper), so they are vars outside the constructor.
 */
abstract class WidgetItem {
    open val name: String? get() = null
    var contentId: Int? = null
    var contentType: String? = null
    var engagementParams: List<FilterParamWrapper>? = null
    var params: List<FilterParamWrapper>? = null
}
