/*
 * Persists user, language and contact settings in one private SharedPreferences file, with each
 * property mapped to a fixed key. Getters return a default when the key is absent (false, null or
 * 0), and setters write through apply(), which updates memory at once and saves to disk in the
 * background. The object is built on first access and takes its context from MyApplication, so it
 * can't be touched before the application's onCreate has stored the instance.
 */
package com.ralvimex.ralvimex.utils

import android.content.Context
import android.content.SharedPreferences

object PreferencesProvider {

    /**
     * The key strings, not the constant names, are what sit on disk; changing a string leaves
     * values saved under the old one unreadable.
     */
    private const val PREFERENCE_USER_INFORMATION = "UserInformation"
    private const val PREFERENCE_HOME_TUTORIAL = "Preferences_HomeTutorial"
    private const val PREFERENCE_FULL_NAME = "Preferences_FullName"
    private const val PREFERENCE_LANGUAGE_ID = "Preferences_LanguageId"
    private const val PREFERENCE_LANGUAGE_FLAG = "Preferences_LanguageFLag"
    private const val PREFERENCE_LANGUAGE_NAME = "Preferences_LanguageName"
    private const val PREFERENCE_MOBILE = "Preferences_Mobile"
    private const val PREFERENCE_ACCESS_TOKEN = "Preferences_AccessToken"
    private const val PREFERENCE_INSTAGRAM = "Preferences_Instagram"
    private const val PREFERENCE_TELEGRAM = "Preferences_Telegram"
    private const val PREFERENCE_WHATS_APP = "Preferences_WhatsApp"
    private const val PREFERENCE_SITE_URL = "Preferences_SiteUrl"
    private const val PREFERENCE_RULES_URL = "Preferences_RulesUrl"
    private const val PREFERENCE_SUPPORT_PHONE = "Preferences_SupportPhone"
    private const val PREFERENCE_ADDRESS = "Preferences_Address"
    private const val PREFERENCE_BALANCE = "Preferences_balance"
    private const val PREFERENCE_ABOUT_US = "Preferences_AboutUs"

    /**
     * Every property in this object shares this one private file.
     */
    private val preferences: SharedPreferences =
            MyApplication.applicationContext().getSharedPreferences(PREFERENCE_USER_INFORMATION, Context.MODE_PRIVATE)

    /**
     * Reads false on a fresh install or after clearSharedPreferences().
     */
    var isHomeTutorialAlreadyShown: Boolean
        get() = preferences.getBoolean(PREFERENCE_HOME_TUTORIAL, false)
        set(isShown) {
            preferences.edit().putBoolean(PREFERENCE_HOME_TUTORIAL, isShown).apply()

        }

    /**
     * For string properties, putString with null removes the key, so a later read gives null
     * again.
     */
    var userFullName: String?
        get() = preferences.getString(PREFERENCE_FULL_NAME, null)
        set(name) {
            preferences.edit().putString(PREFERENCE_FULL_NAME, name).apply()

        }

    /**
     * Default 0 means an unset id can't be told apart from a stored 0.
     */
    var languageId: Int
        get() = preferences.getInt(PREFERENCE_LANGUAGE_ID, 0)
        set(languageId) {
            preferences.edit().putInt(PREFERENCE_LANGUAGE_ID, languageId).apply()

        }

    var languageFlag: String?
        get() = preferences.getString(PREFERENCE_LANGUAGE_FLAG, null)
        set(languageFlag) {
            preferences.edit().putString(PREFERENCE_LANGUAGE_FLAG, languageFlag).apply()

        }

    var languageName: String?
        get() = preferences.getString(PREFERENCE_LANGUAGE_NAME, null)
        set(languageName) {
            preferences.edit().putString(PREFERENCE_LANGUAGE_NAME, languageName).apply()

        }

    var userPhoneNumber: String?
        get() = preferences.getString(PREFERENCE_MOBILE, null)
        set(mobile) {
            preferences.edit().putString(PREFERENCE_MOBILE, mobile).apply()

        }

    /**
     * The setter adds the "Bearer " prefix and the getter returns it as stored: setting "abc"
     * reads back "Bearer abc". Writing a read value back doubles the prefix, and setting null
     * stores "Bearer null" instead of removing the key.
     */
    var accessToken: String?
        get() = preferences.getString(PREFERENCE_ACCESS_TOKEN, null)
        set(accessToken) {
            preferences.edit().putString(PREFERENCE_ACCESS_TOKEN, "Bearer $accessToken").apply()
        }

    var instagram: String?
        get() = preferences.getString(PREFERENCE_INSTAGRAM, null)
        set(instagram) {
            preferences.edit().putString(PREFERENCE_INSTAGRAM, instagram).apply()
        }

    var telegram: String?
        get() = preferences.getString(PREFERENCE_TELEGRAM, null)
        set(telegram) {
            preferences.edit().putString(PREFERENCE_TELEGRAM, telegram).apply()
        }

    var whatsApp: String?
        get() = preferences.getString(PREFERENCE_WHATS_APP, null)
        set(whatsApp) {
            preferences.edit().putString(PREFERENCE_WHATS_APP, whatsApp).apply()
        }

    var siteUrl: String?
        get() = preferences.getString(PREFERENCE_SITE_URL, null)
        set(siteUrl) {
            preferences.edit().putString(PREFERENCE_SITE_URL, siteUrl).apply()
        }

    var rulesUrl: String?
        get() = preferences.getString(PREFERENCE_RULES_URL, null)
        set(rulesUrl) {
            preferences.edit().putString(PREFERENCE_RULES_URL, rulesUrl).apply()
        }

    var supportPhone: String?
        get() = preferences.getString(PREFERENCE_SUPPORT_PHONE, null)
        set(supportPhone) {
            preferences.edit().putString(PREFERENCE_SUPPORT_PHONE, supportPhone).apply()
        }

    var address: String?
        get() = preferences.getString(PREFERENCE_ADDRESS, null)
        set(address) {
            preferences.edit().putString(PREFERENCE_ADDRESS, address).apply()
        }

    /**
     * Same default rule as languageId: a missing balance reads as 0.
     */
    var balance: Int
        get() = preferences.getInt(PREFERENCE_BALANCE, 0)
        set(balance) {
            preferences.edit().putInt(PREFERENCE_BALANCE, balance).apply()
        }

    /**
     * Drops every key in the file, including the tutorial flag and language choice, not just user
     * data.
     */
    fun clearSharedPreferences() {
        preferences.edit().clear().apply()
    }
}
