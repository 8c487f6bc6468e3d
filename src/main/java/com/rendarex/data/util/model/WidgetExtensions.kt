/*
 * Flattens a widget's params into a map, skipping params whose value is null; a repeated key keeps
 * its last value.
 */
package com.rendarex.data.util.model

import com.rendarex.data.network.content.widgets.data.model.Widget

fun Widget.paramsAsMap(): Map<String, String> {
    return params.mapNotNull { param ->
        param.value?.let { value ->
            param.key to value
        }
    }.toMap()
}
