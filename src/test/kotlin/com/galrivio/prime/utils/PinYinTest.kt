package com.galrivio.prime.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Contact names are sorted and indexed by their pinyin (the phone book and its side index). */
@RunWith(RobolectricTestRunner::class)
class PinYinTest {

    @Test
    fun getPinYin_lowerCaseWithoutTonesAndVForU() {
        assertEquals("zhangsana", PhoneContactsUtils.getPinYin("张三a"))
        assertEquals("lvbu", PhoneContactsUtils.getPinYin("吕布"))
    }
}
