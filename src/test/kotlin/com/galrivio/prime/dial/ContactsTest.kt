package com.galrivio.prime.dial

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.dial.DialTestSupport.app
import com.galrivio.prime.dial.DialTestSupport.startedActivity
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.view.contact.activity.ContactDetailActivity
import com.galrivio.prime.module.view.contact.fragment.ChooseContactFragment
import com.galrivio.prime.module.view.contact.fragment.ContactRootFragment
import com.galrivio.prime.module.view.message.CreateMessageActivity
import com.galrivio.prime.module.view.message.CreateMessageFragment
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.textsUnder
import com.galrivio.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** D1 to D4: the phone book on tab 1, a contact's detail, blocking and unblocking it, picking it for a message. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    /** The phone book: rows of the Phone table, and each contact's structured name. */
    class PhoneBook : ContentProvider() {
        private val people = listOf(
            arrayOf("1", "Alice Adams", "+16502530000"),
            arrayOf("2", "Bob Brown", "+16502530001"),
            arrayOf("3", "Carol Chen", "+442070313000")
        )

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            if (uri.pathSegments.firstOrNull() == "contacts") {
                val name = people.first { it[0] == uri.pathSegments[1] }[1].split(" ")
                return MatrixCursor(arrayOf("data2", "data3")).apply { addRow(arrayOf(name[0], name[1])) }
            }
            val rows = MatrixCursor(arrayOf("contact_id", "display_name", "data1", "data2", "data3", "has_phone_number", "photo_uri", "phonebook_label"))
            people.filter { selection == null || it[0] == args!![0] }
                .forEach { rows.addRow(arrayOf(it[0], it[1], it[2], 2, null, "1", null, it[1].substring(0, 1))) }
            return rows
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = DialTestSupport.start()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun tearDown() = DialTestSupport.stop(backend)

    private fun contactList(): ContactRootFragment {
        val main = DialTestSupport.signIn()
        val contacts = DialTestSupport.openTab(main, R.id.main_fragment_contact) as ContactRootFragment
        val rv = contacts.binding.sysContactRv
        assertTrue(idleUntil { (rv.adapter?.itemCount ?: 0) == 3 && DialTestSupport.row(rv, 2) != null })
        return contacts
    }

    // D1: the three phone-book contacts are listed by name.
    @Test
    fun phoneContactsAreListed() {
        val rv = contactList().binding.sysContactRv
        val names = (0 until 3).map { textsUnder(DialTestSupport.row(rv, it)!!) }
        assertTrue(names.any { "Alice Adams" in it })
        assertTrue(names.any { "Bob Brown" in it })
        assertTrue(names.any { "Carol Chen" in it })
    }

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right)!!.performClick()
    }

    // D2, D4: a contact's detail blocks all its numbers (Contact/AddBlockList) and unblocks them
    // (Contact/RemoveBlockList); the local block list follows the backend.
    @Test
    fun contactIsBlockedAndUnblocked() {
        val rv = contactList().binding.sysContactRv
        val row = (0 until 3).first { "Alice Adams" in textsUnder(DialTestSupport.row(rv, it)!!) }
        DialTestSupport.row(rv, row)!!.findViewById<View>(R.id.item_contact_name)!!.performClick()
        val detail = startedActivity(ContactDetailActivity::class.java)
        assertTrue(idleUntil { detail.binding.sysContactDetailRv.adapter?.itemCount == 1 })
        assertEquals(false, detail.binding.interceptAll)

        detail.binding.tvInterceptAll.performClick()
        confirmDialog()
        assertTrue(idleUntil { detail.binding.interceptAll == true })
        assertTrue(BlockListRepository.checkNumberBelongDB("6502530000"))

        detail.binding.tvInterceptAll.performClick()
        confirmDialog()
        assertTrue(idleUntil { detail.binding.interceptAll == false })
        assertFalse(BlockListRepository.checkNumberBelongDB("6502530000"))
    }

    // D3: a new message picks its contact from the phone book; a one-number contact goes straight back.
    @Test
    fun contactIsPickedForANewMessage() {
        contactList()
        val create = DialTestSupport.build(CreateMessageActivity::class.java)
        val composer = create.supportFragmentManager.fragments.filterIsInstance<CreateMessageFragment>().single()
        composer.requireView().findViewById<View>(R.id.new_message_chose_contact)!!.performClick()
        var picker: ChooseContactFragment? = null
        assertTrue(idleUntil {
            picker = create.supportFragmentManager.fragments.filterIsInstance<ChooseContactFragment>().firstOrNull()
            picker?.binding?.sysContactRv?.let { DialTestSupport.row(it, 2) } != null
        })
        val rv = picker!!.binding.sysContactRv
        val row = (0 until 3).first { "Bob Brown" in textsUnder(DialTestSupport.row(rv, it)!!) }
        DialTestSupport.row(rv, row)!!.findViewById<View>(R.id.item_contact_name)!!.performClick()
        assertTrue(idleUntil { picker!!.isHidden && !composer.isHidden })
    }
}
