/*
 * Tests the profile tab of MainActivity and the sign-in, profile, buy-language, login and sign-up
 * screens against the local HTTP server in stub. A signed-out profile shows only the registration
 * entry. signIn(...) seeds profile fields that the screens later prefill from the server. The
 * sign-in test walks the whole flow in order: a local phone check, a failed request, the code
 * being sent, a short code, a wrong code and the right code. It reads the expected code from
 * stub.pendingCodes. savesTheForm is shared by ProfileActivity and BuyLanguageActivity, which use
 * the same field ids and save the same profile.
 */
package com.ralvimex.ralvimex

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chaos.view.PinView
import com.ralvimex.ralvimex.activity.BuyLanguageActivity
import com.ralvimex.ralvimex.activity.ContactActivity
import com.ralvimex.ralvimex.activity.LoginActivity
import com.ralvimex.ralvimex.activity.MainActivity
import com.ralvimex.ralvimex.activity.ProfileActivity
import com.ralvimex.ralvimex.activity.SignInActivity
import com.ralvimex.ralvimex.activity.SignUpActivity
import com.ralvimex.ralvimex.activity.SplashScreenActivity
import com.ralvimex.ralvimex.utils.PreferencesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {
    /**
     * Opens the profile tab without waiting for data. Signed-in tests therefore poll for the
     * user's name themselves.
     */
    private fun profileTab(): MainActivity {
        saveLanguage()
        val main = launch<MainActivity>()
        click(main.view(R.id.profile))
        return main
    }

    @Test
    fun signedOutProfileOpensSignIn() {
        val main = profileTab()
        val registration = main.view<View>(R.id.layout_registration)
        assertEquals(View.VISIBLE, registration.visibility)
        click(registration)
        assertEquals(SignInActivity::class.java.name, started(main)!!.component!!.className)
    }

    @Test
    fun signedInProfileShowsTheUserAndItsActions() {
        // The pairs become the user's profile fields. The screen joins name and family with a
        // single space.
        signIn("name" to "علی", "family" to "رضایی", "city" to "شیراز")
        val main = profileTab()
        val name = main.view<TextView>(R.id.name)
        waitUntil("profile") { name.text.toString() == "علی رضایی" }
        assertEquals("شیراز", main.view<TextView>(R.id.city).text.toString())
        assertEquals(View.GONE, main.view<View>(R.id.layout_registration).visibility)
        click(main.view(R.id.icon_edit))
        assertEquals(ProfileActivity::class.java.name, started(main)!!.component!!.className)
        click(main.view(R.id.layout_website))
        // The website row starts an intent whose data is this address.
        assertEquals("https://www.site.example/", started(main)!!.dataString)
        click(main.view(R.id.layout_contact_us))
        assertEquals(ContactActivity::class.java.name, started(main)!!.component!!.className)
        click(main.view(R.id.layout_logout))
        // Logout asks for confirmation in a dialog, and layout_yes confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_yes))
        // Confirming clears both the token and the language name, starts the splash screen and
        // finishes main.
        assertNull(PreferencesProvider.accessToken)
        assertNull(PreferencesProvider.languageName)
        assertEquals(SplashScreenActivity::class.java.name, started(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun signInChecksPhoneAndCodeThenSavesTheToken() {
        val screen = launch<SignInActivity>()
        val phone = screen.view<EditText>(R.id.phone)
        // "0912" is too short, so it is flagged on the device and no code is requested for MOBILE.
        phone.setText("0912")
        click(screen.view(R.id.layout_enter))
        assertNotNull(phone.error)
        assertNull(stub.pendingCodes[MOBILE])
        phone.setText(MOBILE)
        // A failed request brings the phone field back.
        System.setProperty("ralvimex.api.url", "http://127.0.0.1:${stub.port}/files/")
        // The property was just pointed at /files/, so this attempt fails and the phone step comes
        // back. The test relies on the new base URL taking effect between two clicks on the same
        // screen.
        click(screen.view(R.id.layout_enter))
        waitUntil("phone back") { screen.view<View>(R.id.layout_send_phone).visibility == View.VISIBLE }
        // The real server address is restored before the attempt that should send a code.
        System.setProperty("ralvimex.api.url", stub.baseUrl)
        click(screen.view(R.id.layout_enter))
        val pin = screen.view<PinView>(R.id.pin_view)
        waitUntil("code sent") { pin.visibility == View.VISIBLE }
        val code = stub.pendingCodes[MOBILE]!!
        // substring(0, 4) drops the last character of the code, and the shortened value is flagged
        // without any request being sent.
        pin.setText(code.substring(0, 4))
        click(screen.view(R.id.layout_enter))
        assertNotNull(pin.error)
        // "00000" has full length but is wrong, so the server refuses it, the submit button
        // returns and an error toast appears.
        pin.setText("00000")
        click(screen.view(R.id.layout_enter))
        waitUntil("code refused") { screen.view<View>(R.id.layout_submit).visibility == View.VISIBLE }
        assertEquals("کد وارد شده صحیح نیست", toast())
        pin.setText(code)
        click(screen.view(R.id.layout_enter))
        waitUntil("token") { screen.isFinishing }
        // The stored token is read back with its "Bearer " prefix, which is stripped before
        // looking it up in stub.tokens, where each token maps to a mobile number.
        val token = PreferencesProvider.accessToken!!.removePrefix("Bearer ")
        assertEquals(MOBILE, stub.tokens[token])
    }

    /**
     * Generic over Activity so that both screens, which share field ids, can run the same checks.
     */
    private fun <T : android.app.Activity> savesTheForm(screen: T) {
        val email = screen.view<EditText>(R.id.email)
        waitUntil("prefill") { screen.view<EditText>(R.id.name).text.isNotEmpty() }
        assertEquals("شیراز", screen.view<EditText>(R.id.city).text.toString())
        // Email and postal code are both emptied, but only email is flagged, so a blank postal
        // code is not reported at this step.
        email.setText("")
        screen.view<EditText>(R.id.postal_code).setText("")
        click(screen.view(R.id.layout_submit))
        assertNotNull(email.error)
        assertNull(screen.view<EditText>(R.id.postal_code).error)
        email.setText("ali@example.com")
        screen.view<EditText>(R.id.postal_code).setText("7134567890")
        click(screen.view(R.id.layout_submit))
        waitUntil("saved") { screen.isFinishing }
        assertEquals("اطلاعات با موفقیت ذخیره شد", toast())
        // The postal_code field is saved under the server key "postcode".
        assertEquals("ali@example.com", stub.users[MOBILE]!!.profile["email"])
        assertEquals("7134567890", stub.users[MOBILE]!!.profile["postcode"])
    }

    @Test
    fun profileFormIsPrefilledCheckedInOrderAndSaved() {
        signIn("name" to "علی", "family" to "رضایی", "email" to "a@b.c", "state" to "فارس", "city" to "شیراز", "address" to "خیابان زند")
        savesTheForm(launch<ProfileActivity>())
    }

    @Test
    fun buyLanguageFormSavesTheProfileToo() {
        signIn("name" to "علی", "family" to "رضایی", "email" to "a@b.c", "state" to "فارس", "city" to "شیراز", "address" to "خیابان زند")
        savesTheForm(launch<BuyLanguageActivity>())
    }

    @Test
    fun loginAndSignUpOpenEachOther() {
        // The intent that login starts is fed straight into launch, so the sign-up screen opens
        // exactly as it was requested.
        val login = launch<LoginActivity>()
        click(login.view(R.id.layout_sign_up))
        val signUp = started(login)!!
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        val screen = launch<SignUpActivity>(signUp)
        click(screen.view(R.id.layout_sign_up))
        assertEquals(LoginActivity::class.java.name, started(screen)!!.component!!.className)
    }
}
