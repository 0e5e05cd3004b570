package com.galrivio.prime.dial

import android.Manifest
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.dial.DialTestSupport.app
import com.galrivio.prime.dial.DialTestSupport.startedActivity
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.view.contact.activity.ContactDetailActivity
import com.galrivio.prime.module.view.contact.fragment.ChooseContactFragment
import com.galrivio.prime.module.view.contact.fragment.ContactRootFragment
import com.galrivio.prime.module.view.message.CreateMessageActivity
import com.galrivio.prime.module.view.message.CreateMessageFragment
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.start.QueryOnlyProvider
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.latestDialogTexts
import com.galrivio.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The phone book on tab 1, a contact's detail, picking a contact for a message, blocking and unblocking it. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    /** The phone book: rows of the Phone table (one per number), and each contact's structured name. */
    class PhoneBook : QueryOnlyProvider() {
        private val numbers = listOf(
            arrayOf("1", "Alice Adams", "+16502530000"),
            arrayOf("2", "Bob Brown", "+16502530001"),
            arrayOf("3", "Carol Chen", "+442070313000"),
            arrayOf("3", "Carol Chen", "+442070313001"),
            arrayOf("4", "Amy Archer", "+16502530002")
        )

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            if (uri.pathSegments.firstOrNull() == "contacts") {
                val name = numbers.first { it[0] == uri.pathSegments[1] }[1].split(" ")
                return MatrixCursor(arrayOf("data2", "data3")).apply { addRow(arrayOf(name[0], name[1])) }
            }
            val rows = MatrixCursor(arrayOf("contact_id", "display_name", "data1", "data2", "data3", "has_phone_number", "photo_uri", "phonebook_label"))
            numbers.filter { selection == null || it[0] == args!![0] }
                .forEach { rows.addRow(arrayOf<Any?>(it[0], it[1], it[2], 2, null, "1", null, it[1].substring(0, 1))) }
            return rows
        }
    }

    private lateinit var backend: BackendServer
    private val everyone = listOf("Alice Adams", "Amy Archer", "Bob Brown", "Carol Chen")

    @Before
    fun setUp() {
        backend = DialTestSupport.start()
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun tearDown() = DialTestSupport.stop(backend)

    /**
     * The list's rows as the next frame draws them: data binding writes a row's texts in a frame
     * callback, and Robolectric's paused Choreographer leaves callbacks posted at the current time
     * waiting, so the test runs the rows' pending bindings itself.
     */
    private fun rows(rv: RecyclerView): List<View> {
        val count = rv.adapter?.itemCount ?: 0
        if (count == 0 || DialTestSupport.row(rv, count - 1) == null) return emptyList()
        return (0 until count).mapNotNull { DialTestSupport.row(rv, it) }
            .onEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.item_contact_name).text.toString()

    private fun shownNames(rv: RecyclerView) = rows(rv).map { name(it) }

    private fun contactTab(): ContactRootFragment {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        return StartTestSupport.openTab(StartTestSupport.signIn(), R.id.main_fragment_contact, ContactRootFragment::class.java)
    }

    /** Taps the contact's name in the list. */
    private fun tapContact(rv: RecyclerView, name: String) {
        rows(rv).first { name(it) == name }.findViewById<View>(R.id.item_contact_name).performClick()
    }

    private fun openDetail(name: String): ContactDetailActivity {
        val rv = contactTab().binding.sysContactRv
        assertTrue(idleUntil { shownNames(rv) == everyone })
        tapContact(rv, name)
        return startedActivity(ContactDetailActivity::class.java)
    }

    private fun newMessageFromAlice(): CreateMessageActivity {
        val detail = openDetail("Alice Adams")
        assertTrue(idleUntil { detail.binding.sysContactDetailRv.adapter?.itemCount == 1 })
        DialTestSupport.row(detail.binding.sysContactDetailRv, 0)!!.findViewById<View>(R.id.sys_contact_message).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return startedActivity(CreateMessageActivity::class.java)
    }

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right)!!.performClick()
    }

    /** The numbers on the backend stand-in's block list, as the app's Contact/BlockList call returns them. */
    private fun backendBlockList(): List<String> = runBlocking {
        RetrofitHelper.service.getBlockList(RetrofitHelper.getBaseMapParams()).data!!.block_list.map { it.contact_number }
    }

    // The phone book's contacts show on tab 1 by name, sorted A to Z, a contact with two numbers once;
    // the list is grouped under the first letter: only the first contact of a letter shows it.
    @Test
    fun phoneContactsAreListedOnTheContactTab() {
        val rv = contactTab().binding.sysContactRv
        assertTrue(idleUntil { shownNames(rv).isNotEmpty() })
        assertEquals(everyone, shownNames(rv))
        val titles = rows(rv).map { it.findViewById<TextView>(R.id.item_contact_title) }
        assertEquals(listOf(true, false, true, true), titles.map { it.visibility == View.VISIBLE })
        assertEquals(listOf("A", "B", "C"), titles.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
    }

    // Error path: without the contacts permission no contact is read and the tab asks for it.
    @Test
    fun withoutThePermissionNoContactIsShown() {
        val contacts = StartTestSupport.openTab(StartTestSupport.signIn(), R.id.main_fragment_contact, ContactRootFragment::class.java)
        assertTrue(idleUntil { contacts.binding.lackPermission == true })
        assertEquals(0, contacts.binding.sysContactRv.adapter!!.itemCount)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertTrue(app.getString(R.string.dialog_contacts_permission_title) in latestDialogTexts())
    }

    // Tapping a contact opens its detail with its name and each of its numbers, not blocked.
    @Test
    fun contactDetailShowsItsNumbers() {
        val detail = openDetail("Carol Chen")
        assertTrue(idleUntil { detail.binding.sysContactDetailRv.adapter?.itemCount == 2 })
        assertEquals("Carol Chen", detail.binding.title)
        assertEquals(false, detail.binding.interceptAll)
    }

    // "intercept all" blocks the contact's numbers on the backend (Contact/AddBlockList) and
    // again unblocks them (Contact/RemoveBlockList); the detail follows the block list.
    @Test
    fun contactIsBlockedAndUnblocked() {
        val detail = openDetail("Alice Adams")
        assertTrue(idleUntil { detail.binding.sysContactDetailRv.adapter?.itemCount == 1 })

        detail.binding.tvInterceptAll.performClick()
        confirmDialog()
        assertTrue(idleUntil { detail.binding.interceptAll == true })
        assertEquals(listOf("16502530000"), backendBlockList())

        detail.binding.tvInterceptAll.performClick()
        confirmDialog()
        assertTrue(idleUntil { detail.binding.interceptAll == false })
        assertEquals(emptyList<String>(), backendBlockList())
    }

    // The block list is taken from the backend: a number blocked there is blocked in the app
    // once the list is synced, and the contact's detail shows it intercepted.
    @Test
    fun blockListIsSyncedFromTheBackend() {
        val detail = openDetail("Bob Brown")
        assertTrue(idleUntil { detail.binding.sysContactDetailRv.adapter?.itemCount == 1 })
        // blocked from elsewhere (another device of the family): only the backend knows it yet
        runBlocking { RetrofitHelper.service.addBlockList(requestMap2Body(
            RetrofitHelper.getBaseMapParams().apply { put("block_list", listOf(mapOf("contact_number" to "16502530001"))) })) }
        assertEquals(false, detail.binding.interceptAll)

        BlockListRepository.getNetBlockList()
        assertTrue(idleUntil { detail.binding.interceptAll == true })
        assertTrue(BlockListRepository.checkNumberBelongDB("16502530001"))
    }

    // A new message (opened from a contact's detail, the app's way in) picks its contact from
    // the phone book; a one-number contact goes straight back to the composer.
    @Test
    fun contactIsPickedForANewMessage() {
        val create = newMessageFromAlice()
        val composer = create.supportFragmentManager.fragments.filterIsInstance<CreateMessageFragment>().single()
        assertTrue(idleUntil { composer.binding.number == "Alice Adams" })

        composer.requireView().findViewById<View>(R.id.new_message_chose_contact)!!.performClick()
        var picker: ChooseContactFragment? = null
        assertTrue(idleUntil {
            picker = create.supportFragmentManager.fragments.filterIsInstance<ChooseContactFragment>().firstOrNull()
            picker?.binding?.sysContactRv?.let { shownNames(it) == everyone } == true
        })
        tapContact(picker!!.binding.sysContactRv, "Bob Brown")
        assertTrue(idleUntil { picker!!.isHidden && !composer.isHidden })
        assertEquals("Bob Brown", composer.binding.number)
    }

    // Typing a name in the picker's search box narrows the list to the contacts it matches.
    @Test
    fun pickerSearchShowsTheMatchingContacts() {
        val create = newMessageFromAlice()
        val composer = create.supportFragmentManager.fragments.filterIsInstance<CreateMessageFragment>().single()
        composer.requireView().findViewById<View>(R.id.new_message_chose_contact)!!.performClick()
        var picker: ChooseContactFragment? = null
        assertTrue(idleUntil {
            picker = create.supportFragmentManager.fragments.filterIsInstance<ChooseContactFragment>().firstOrNull()
            picker?.binding?.sysContactRv?.let { shownNames(it) == everyone } == true
        })
        picker!!.binding.sysContactSearch.setText("Bob")
        assertTrue(idleUntil { shownNames(picker!!.binding.sysContactRv) == listOf("Bob Brown") })
    }
}
