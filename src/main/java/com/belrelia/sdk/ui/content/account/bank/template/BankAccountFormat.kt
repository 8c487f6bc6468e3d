package com.belrelia.sdk.ui.content.account.bank.template

import android.content.Context
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.ui.R

/** The account type as the user reads it. */
fun AXSBankAccount.Type.format(context: Context): String = context.getString(
    when (this) {
        AXSBankAccount.Type.Checking -> R.string.axs_bank_account_type_checking
        AXSBankAccount.Type.Savings -> R.string.axs_bank_account_type_savings
    }
)

/** A bank account in one line: its type and its (masked) number, after the bank's name if known. */
fun AXSBankAccount.format(context: Context): String {
    val account = context.getString(R.string.axs_bank_account_format, accountType.format(context), accountNumber.orEmpty()).trim()
    return bankName?.takeIf { it.isNotBlank() }?.let { "$it, $account" } ?: account
}
