/*
 * Maps the app's language marks to Locales and applies them to a Context's resources, falling back
 * to the system locale for unrecognized marks. On Android N and later, attachBaseContext returns a
 * new context built by createConfigurationResources. On older versions it updates the given
 * context's resources through applyLanguage and returns that same context. getLoaclLanguageMark
 * works in the other direction, deriving a mark from the system locale with isZh and isKo.
 */
package com.galrivio.prime.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * description 多语言
 */
object LanguageUtil {

    /**
     * Any string not listed, including an empty one, falls back to the device locale, e.g. "fr"
     * gives whatever getSysLocale returns.
     */
    private fun getSupportLocale(language: String): Locale {
        return when (language) {
            LanguageMark.EN -> Locale.ENGLISH
            LanguageMark.ZH_CHT -> Locale.TRADITIONAL_CHINESE
            LanguageMark.ZH_CHS -> Locale.SIMPLIFIED_CHINESE
            LanguageMark.KO_KR -> Locale.KOREA
            else -> getSysLocale()
        }
    }

    /**
     * 将应用内语言切换至选中的语言
     * @param context 上下文对象，一般为Application
     * @param language 选中的语言
     */
    fun applyLanguage(context: Context, language: String) {
        val resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(getSupportLocale(language))
        // Writes the locale into the existing Resources so that later lookups through this context
        // use it; this is why the pre-N branch can return the same context.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * 将应用内语言切换至选中的语言
     * @param context 上下文
     * @param language 选中的语言
     */
    fun attachBaseContext(context: Context, language: String): Context {
        // On N and later, the returned context must become the base context, because the chosen
        // locale is carried by that context's resources.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationResources(context, language)
        } else {
            applyLanguage(context, language)
            context
        }
    }

    /**
     * 将应用语言切换至选中的语言
     * @param context 一般为傲Activity/Service/Application等组件提供的上下文环境
     * @param language 选中的语言
     */
    fun createConfigurationResources(context: Context, language: String): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(getSupportLocale(language))
        // Callers must use the returned context to get resources in the chosen locale.
        return context.createConfigurationContext(configuration)
    }

    fun getSysLocale(): Locale {
        val locale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Index 0 is the device's primary locale; the !! throws if the locale list is empty.
            locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!
        } else {
            locale = Resources.getSystem().configuration.locale
        }
        return locale
    }

    fun getSystemLanguage(locale: Locale = getSysLocale()): String {
        // Produces language and country joined by an underscore, e.g. zh and TW give "zh_TW", and
        // a locale with no country gives "en_".
        return "${locale.language}_${locale.country}"
    }

    fun getLoaclLanguageMark(): String {
        val country = getSysLocale().country
        val language = when {
            isZh() -> {
                // The country picks the script: TW or HK gives traditional, while CN or any other
                // country, e.g. SG or empty, gives simplified.
                when (country) {
                    "CN" -> LanguageMark.ZH_CHS
                    "TW", "HK" -> LanguageMark.ZH_CHT
                    else -> LanguageMark.ZH_CHS
                }
            }
            isKo() -> LanguageMark.KO_KR
            else -> LanguageMark.EN
        }
        return language
    }

    /**
     * These marks are the strings getSupportLocale accepts; their format ("zh-cht") differs from
     * getSystemLanguage's output ("zh_TW").
     */
    interface LanguageMark {
        companion object {

            /**
             * 英文
             */
            const val EN: String = "en"

            /**
             * 中文-繁体
             */
            const val ZH_CHT: String = "zh-cht"

            /**
             * 中文-简体
             */
            const val ZH_CHS: String = "zh-chs"

            /**
             * 韩文
             */
            const val KO_KR: String = "ko-kr"
        }
    }
}
