// Stand-in for MaterialEditText (com.rengwuxian.materialedittext). It is served, but built on the old support
// library, which cannot sit beside AndroidX here. The app uses it as an edit text (text, error, key listener,
// autofill hints), which this is.
package com.rengwuxian.materialedittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class MaterialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
