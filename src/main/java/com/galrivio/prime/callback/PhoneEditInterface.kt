/*
 * One-method callback that receives the text to paste into a phone-number editor as a String.
 */
package com.galrivio.prime.callback

interface PhoneEditInterface {
    fun setPasteText(text: String)
}
