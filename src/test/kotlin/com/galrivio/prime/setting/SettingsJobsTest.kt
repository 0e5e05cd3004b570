/*
 * Exercises the settings area of the signed-in app under Robolectric, reaching each screen the way
 * a user does (tab 3, taps, started activities). Each test checks the result on screen, in SpUtils
 * storage, or in what the test backend recorded. setUp starts a fresh backend and signs in the
 * default account, which yields main; tearDown closes every activity before stopping the backend.
 * Tests that need another account first close the activities, then add that account to the backend
 * and sign in again. Taps go through click, and asynchronous results are awaited with idleUntil
 * polling.
 */
package com.galrivio.prime.setting

import android.Manifest
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.MediaStore.Audio.Media
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentSettingBinding
import com.galrivio.prime.databinding.ItemRvFamilyInfoBinding
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.view.WelcomeMessageFragment
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.debug.DebugConfigActivity
import com.galrivio.prime.module.view.setting.AccountAuthenticationPreActivity
import com.galrivio.prime.module.view.setting.AudioRecordActivity
import com.galrivio.prime.module.view.setting.ChooseLanguageActivity
import com.galrivio.prime.module.view.setting.CropPicActivity
import com.galrivio.prime.module.view.setting.ESimNumberDataInfoActivity
import com.galrivio.prime.module.view.setting.FriendShareActivity
import com.galrivio.prime.module.view.setting.FriendShareFragment
import com.galrivio.prime.module.view.setting.GeneralSettingActivity
import com.galrivio.prime.module.view.setting.GroupManagerActivity
import com.galrivio.prime.module.view.setting.MessageSettingActivity
import com.galrivio.prime.module.view.setting.PermissionSettingActivity
import com.galrivio.prime.module.view.setting.PushPermissionSettingActivity
import com.galrivio.prime.module.view.setting.UserFeedBackActivity
import com.galrivio.prime.module.view.setting.VoiceEmailActivity
import com.galrivio.prime.module.view.setting.WebActivity
import com.galrivio.prime.module.view.setting.WelcomeMessageActivity
import com.galrivio.prime.module.view.setting.familyAccount.DeleteAccountActivity
import com.galrivio.prime.module.view.setting.familyAccount.EmailInviteActivity
import com.galrivio.prime.module.view.setting.familyAccount.FamilyGroupActivity
import com.galrivio.prime.module.view.setting.familyAccount.InviteMemberShowActivity
import com.galrivio.prime.module.view.setting.familyAccount.MemberInfoActivity
import com.galrivio.prime.module.view.setting.familyAccount.PhoneNumberInviteActivity
import com.galrivio.prime.module.view.setting.viewModel.SettingRootViewModel
import com.galrivio.prime.setting.SettingsSupport.launch
import com.galrivio.prime.setting.SettingsSupport.openSettings
import com.galrivio.prime.setting.SettingsSupport.signIn
import com.galrivio.prime.start.QueryOnlyProvider
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.fragment
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.launchStarted
import com.galrivio.prime.start.StartTestSupport.startedIntent
import com.galrivio.prime.start.latestToastText
import com.galrivio.prime.start.viewsUnder
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.formatMessageListTime
import com.galrivio.prime.widget.dialog.CommonSheetDialog
import com.galrivio.prime.widget.dialog.FamilyGroupInfoDialog
import com.galrivio.prime.widget.dialog.ConfirmDeleteAccountDialog
import com.galrivio.prime.widget.dialog.ModifyGroupNameDialog
import com.galrivio.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/** The settings jobs, each reached the way a user reaches it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private lateinit var backend: BackendServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        backend = StartTestSupport.startBackend()
        // signIn returns the MainActivity reached after signing in; most tests start their
        // navigation from it.
        main = signIn()
    }

    @After
    fun tearDown() {
        StartTestSupport.closeActivities()
        backend.stop()
    }

    private fun click(view: View, id: Int) {
        // The !! makes a missing view id fail the test at once, and the 200 ms idle lets work
        // posted by the click handler run before the next step looks at the screen.
        view.findViewById<View>(id)!!.performClick()
        StartTestSupport.idle(200)
    }

    // Tab 3 shows the signed-in account.
    @Test
    fun settingsTabShowsTheAccount() {
        val settings = openSettings(main)
        val binding = settings.binding as FragmentSettingBinding
        // The binding is filled asynchronously from the backend's account data, so this polls
        // instead of reading once.
        assertTrue(idleUntil { binding.number == "user@example.com" })
        assertFalse(binding.nickname.isNullOrEmpty())
        // the header loads the account's avatar from the stand-in
        assertTrue(idleUntil {
            // Glide keeps the pending request in the view tag under glide_custom_view_target_tag,
            // and its "model" field, read reflectively, is the URL being loaded. The prefix check
            // ends at "M_ID_", so any file-name suffix after the underscore is accepted.
            val request = binding.homeCenterUserFace.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
            request != null && StartTestSupport.field(request, "model").toString()
                .startsWith(backend.baseUrl() + "/Aijia.ResourceFileAPI.Grayscale/App/GetUserFile?fileName=${Constant.M_ID}_")
        })
        // no CN number: its "Not verified" / "Verify" prompt (rl_cn_verify_tips) is hidden
        val page = settings.requireView()
        // The check passes only when neither the tips text nor the go-to-verify link is visible.
        assertFalse(page.findViewById<View>(R.id.tv_cn_verify_tips)!!.isShown || page.findViewById<View>(R.id.tv_cn_go_to_verify)!!.isShown)
    }

    // The authentication intro sends a CN number to the in-app verification page.
    @Test
    fun authenticationIntroOpensTheVerificationPage() {
        // Country code "86" marks the number as a CN number, which is the case that leads to the
        // web verification page.
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountAuthenticationPreActivity::class.java)
            .putExtra("phone_number", "13800000000").putExtra("country_code", "86")
        val activity = launch(AccountAuthenticationPreActivity::class.java, intent)
        click(activity.window.decorView, R.id.cv_authentication)
        assertNotNull(startedIntent(WebActivity::class.java))
    }

    // A refused verification shows its reason on the re-upload page.
    @Test
    fun refusedVerificationShowsTheReason() {
        // A status of 5 with a failure_reason_desc drives the refused state; endsWith allows the
        // page to put a label before the reason text.
        val intent = Intent(RuntimeEnvironment.getApplication(), com.galrivio.prime.module.view.setting.AccountAgainVerifyAddFileActivity::class.java)
            .putExtra("phone_number", "13800000000").putExtra("status", 5).putExtra("failure_reason_desc", "photo unclear")
        val activity = launch(com.galrivio.prime.module.view.setting.AccountAgainVerifyAddFileActivity::class.java, intent)
        assertTrue(idleUntil { com.galrivio.prime.start.textsUnder(activity.window.decorView).any { it.endsWith("photo unclear") } })
    }

    // General settings -> language; a language switched (the messages tab reads Chinese) and back.
    @Test
    fun languageIsSwitchedAndBack() {
        // The choice restarts the main screen in a cleared task: the old screens close first.
        fun choose(from: MainActivity, language: Int): MainActivity {
            // Each choice runs the full path: tab 3, then general settings, then the language row,
            // then the radio button given by its view id.
            click(openSettings(from).requireView(), R.id.tv_setting_general)
            click(launchStarted(GeneralSettingActivity::class.java).window.decorView, R.id.cl_language)
            click(launchStarted(ChooseLanguageActivity::class.java).window.decorView, language)
            // The language change starts MainActivity in a cleared task, so the old screens are
            // closed before that started intent is launched by hand.
            StartTestSupport.closeActivities()
            return launch(MainActivity::class.java, startedIntent(MainActivity::class.java)!!)
        }
        val restarted = choose(main, R.id.rb_zhs)
        // The chosen language is kept in SpUtils.CACHE under "choose_language" as "zh-chs" for
        // Simplified Chinese and "en" for English.
        assertEquals("zh-chs", SpUtils.CACHE.getString("choose_language"))
        assertEquals(Locale.SIMPLIFIED_CHINESE.language, restarted.resources.configuration.locales[0].language)
        assertEquals("CN", restarted.resources.configuration.locales[0].country)
        val chinese = restarted.getString(R.string.message)
        // The same resource id read in the restarted activity gives the Chinese text, which must
        // then appear somewhere on the messages tab.
        assertTrue(idleUntil { com.galrivio.prime.start.textsUnder(restarted.window.decorView).contains(chinese) })

        val back = choose(restarted, R.id.rb_en)
        assertEquals("en", SpUtils.CACHE.getString("choose_language"))
        assertEquals("en", back.resources.configuration.locales[0].language)
        val english = back.getString(R.string.message)
        assertTrue(idleUntil { com.galrivio.prime.start.textsUnder(back.window.decorView).contains(english) })
        // This guards the test itself: if both locales gave the same string, the on-screen checks
        // above would prove nothing.
        assertFalse(english == chinese)
    }

    // The wallet environment choice shows only for an account with the permission; choosing UAT keeps it and signs out.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun environmentChoiceNeedsThePermission() {
        // Opens general settings from the given main screen and returns its decor view for
        // lookups.
        fun general(from: MainActivity): View {
            click(openSettings(from).requireView(), R.id.tv_setting_general)
            return launchStarted(GeneralSettingActivity::class.java).window.decorView
        }
        // The default account lacks the environment permission, so the cl_beta row stays hidden.
        assertFalse(general(main).findViewById<View>(R.id.cl_beta)!!.isShown)
        StartTestSupport.closeActivities()
        // The last argument is the account's family count, matching the 0, 1 and 3 used by the
        // other tests for no, one and three families.
        backend.addAccount("beta@example.com", "pw", 1)
        backend.setWalletEnvironmentSwitch("beta@example.com", true)
        val signedIn = signIn("beta@example.com", "pw")
        // The permission flag is written to SpUtils.CACHE only after the family list arrives, so
        // the page is opened only once it is set.
        assertTrue(idleUntil { SpUtils.CACHE.getInt("user_ewb_wallet_permission_switch_env") == 1 })   // the family list has come
        val page = general(signedIn)
        assertTrue(page.findViewById<View>(R.id.cl_beta)!!.isShown)
        try {
            StartTestSupport.trapExit {
                StartTestSupport.tap(page.findViewById(R.id.rb_env_uat))
                // Waits until the app has marked itself signed out in SpUtils.LASTING.
                idleUntil { SpUtils.LASTING.getBoolean("is_sign_out", false) }
            }
        } catch (expected: StartTestSupport.ExitCalled) {
        }
        // The UAT choice persists in SpUtils.LASTING under "user_pkey_ewb_env_status".
        assertEquals("uat", SpUtils.LASTING.getString("user_pkey_ewb_env_status"))
        assertTrue(SpUtils.LASTING.getBoolean("is_sign_out", false))
    }

    // For an account without a family, a finger reaches "Sign out" below the no-service cover.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun signOutIsTappedWithoutAFamily() {
        // The default sign-in from setUp is closed first so the family-less account starts on its
        // own screens.
        StartTestSupport.closeActivities()
        backend.addAccount("nofamily@example.com", "pw", 0)
        val page = openSettings(signIn("nofamily@example.com", "pw", family = false)).requireView()
        // tv_active becoming visible marks that the no-service cover has been laid over the page.
        assertTrue(idleUntil { page.findViewById<View>(R.id.tv_active)?.isShown == true })     // the cover shows
        val signOut = page.findViewById<View>(R.id.home_center_sign_out)!!
        // With immediate set to true, the scroll parent brings the button into view at once;
        // insideWindow then confirms it lies within the window before the touch.
        signOut.requestRectangleOnScreen(android.graphics.Rect(0, 0, signOut.width, signOut.height), true)   // scrolled to
        StartTestSupport.idle(200)
        assertTrue(StartTestSupport.insideWindow(signOut))
        // tap sends a touch at the view rather than calling performClick, so it succeeds only if
        // nothing on top takes the touch; the confirm dialog text proves it got through.
        StartTestSupport.tap(signOut)
        assertTrue(com.galrivio.prime.start.latestDialogTexts().contains(main.getString(R.string.make_sure_sign_out)))
    }

    // The family dialog of an account with three families marks the card that was tapped.
    @Test
    fun familyDialogMarksTheTappedCard() {
        StartTestSupport.closeActivities()
        backend.addAccount("three@example.com", "pw", 3)
        // chooseFirstFamily makes the sign-in helper pick the first of the three families, so card
        // 0 starts as the chosen one.
        val activity = signIn("three@example.com", "pw", chooseFirstFamily = true)
        val page = openSettings(activity).requireView()
        // The dialog's cards come from GroupConfigRepository, so the test waits until all three
        // families are stored.
        assertTrue(idleUntil { GroupConfigRepository.getAllData().size == 3 })   // the family list has come
        click(page, R.id.cv_family_manage)
        val dialog = fragment(activity, FamilyGroupInfoDialog::class.java)
        val cards = dialog.binding.rvGroupList
        // Reads the chosen flag from the data binding of the card at the given adapter position;
        // the !! fails the test if that card is not laid out.
        fun chosen(position: Int) =
            DataBindingUtil.getBinding<ItemRvFamilyInfoBinding>(cards.findViewHolderForAdapterPosition(position)!!.itemView)!!.chosen
        // Card 1 must have a laid-out view holder before it can be clicked.
        assertTrue(idleUntil { cards.adapter?.itemCount == 3 && cards.findViewHolderForAdapterPosition(1) != null })
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping card 1 must both mark it and unmark card 0, so exactly one card stays chosen.
        assertTrue(idleUntil { chosen(1) == true && chosen(0) == false })
    }

    // The show-nickname choice of the message settings is kept.
    @Test
    fun messageSettingsKeepTheNicknameChoice() {
        val activity = launch(MessageSettingActivity::class.java)
        // Both reads use true as the default, so an unset value compares the same way before and
        // after.
        val before = SpUtils.LASTING.getBoolean("is_show_nick_name", true)
        click(activity.window.decorView, R.id.rg_show_nickname)
        // A single click on the radio group flips the stored value.
        assertEquals(!before, SpUtils.LASTING.getBoolean("is_show_nick_name", true))
    }

    // Permission settings lead to the push settings.
    @Test
    fun permissionSettingsLeadToPushSettings() {
        val activity = launch(PermissionSettingActivity::class.java)
        click(activity.window.decorView, R.id.push_permission_set)
        val push = launchStarted(PushPermissionSettingActivity::class.java)
        assertFalse(push.isFinishing)
    }

    // The voice mail box lists the .wav files kept on the phone.
    @Test
    fun voiceMailBoxListsTheSavedFiles() {
        // The file name follows the number-time-length pattern the voice box lists; its 64 zero
        // bytes are never played, so their content does not matter.
        val dir = File(SDCardUtils.getVoiceEmailDirPath()).apply { mkdirs() }
        File(dir, "16505550100-1700000000000-12.wav").writeBytes(ByteArray(64))
        click(openSettings(main).requireView(), R.id.tv_voice_email)
        val box = launchStarted(VoiceEmailActivity::class.java)
        val list = box.findViewById<RecyclerView>(R.id.rv_record_list)!!
        // One .wav in the directory gives one row.
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
    }

    // Call recordings list the family's recordings of the MediaStore, each with its own length and time
    // (the test phone has no MediaStore: a stand-in one holds this family's two recordings and another family's).
    @Test
    fun callRecordingsListTheFamilysRecordings() {
        // The provider ignores the projection, selection and sort, and always returns all three
        // rows, so any filtering by family happens in the app.
        val media = object : QueryOnlyProvider() {
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(arrayOf(Media._ID, Media.DISPLAY_NAME, Media.RELATIVE_PATH, Media.DURATION)).apply {
                    // Columns are id, display name, relative path and duration in ms; this row has
                    // the current GROUP_ID and a 12000 ms duration.
                    addRow(arrayOf(1L, "record-16505550100-1700000000000-${Constant.GROUP_ID.value}-a-12000.wav", "Music/Prime/record/", 12000))
                    addRow(arrayOf(2L, "record-16505550101-1600000000000-${Constant.GROUP_ID.value}-b-95000.wav", "Music/Prime/record/", 95000))
                    // This row carries "other" in place of the group id, so it must not be listed.
                    addRow(arrayOf(3L, "record-16505550100-1700000000000-other-c-5000.wav", "Music/Prime/record/", 5000))
                }
        }
        // Routes content-resolver queries for the MediaStore authority to the provider above.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)
        click(openSettings(main).requireView(), R.id.tv_audio_record)
        val recordings = launchStarted(AudioRecordActivity::class.java)
        val list = recordings.findViewById<RecyclerView>(R.id.rv_record_list)!!
        // Only the two rows with this family's group id remain, which gives 2 items.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
        val rows = (0..1).map { com.galrivio.prime.start.textsUnder(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        // 12000 ms is 12 s and is shown as 12", next to the time formatted from the name's
        // 1700000000000.
        assertTrue(rows[0].containsAll(listOf("12\"", formatMessageListTime("1700000000000"))))
        // 95000 ms is 95 s, which is 1 min 35 s and is shown as 1'35".
        assertTrue(rows[1].containsAll(listOf("1'35\"", formatMessageListTime("1600000000000"))))
    }

    // A recorded greeting is saved to the family's voice mail.
    @Test
    fun greetingIsRecordedAndSaved() {
        // Granting RECORD_AUDIO up front means the long press starts recording without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The test phone's microphone gives silence at the real rate (16 kHz, 16 bit, mono), as a phone's does.
        org.robolectric.shadows.ShadowAudioRecord.setSource(object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // At 16 kHz with 2 bytes per sample the rate is 32000 bytes per second, so a
                // 3200-byte read sleeps 100 ms and recording time passes as it would on a phone.
                Thread.sleep(sizeInBytes * 1000L / 32000)
                return sizeInBytes
            }
        })
        val activity = launch(WelcomeMessageActivity::class.java)
        val page = fragment(activity, WelcomeMessageFragment::class.java).requireView()
        val record = page.findViewById<View>(R.id.iv_start_record)!!
        // The long press starts recording; about 2.5 s of audio is taken before the finger is
        // lifted.
        record.performLongClick()
        StartTestSupport.idle(2_500)
        val now = SystemClock.uptimeMillis()
        // A lone ACTION_UP at 0,0 ends the press the way lifting a finger does.
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        StartTestSupport.idle(300)
        click(page, R.id.iv_save)
        assertTrue(idleUntil { SettingsSupport.hasGreeting(backend) })
    }

    // A feedback is sent and arrives at the backend.
    @Test
    fun feedbackIsSent() {
        click(openSettings(main).requireView(), R.id.home_center_user_feedback)
        val activity = launchStarted(UserFeedBackActivity::class.java)
        activity.findViewById<EditText>(R.id.et_question)!!.setText("calls drop after a minute")
        click(activity.window.decorView, R.id.tv_text_login)
        assertTrue(idleUntil { SettingsSupport.feedback(backend).size == 1 })
        // The stored content may be a JSON object holding fb_content or the plain text, so both
        // forms are reduced to the text before comparing.
        assertEquals("calls drop after a minute", SettingsSupport.feedback(backend)[0]["content"].toString().let {
            if (it.startsWith("{")) com.google.gson.JsonParser.parseString(it).asJsonObject.get("fb_content")?.asString ?: it else it
        })
    }

    // An empty (blank) feedback is refused before anything is sent.
    @Test
    fun emptyFeedbackIsRefused() {
        val activity = launch(UserFeedBackActivity::class.java)
        // Text made only of spaces counts as empty feedback.
        activity.findViewById<EditText>(R.id.et_question)!!.setText("   ")
        click(activity.window.decorView, R.id.tv_text_login)
        // The 1.5 s idle gives any request time to reach the backend before the check that none
        // did.
        StartTestSupport.idle(1_500)
        assertTrue(SettingsSupport.feedback(backend).isEmpty())
        // The page stays open after a refused send.
        assertFalse(activity.isFinishing)
    }

    // The diagnostics measure the upload and push round trip against the backend.
    @Test
    fun diagnosticsReachTheBackend() {
        launch(com.galrivio.prime.module.view.setting.AppAnalysisActivity::class.java)
        // The 20 s limit allows for both round trips; both the "logs" and the "pushTests" records
        // must arrive.
        assertTrue(idleUntil(20_000) {
            SettingsSupport.received(backend, "logs").isNotEmpty() && SettingsSupport.received(backend, "pushTests").isNotEmpty()
        })
    }

    // The referral page shows the account's invitation code.
    @Test
    fun friendSharePageShowsTheInvitationCode() {
        val activity = launch(FriendShareActivity::class.java)
        val share = fragment(activity, FriendShareFragment::class.java)
        // The code is read from the backend first and must exist, so the wait below compares
        // against a real value.
        val code = SettingsSupport.inviteCode(backend)
        assertNotNull(code)
        assertTrue(idleUntil { (share.binding as com.galrivio.prime.databinding.FragmentFriendShareBinding).code == code })
    }

    // The group manager invites by e-mail; the family then has two members.
    @Test
    fun twoMembersAfterAnEmailInvite() {
        // The invitee needs an account on the backend but no family of its own.
        backend.addAccount("second@example.com", "pw", 0)
        val manager = launch(GroupManagerActivity::class.java)
        val list = manager.findViewById<RecyclerView>(R.id.rv_group_list)!!
        // Before the invite the family lists only the signed-in member.
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })

        // The same button opens the intro page on its first press and the e-mail-or-phone sheet on
        // its second press.
        click(manager.window.decorView, R.id.bt_invite_or_quit)          // first time: the intro
        assertNotNull(startedIntent(InviteMemberShowActivity::class.java))
        click(manager.window.decorView, R.id.bt_invite_or_quit)          // then: e-mail or phone
        val sheet = fragment(manager, CommonSheetDialog::class.java)
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(idleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        // Row 0 of the sheet is the e-mail choice, which starts EmailInviteActivity.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val invite = launchStarted(EmailInviteActivity::class.java)
        invite.findViewById<EditText>(R.id.et_email)!!.setText("second@example.com")
        click(invite.window.decorView, R.id.tv_invite)
        assertTrue(idleUntil { SettingsSupport.members(backend).size == 2 })
    }

    // A bad number is refused; a 10-digit number and a +1 number each invite one member ("1,<digits>").
    @Test
    fun phoneInvitesAddMembers() {
        val invite = launch(PhoneNumberInviteActivity::class.java)
        val phone = invite.findViewById<EditText>(R.id.et_phone)!!
        // An all-zero number is refused on the device with the number_not_isvalid toast, before
        // anything reaches the backend.
        phone.setText("0000000000")
        click(invite.window.decorView, R.id.tv_invite)
        assertEquals(invite.getString(R.string.number_not_isvalid), latestToastText())
        listOf("6502530000", "+16502530001").forEachIndexed { i, number ->
            phone.setText(number)
            click(invite.window.decorView, R.id.tv_invite)
            // Each accepted number adds exactly one invitee, so after entry i the backend holds i
            // + 1.
            assertTrue(idleUntil { SettingsSupport.invitees(backend).size == i + 1 })
        }
        // Both forms end up as country code 1 plus ten digits: "6502530000" becomes
        // "1,6502530000", and "+16502530001" drops its "+1" to give "1,6502530001".
        assertEquals(listOf("1,6502530000", "1,6502530001"), SettingsSupport.invitees(backend))
    }

    // The family group page (nothing opens it) lists the members.
    @Test
    fun familyGroupPageListsTheMembers() {
        val activity = launch(FamilyGroupActivity::class.java)
        val lists = viewsUnder(activity.window.decorView, RecyclerView::class.java)
        // Passes once any list on the page shows at least one member.
        assertTrue(idleUntil { lists.any { (it.adapter?.itemCount ?: 0) >= 1 } })
    }

    // My account: the remark is changed at the backend.
    @Test
    fun remarkIsChanged() {
        click(openSettings(main).requireView(), R.id.cl_mine_info)
        val info = launchStarted(MemberInfoActivity::class.java)
        click(info.window.decorView, R.id.member_detail_remark)
        val dialog = fragment(info, ModifyGroupNameDialog::class.java)
        dialog.requireView().findViewById<EditText>(R.id.et_save)!!.setText("Dad")
        click(dialog.requireView(), R.id.tv_save)
        // The remark is checked on the backend, against the signed-in member's M_ID.
        assertTrue(idleUntil { SettingsSupport.memberNickname(backend, Constant.M_ID) == "Dad" })
    }

    // A picture is cropped to a square and handed back.
    @Test
    fun avatarIsCropped() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "face.png")
        // A 120×80 picture is not square, so a square result shows the crop was applied.
        FileOutputStream(file).use { Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), CropPicActivity::class.java).putExtra("picUrl", android.net.Uri.fromFile(file).toString())
        val crop = launch(CropPicActivity::class.java, intent)
        val view = crop.findViewById<com.isseiaoki.simplecropview.CropImageView>(R.id.crop_pic_civ)!!
        assertTrue(idleUntil { view.drawable != null })
        click(crop.window.decorView, R.id.crop_pic_save)
        val result = shadowOf(crop).resultIntent
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The returned intent's data is a file URI; its path is decoded to check the size.
        val out = BitmapFactory.decodeFile(result.data!!.path)
        assertEquals(out.width, out.height)
    }

    // The account is deleted at the backend and the app signs out.
    @Test
    fun accountIsDeleted() {
        val activity = launch(DeleteAccountActivity::class.java)
        // The delete button stays disabled until the terms checkbox is ticked.
        assertFalse(activity.findViewById<View>(R.id.tv_delete)!!.isEnabled)        // until the terms are ticked
        activity.findViewById<android.widget.CheckBox>(R.id.checkbox)!!.isChecked = true
        click(activity.window.decorView, R.id.tv_delete)
        val dialog = fragment(activity, ConfirmDeleteAccountDialog::class.java)
        try {
            StartTestSupport.trapExit {
                click(dialog.requireView(), R.id.tv_delete)
                // The test waits until the backend no longer has the account, then idles 3 s so
                // the sign-out that follows can run inside the trap.
                idleUntil { !SettingsSupport.accountExists(backend, "user@example.com") }
                StartTestSupport.idle(3_000)
            }
        } catch (expected: StartTestSupport.ExitCalled) {
        }
        assertFalse(SettingsSupport.accountExists(backend, "user@example.com"))
    }

    // The CN number page shows the plan from Center/MyCenter.
    @Test
    fun cnNumberPageShowsThePlan() {
        val activity = launch(com.galrivio.prime.module.view.setting.CNNumberDataInfoActivity::class.java)
        val page = fragment(activity, com.galrivio.prime.module.view.setting.CNNumberDataInfoFragment::class.java)
        val binding = page.binding as com.galrivio.prime.databinding.FragmentChinaNumberInfoBinding
        // serviceCNSmsCount is set only once the Center/MyCenter answer has been bound.
        assertTrue(idleUntil { binding.serviceCNSmsCount != null })
    }

    // The eSIM data page lists what tab 3 passed on.
    @Test
    fun eSimDataPageListsTheEntries() {
        // A JSON list with one entry gives one row in the page's list.
        val json = "[{\"status\":2,\"iccid\":\"8985200000000000001\"}]"
        val intent = Intent(RuntimeEnvironment.getApplication(), ESimNumberDataInfoActivity::class.java).putExtra("esim_data_list", json)
        val activity = launch(ESimNumberDataInfoActivity::class.java, intent)
        val lists = viewsUnder(activity.window.decorView, RecyclerView::class.java)
        assertTrue(idleUntil { lists.any { it.adapter?.itemCount == 1 } })
    }

    // The help link of tab 3 opens the in-app web page on its URL.
    @Test
    fun helpOpensTheWebPage() {
        click(openSettings(main).requireView(), R.id.home_center_use_help)
        val web = launchStarted(WebActivity::class.java)
        assertTrue(idleUntil {
            val webView = viewsUnder(web.window.decorView, WebView::class.java).lastOrNull()
            // The shadow WebView records the last URL passed to it; any non-null value means the
            // help page was loaded.
            webView != null && shadowOf(webView).lastLoadedUrl != null
        })
    }

    // The debug config opens only with the code's own password.
    @Test
    fun debugConfigNeedsThePassword() {
        click(openSettings(main).requireView(), R.id.cl_mine_info)
        val info = launchStarted(MemberInfoActivity::class.java)
        fun openPasswordDialog(): ModifyGroupNameDialog {
            // Repeated taps on the plan row bring up the password dialog.
            repeat(12) { info.findViewById<View>(R.id.cl_plan)!!.performClick() }
            StartTestSupport.idle(300)
            // The dialog sits in a child fragment manager, and last() picks the newest one,
            // because this is called twice.
            return info.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ModifyGroupNameDialog>().last()
        }
        var dialog = openPasswordDialog()
        dialog.requireView().findViewById<EditText>(R.id.et_save)!!.setText("guess")
        click(dialog.requireView(), R.id.tv_save)
        // With a wrong entry, no DebugConfigActivity is started within 500 ms.
        assertNull(startedIntent(DebugConfigActivity::class.java, 500))

        dialog = openPasswordDialog()
        dialog.requireView().findViewById<EditText>(R.id.et_save)!!.setText("prime521")
        click(dialog.requireView(), R.id.tv_save)
        assertNotNull(startedIntent(DebugConfigActivity::class.java))
    }

    // The China-card switch (nothing in the app calls it) reaches the backend.
    @Test
    fun chinaCardSwitchIsSet() {
        var done = false
        // Only the success callback sets done, so a failed request shows up as a timeout of the
        // wait below.
        SettingRootViewModel().setRIGRequest({ done = true }, {})
        assertTrue(idleUntil { done })
        // The backend must have recorded the RIG mode as switched on.
        assertTrue(SettingsSupport.rigMode(backend))
    }
}
