package com.rendarex.data.network.core.data.model.shared.`object`

import com.apollographql.apollo3.api.Optional
import com.garnora.type.FilterParam

/** The GraphQL input of a key/value parameter. */
val FilterParamWrapper.asInput: FilterParam
    get() = FilterParam(Optional.Present(key), value.orEmpty())
