/*
 * Declares an empty singleton object with no members.
 */
package com.galrivio.prime.utils

object DialogManger
