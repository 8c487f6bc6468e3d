package com.belrelia.sdk.ui.base.template

/** An activity that shows its screens' [BaseFragment.FragmentConfig]. */
interface FragmentConfigHost {
    fun applyFragmentConfig(config: BaseFragment.FragmentConfig)
}
