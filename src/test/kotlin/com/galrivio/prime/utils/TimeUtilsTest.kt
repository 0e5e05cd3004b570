/*
 * Checks TimeUtils turning seconds into text: formatProgress as h:mm:ss, formatDuration with
 * marks.
 */
package com.galrivio.prime.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** Durations as the voicemail list and player show them. */
class TimeUtilsTest {

    @Test
    fun formatProgress_padsEveryField() {
        assertEquals("00:02:05", TimeUtils.formatProgress(125))
        assertEquals("00:10:00", TimeUtils.formatProgress(600))
        // 3661 s is 1 h 1 m 1 s; once the hours are non-zero, they are not padded.
        assertEquals("1:01:01", TimeUtils.formatProgress(3661))
    }

    @Test
    fun formatProgress_showsAFullHourAsOneHour() {
        assertEquals("1:00:00", TimeUtils.formatProgress(3600))
    }

    @Test
    fun formatDuration_leavesOutEmptyHoursAndMinutes() {
        // 3725 s is 1 h 2 m 5 s, with no padding.
        assertEquals("1:2'5\"", TimeUtils.formatDuration(3725))
        assertEquals("5\"", TimeUtils.formatDuration(5))
    }
}
