package com.rendarex.data.network.core.data.model.shared.translation

/** A text in one language. */
interface Translation {
    val language: String?
}

/** A model that carries its texts in several languages. */
interface HasTranslation<T : Translation> {
    val translations: List<T?>?
}
