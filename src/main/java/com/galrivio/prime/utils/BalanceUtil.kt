/*
 * Formats a decimal amount string as US-dollar currency text, with thousands grouping and two
 * decimals, and keeps or drops the dollar sign as asked. Any failure while parsing or formatting
 * is logged and becomes "-".
 */
package com.galrivio.prime.utils

import com.galrivio.imetis.util.LogUtil

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

object BalanceUtil {

  fun getFormatSegmentMoney(amount: String, needShowSymbol: Boolean = false): String {
    val runWrapper = kotlin.runCatching {
      val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
      val format = currencyFormat.format(BigDecimal(amount))
      // Locale.US currency output contains "$", e.g. "$1,234.50" or "-$1,234.50", so removing it
      // gives "1,234.50" or "-1,234.50".
      if (needShowSymbol) format else format.replaceFirst("\$", "")
    }
    runWrapper.onFailure { LogUtil.e(it.message) }
    // BigDecimal throws on non-numeric input such as "abc", so such amounts come back as "-"
    // instead of an exception reaching the caller.
    return runWrapper.getOrDefault("-")
  }

}
