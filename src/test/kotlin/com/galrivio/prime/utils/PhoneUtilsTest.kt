/*
 * Checks PhoneUtils on numbers written with and without a leading "+" and country code:
 * formatting, country checks, emergency numbers and parsing.
 */
package com.galrivio.prime.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The number rules that dialling, messaging and the contact list rest on. */
@RunWith(RobolectricTestRunner::class)
class PhoneUtilsTest {

    @Test
    fun newFormat_spacesUsAndChineseMobileNumbers() {
        // The country code decides the grouping: +1 gives "(415) 555-0123", +86 gives 3-4-4
        // digits.
        assertEquals("+1 (415) 555-0123", PhoneUtils.newFormat("+14155550123"))
        assertEquals("+86 138 1234 5678", PhoneUtils.newFormat("+8613812345678"))
        // a number without a country code cannot be parsed and stays as written
        assertEquals("4155550123", PhoneUtils.newFormat("4155550123"))
    }

    @Test
    fun usAndChinaChecks_goByCountryCode() {
        assertTrue(PhoneUtils.isUSANumber("+14155550123"))
        assertFalse(PhoneUtils.isUSANumber("+8613812345678"))
        assertTrue(PhoneUtils.isChinaNumber("+8613812345678"))
        assertFalse(PhoneUtils.isChinaNumber("+14155550123"))
    }

    @Test
    fun emergencyNumbers_areHandedToTheSystem() {
        assertTrue(PhoneUtils.checkNumberIs9XX("911"))
        // The "+1" prefix and the space do not hide 988.
        assertTrue(PhoneUtils.checkNumberIs9XX("+1 988"))
        // 912 is a 9XX number, yet it is not accepted.
        assertFalse(PhoneUtils.checkNumberIs9XX("912"))
    }

    @Test
    fun numbersWithoutCountryCode_doNotParse() {
        // An unparsable number gives null rather than an exception.
        assertNull(PhoneUtils.getPhoneNumber("4155550123"))
        assertFalse(PhoneUtils.isHaveCountryCode("4155550123"))
        assertTrue(PhoneUtils.isHaveCountryCode("+14155550123"))
    }
}
