package com.belrelia.sdk.ui.content.account.info.phone

import com.belrelia.sdk.ui.base.template.BaseViewModel

/** Which step of a phone number change the flow is at; it outlives the screen's view. */
class ChangePhoneNumberViewModel : BaseViewModel() {

    enum class Mode { Unknown, EmailVerification, PhoneNumberVerification }

    var mode: Mode = Mode.Unknown
}
