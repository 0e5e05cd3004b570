/*
 * Empty abstract base that lets the bean's infoMsg field hold different message subtypes.
 */
package com.galrivio.prime.utils.imetis.entity

abstract class IMetisInfoMsg
