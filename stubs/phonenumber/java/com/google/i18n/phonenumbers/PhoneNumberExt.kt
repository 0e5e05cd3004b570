// Stand-in for a member the app's (patched) libphonenumber had and the served
// com.googlecode.libphonenumber:libphonenumber lacks: PhoneNumber.nationalNumberStr.
package com.google.i18n.phonenumbers

/**
 * The national number kept as text by the patched library for numbers its numeric field could not
 * hold; the served library keeps every national number in the numeric field, so this is empty and
 * callers use [Phonenumber.PhoneNumber.getNationalNumber].
 */
val Phonenumber.PhoneNumber.nationalNumberStr: String
    get() = ""
