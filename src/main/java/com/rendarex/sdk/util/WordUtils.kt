/*
 * Capitalizes the first letter of a string or of each space-separated word, passing null through.
 */
package com.rendarex.sdk.util

object WordUtils {
    @JvmStatic fun capitalizeFirstLetter(original: String?): String? {
        return original?.capitalize()
    }

    fun capitalizeEachWord(str: String?): String? {
        // Splitting on single spaces keeps empty pieces, so "ab  cd" splits to ab, empty, cd and
        // rebuilds as "Ab  Cd".
        val result = str?.split(' ')?.foldIndexed("") { index, acc, word ->
            acc + (if (index > 0) " " else "") + capitalizeFirstLetter(word)
        }

        return if (result.isNullOrBlank()) str else result
    }
}
