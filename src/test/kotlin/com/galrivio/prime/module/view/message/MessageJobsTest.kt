package com.galrivio.prime.module.view.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.dial.ContactsTest
import com.galrivio.prime.module.db.entity.MessageSendFailEntity
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.MessageDetailsRepository
import com.galrivio.prime.module.view.contact.fragment.ContactRootFragment
import com.galrivio.prime.module.view.dial.adapter.ChooseFamilyAdapter
import com.galrivio.prime.module.view.message.adapter.MessageDetailsAdapter
import com.galrivio.prime.module.view.message.MessageTestSupport.blockedNumbers
import com.galrivio.prime.module.view.message.MessageTestSupport.cutNetwork
import com.galrivio.prime.module.view.message.MessageTestSupport.groupId
import com.galrivio.prime.module.view.message.MessageTestSupport.launch
import com.galrivio.prime.module.view.message.MessageTestSupport.messageRoot
import com.galrivio.prime.module.view.message.MessageTestSupport.restoreNetwork
import com.galrivio.prime.module.view.message.MessageTestSupport.runStartedServices
import com.galrivio.prime.module.view.message.MessageTestSupport.sentMessages
import com.galrivio.prime.module.view.message.MessageTestSupport.signIn
import com.galrivio.prime.module.view.message.MessageTestSupport.threadExtras
import com.galrivio.prime.setting.SettingsSupport
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.fragment
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.launchStarted
import com.galrivio.prime.start.latestDialogTexts
import com.galrivio.prime.start.latestToastText
import com.galrivio.prime.start.textsUnder
import com.galrivio.prime.start.viewWithText
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.glide.gif.CompressListener
import com.galrivio.prime.utils.glide.gif.CompressOptions
import com.galrivio.prime.utils.glide.gif.GIFCompressor
import com.galrivio.prime.widget.MessageDetailsItemView
import com.galrivio.prime.widget.dialog.ChooseFamilyDialog
import com.galrivio.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** The message jobs, run as a signed-in user reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = StartTestSupport.startBackend()
    }

    @After
    fun tearDown() {
        StartTestSupport.closeActivities()
        backend.stop()
    }

    private fun deliver(number: String, vararg texts: String) =
        texts.forEach { backend.deliverSms(groupId(backend), "1", number, it) }

    private fun openThread(number: String): MessageDetailsFragment =
        fragment(launch(MessageDetailsActivity::class.java, threadExtras(number)), MessageDetailsFragment::class.java)

    private fun send(thread: MessageDetailsFragment, text: String) {
        thread.binding.messageDetailEdit.setText(text)
        thread.binding.messageDetailSend.performClick()
        runStartedServices()
    }

    // Tab 0 lists one row per conversation, filled from Message/ListPager.
    @Test
    fun conversationListShowsEachConversation() {
        deliver("2025550101", "one", "two", "three")
        deliver("2025550102", "four", "five")
        val root = messageRoot(signIn(backend))
        assertTrue(idleUntil { root.adapter.data.map { it.contact_number }.containsAll(listOf("2025550101", "2025550102")) })
    }

    // Tapping a row opens its thread with the conversation's messages (Message/DetailList).
    // (The app's database outlives a test in this JVM and each stand-in numbers its messages from 1,
    // so a message id may already be taken by an earlier test's row: the newest two are checked.)
    @Test
    fun tappingAConversationOpensItsThread() {
        deliver("2025550101", "one", "two", "three")
        val root = messageRoot(signIn(backend))
        assertTrue(idleUntil { root.adapter.data.any { it.contact_number == "2025550101" } })
        val pos = root.adapter.data.indexOfFirst { it.contact_number == "2025550101" }
        root.adapter.getOnItemClickListener()!!.onItemClick(root.adapter, root.binding.rvMsg, pos)
        val thread = fragment(launchStarted(MessageDetailsActivity::class.java), MessageDetailsFragment::class.java)
        assertTrue("${thread.adapter.items.map { it.message_type + ":" + it.text }}",
            idleUntil { thread.adapter.items.mapNotNull { it.text }.containsAll(listOf("two", "three")) })
        // a number not blocked: no block warning, the input row instead
        assertFalse(thread.binding.tvBlockWarn.isShown)
        assertTrue(thread.binding.messageDetailEdit.isShown)
    }

    // A thread with more unread texts than one page opens showing them all (Message/DetailList's newest
    // page brings every unread one); a typed text goes through the send queue and its service to Message/Send; the
    // thread, read further up, then returns to it: position 0 of its reversed list, above the input row.
    @Test
    fun aSentTextReachesTheBackend() {
        deliver("2025550111", *Array(22) { "line $it" })
        signIn(backend)
        val thread = openThread("2025550111")
        assertTrue(idleUntil { thread.adapter.items.count { it.text?.startsWith("line ") == true } == 22 })
        thread.binding.messageRrv.scrollToPosition(thread.adapter.itemCount - 1)
        send(thread, "Hello from the app")
        assertTrue(idleUntil { sentMessages(backend).any { it[1] == "2025550111" && it[2] == "Hello from the app" } })
        val list = thread.binding.messageRrv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        assertTrue(idleUntil { thread.adapter.items[0].text == "Hello from the app" && list.findFirstCompletelyVisibleItemPosition() == 0 })
    }

    // A picture picked from the gallery is compressed and sent by Message/SendMMS.
    @Test
    fun aPickedPictureIsSentAsMms() {
        signIn(backend)
        val thread = openThread("2025550101")
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        thread.onActivityResult(0x101, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue("${sentMessages(backend)} ${thread.adapter.items.map { it.message_type + ":" + it.imgUri + ":" + it.loadingStatus }} ${latestToastText()}",
            idleUntil { runStartedServices(); sentMessages(backend).any { it[0] == "10" && (it[3] as List<*>?)?.isNotEmpty() == true } })
    }

    // A voice mail shows its length; tapping its bubble plays the voice mail's file from the backend.
    @Test
    fun tappingAVoiceMailPlaysIt() {
        val id = backend.deliverVoiceMail(groupId(backend), "1", "2025550103", ByteArray(800), 4)
        signIn(backend)
        val thread = openThread("2025550103")
        assertTrue(idleUntil { thread.adapter.items.any { it.message_type == "2" } })
        val pos = thread.adapter.items.indexOfFirst { it.message_type == "2" }
        assertTrue(idleUntil { thread.binding.messageRrv.findViewHolderForAdapterPosition(pos) != null })
        val bubble = thread.binding.messageRrv.findViewHolderForAdapterPosition(pos)!!.itemView
            .findViewById<MessageDetailsItemView>(R.id.item_other_message_detail_content)!!
        assertTrue(viewWithText(bubble, "4″") != null)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0) }
        bubble.clickCallback!!.clickCallBack()
        val player = MessageDetailsAdapter::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(null) as android.media.MediaPlayer
        // the player streams the voice mail's file from the backend
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(backend.baseUrl() + "/FC.WebApi/voicemail/$id.wav"),
            shadowOf(player).dataSource)
    }

    // A new message to a typed number is sent and its thread opens.
    @Test
    fun composingANewMessage() {
        val root = messageRoot(signIn(backend))
        root.binding.ivAddMsg.performClick()
        val compose = fragment(launchStarted(CreateMessageActivity::class.java), CreateMessageFragment::class.java)
        compose.requireView().findViewById<EditText>(R.id.new_message_chose_contact_et)!!.setText("2025550105")
        compose.requireView().findViewById<EditText>(R.id.new_message_detail_edit)!!.setText("first words")
        compose.requireView().findViewById<View>(R.id.new_message_detail_send)!!.performClick()
        assertTrue(idleUntil { runStartedServices(); sentMessages(backend).any { it[1] == "2025550105" && it[2] == "first words" } })
    }

    // With the picture choices open, the send button still sends the typed text.
    @Test
    fun aTextIsSentWhileThePictureChoicesAreOpen() {
        val root = messageRoot(signIn(backend))
        root.binding.ivAddMsg.performClick()
        val compose = fragment(launchStarted(CreateMessageActivity::class.java), CreateMessageFragment::class.java)
        compose.requireView().findViewById<EditText>(R.id.new_message_chose_contact_et)!!.setText("2025550106")
        compose.requireView().findViewById<EditText>(R.id.new_message_detail_edit)!!.setText("no picture after all")
        compose.requireView().findViewById<View>(R.id.iv_add_img)!!.performClick()
        assertTrue(idleUntil { compose.requireView().findViewById<View>(R.id.cl_add_pic)!!.visibility == View.VISIBLE })
        compose.requireView().findViewById<View>(R.id.new_message_detail_send)!!.performClick()
        assertTrue(idleUntil { runStartedServices(); sentMessages(backend).any { it[1] == "2025550106" && it[2] == "no picture after all" } })
    }

    // The family group chat shows the group's name and sends to the group; read further up, it then returns to the
    // sent message: position 0 of its reversed list, above the input row. A rename shows the new name once.
    @Test
    fun familyGroupChat() {
        deliver(Constant.FAMILY_GROUP_NUMBER, *Array(18) { "line $it" })
        signIn(backend)
        val chat = fragment(launch(MessageGroupActivity::class.java, threadExtras(Constant.FAMILY_GROUP_NUMBER, "")), MessageGroupFragment::class.java)
        assertTrue(idleUntil { !chat.binding.messageGroupTitle.isNullOrEmpty() && chat.adapter.itemCount >= 18 })
        chat.binding.messageRrv.scrollToPosition(chat.adapter.itemCount - 1)
        chat.binding.messageDetailEdit.setText("hello family")
        chat.binding.messageDetailSend.performClick()
        assertTrue(idleUntil { runStartedServices(); sentMessages(backend).any { it[2] == "hello family" } })
        val list = chat.binding.messageRrv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        assertTrue(idleUntil { chat.adapter.items[0].text == "hello family" && list.findFirstCompletelyVisibleItemPosition() == 0 })
        vm<com.galrivio.prime.module.view.message.viewModel.MessageDetailsViewModel>(chat).showGroupNameEditor(chat.childFragmentManager)
        val editor = fragment(chat.requireActivity(), com.galrivio.prime.widget.dialog.ModifyGroupNameDialog::class.java)
        editor.requireView().findViewById<EditText>(R.id.et_save)!!.setText("Hearth")
        editor.requireView().findViewById<View>(R.id.tv_save)!!.performClick()
        assertTrue(idleUntil { chat.binding.messageGroupTitle == "Hearth" })
        val notice = String.format(ResourcesUtils.getString(R.string.who_modify_group_name), ResourcesUtils.getString(R.string.is_myself_str), "\"Hearth\"")
        val again = fragment(launch(MessageGroupActivity::class.java, threadExtras(Constant.FAMILY_GROUP_NUMBER, "")), MessageGroupFragment::class.java)
        assertTrue(idleUntil { com.galrivio.prime.start.textsUnder(again.binding.messageRrv).contains(notice) })
    }

    // The search button of the list opens the search, which finds a message by a word in it.
    @Test
    fun searchFindsAMessage() {
        deliver("2025550106", "the blue bicycle")
        val activity = signIn(backend)
        val thread = openThread("2025550106")
        assertTrue(idleUntil { thread.adapter.items.any { it.text == "the blue bicycle" } })
        messageRoot(activity).binding.ivSearch.performClick()
        val search = fragment(launchStarted(MessageSearchActivity::class.java), MessageSearchFragment::class.java)
        search.binding.etSearchMessage.setText("bicycle")
        assertTrue(idleUntil { vm<com.galrivio.prime.module.view.message.viewModel.MessageSearchViewModel>(search).searchResultData.value?.any { it.messageItemViewBean?.contact_number == "2025550106" } == true })
        // beside the hits neither "No results" nor the keyword hint shows
        assertTrue(search.binding.rvSearchResult.isShown)
        assertFalse(search.binding.tvInputNoresult.isShown)
        assertFalse(search.binding.tvInputKeyword.isShown)
    }

    // A contact found by its name in another letter case still shows its name in the results.
    @Test
    fun searchShowsTheNameOfAFoundContact() {
        Robolectric.setupContentProvider(ContactsTest.PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = signIn(backend)
        StartTestSupport.openTab(activity, R.id.main_fragment_contact, ContactRootFragment::class.java)
        assertTrue(idleUntil { ContactItemRepository.getContactByLikeName("bob").isNotEmpty() })
        messageRoot(activity).binding.ivSearch.performClick()
        val search = fragment(launchStarted(MessageSearchActivity::class.java), MessageSearchFragment::class.java)
        search.binding.etSearchMessage.setText("bob")
        val results = search.binding.rvSearchResult
        assertTrue(idleUntil {
            (0 until results.childCount).forEach { DataBindingUtil.getBinding<ViewDataBinding>(results.getChildAt(it))?.executePendingBindings() }
            textsUnder(results).contains("Bob Brown")
        })
    }

    // Blocking the number from the thread puts it on the family's block list (Contact/AddBlockList);
    // the intercept records then list the messages of the blocked number.
    @Test
    fun interceptRecordsShowABlockedNumber() {
        deliver("2025550107", "spam")
        val activity = signIn(backend)
        val thread = openThread("2025550107")
        assertTrue(idleUntil { thread.adapter.items.any { it.text == "spam" } })
        vm<com.galrivio.prime.module.view.message.viewModel.MessageDetailsViewModel>(thread).showInterceptContactWarnDialog(thread.requireContext(), "+1 2025550107")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, ResourcesUtils.getString(R.string.intercept))
        assertTrue(idleUntil { blockedNumbers(backend).any { it.endsWith("2025550107") } })
        // the thread of a blocked number shows the block warning with "Unblock" instead of the input row
        assertTrue(idleUntil { thread.binding.tvBlockWarn.isShown && thread.binding.tvUnblock.isShown })
        assertFalse(thread.binding.messageDetailEdit.isShown)
        messageRoot(activity).binding.ivBlockList.performClick()
        val records = fragment(launchStarted(InterceptRecordActivity::class.java), InterceptRecordFragment::class.java)
        val adapter = records.binding.rvMsg.adapter as com.galrivio.prime.module.view.message.adapter.MessageAdapter
        assertTrue(idleUntil { adapter.data.any { it.contact_number.endsWith("2025550107") } })
    }

    // The image preview shows the picture it was opened with.
    @Test
    fun imagePreviewShowsThePicture() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "preview.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = launch(ImagePreviewActivity::class.java, android.os.Bundle().apply { putString("uri", Uri.fromFile(picture).toString()) })
        val preview = fragment(activity, ImagePreviewFragment::class.java)
        assertTrue(idleUntil { preview.binding.ivMmsImage.drawable != null })
    }

    // A message still shown as sending is sent by the loading-queue service.
    @Test
    fun loadingQueueServiceSendsItsMessage() {
        signIn(backend)
        val now = System.currentTimeMillis()
        MessageDetailsRepository.sendLoadingQueueMsg(
            MessageSendFailEntity(now, now, -1, "2025550108", "1", "still sending", null, 2, "", 1, Constant.GROUP_ID.value ?: "")
        )
        runStartedServices()
        assertTrue(idleUntil { sentMessages(backend).any { it[2] == "still sending" } })
    }

    // ------------------------------------------------ rules the jobs rest on

    // An empty or blank message is refused with the "can't send empty" toast and nothing is queued.
    @Test
    fun aBlankMessageIsRefused() {
        signIn(backend)
        val thread = openThread("2025550101")
        thread.binding.messageDetailEdit.setText("   ")
        thread.binding.messageDetailSend.performClick()
        StartTestSupport.idle(300)
        assertEquals(ResourcesUtils.getString(R.string.cant_send_empty_text), latestToastText())
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(started.toString(), com.galrivio.prime.module.service.SendMsgService::class.java.name !in started)
        assertTrue(sentMessages(backend).isEmpty())
    }

    // A send that fails (no network) is marked failed; its retry icon sends it again.
    @Test
    fun aFailedSendIsRetried() {
        signIn(backend)
        val thread = openThread("2025550101")
        cutNetwork()
        send(thread, "try again")
        assertTrue(idleUntil(30_000) { thread.adapter.items.any { it.text == "try again" && it.loadingStatus == 1 } })
        assertTrue(sentMessages(backend).isEmpty())
        restoreNetwork(backend)
        val pos = thread.adapter.items.indexOfFirst { it.text == "try again" }
        assertTrue(idleUntil { thread.binding.messageRrv.findViewHolderForAdapterPosition(pos) != null })
        thread.binding.messageRrv.findViewHolderForAdapterPosition(pos)!!.itemView
            .findViewById<MessageDetailsItemView>(R.id.item_my_message_detail_content)!!.loadingCallBack!!.clickLoadingCallBack()
        assertTrue(idleUntil { runStartedServices(); sentMessages(backend).any { it[2] == "try again" } })
    }

    // Deleting a conversation from the list's long-press menu hides it on the backend (Message/Hide).
    @Test
    fun deletingAConversationHidesIt() {
        deliver("2025550109", "old news")
        val root = messageRoot(signIn(backend))
        assertTrue(idleUntil { root.adapter.data.any { it.contact_number == "2025550109" } })
        val bean = root.adapter.data.first { it.contact_number == "2025550109" }
        vm<com.galrivio.prime.module.view.message.viewModel.MessageViewModel>(root).showDelMsgConfirm(root.requireContext(), bean)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, ResourcesUtils.getString(R.string.delete))
        assertTrue(idleUntil { root.adapter.data.none { it.contact_number == "2025550109" } })
    }

    // Blocking a number from the list's long-press menu, then reading its thread (its row changes): the row goes,
    // and each other conversation shows once.
    @Test
    fun blockingFromTheListShowsEachConversationOnce() {
        val numbers = listOf("2025550121", "2025550122", "2025550123")
        numbers.forEach { deliver(it, "hi") }
        val root = messageRoot(signIn(backend))
        assertTrue(idleUntil { root.adapter.data.map { it.contact_number }.containsAll(numbers) })
        val pos = root.adapter.data.indexOfFirst { it.contact_number == numbers[1] }
        root.adapter.getOnItemLongClickListener()!!.onItemLongClick(root.adapter, root.binding.rvMsg, pos)
        clickText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, ResourcesUtils.getString(R.string.intercept_phone_number))
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, ResourcesUtils.getString(R.string.intercept))
        assertTrue(idleUntil { latestToastText()?.endsWith(ResourcesUtils.getString(R.string.intercepted)) == true })
        openThread(numbers[1])
        assertTrue(idleUntil { root.adapter.data.none { it.contact_number == numbers[1] } })
        val shown = root.adapter.data.map { it.contact_number }
        assertEquals(shown.distinct(), shown)
        assertTrue(shown.containsAll(listOf(numbers[0], numbers[2])))
    }

    // The tab's Family button switches the family: the title and the rows become the chosen family's, and back.
    @Test
    fun switchingFamilyShowsThatFamilysConversations() {
        StartTestSupport.closeActivities()
        val ids = backend.addAccount("two@example.com", "pw", 2)
        ids.forEachIndexed { i, id -> backend.deliverSms(id, "1", "202555013$i", "family $i") }
        val root = messageRoot(SettingsSupport.signIn("two@example.com", "pw", chooseFirstFamily = true))
        val first = ids.indexOf(Constant.GROUP_ID.value)   // the login list's first card: either family
        fun shows(i: Int) = idleUntil {
            val rows = root.adapter.data.map { it.contact_number }
            root.binding.titleName == GroupConfigRepository.getFamilyInfoById(ids[i])?.groupName &&
                "202555013$i" in rows && "202555013${1 - i}" !in rows
        }
        fun choose(id: String) {
            root.binding.ivSwitchFamily.performClick()
            assertTrue(idleUntil {
                val cards = (root.childFragmentManager.findFragmentByTag("family") as ChooseFamilyDialog?)?.view?.findViewById<RecyclerView>(R.id.rv_family)
                val pos = (cards?.adapter as ChooseFamilyAdapter?)?.data?.indexOfFirst { it.groupId == id } ?: -1
                pos >= 0 && cards!!.findViewHolderForAdapterPosition(pos)?.itemView?.performClick() == true
            })
        }
        assertTrue(shows(first))
        choose(ids[1 - first])
        assertTrue(shows(1 - first))
        choose(ids[first])
        assertTrue(shows(first))
    }

    // A GIF cut to a lower frame rate (the MMS compression) keeps what its dropped partial frames drew.
    // The 2x1 source has 100 ms frames, never disposed: red red, then green at x=1, then blue at x=0
    // (palette black, red, green, blue; LZW codes of 3 bits: clear, the pixels, end). At 5 fps of its
    // 10 the first and the third are kept, and the third shows blue green.
    @Test
    fun aGifCutToFewerFramesKeepsWhatDroppedFramesDrew() {
        val app = RuntimeEnvironment.getApplication()
        fun frame(x: Int, w: Int, vararg lzw: Int) = byteArrayOf(0x21, 0xF9.toByte(), 4, 4, 10, 0, 0, 0,
            0x2C, x.toByte(), 0, 0, 0, w.toByte(), 0, 1, 0, 0, 2, lzw.size.toByte()) + lzw.map { it.toByte() } + 0
        val gif = "GIF89a".toByteArray() + byteArrayOf(2, 0, 1, 0, 0x81.toByte(), 0, 0, 0, 0, 0, -1, 0, 0, 0, -1, 0, 0, 0, -1) +
            frame(0, 2, 0x4C, 0x0A) + frame(1, 1, 0x54, 0x01) + frame(0, 1, 0x5C, 0x01) + 0x3B
        val source = File(app.cacheDir, "cut.gif").apply { writeBytes(gif) }
        val sink = File(app.cacheDir, "cut-out.gif")
        var result: Any? = null
        GIFCompressor.compress(app, CompressOptions().apply {
            this.source = source.path; this.sink = sink.path; targetWidth = 2; targetHeight = 1; targetFrameRate = 5; targetGctSize = 8
            listener = object : CompressListener {
                override fun onStart() {}
                override fun onCompleted() { result = "done" }
                override fun onFailed(exception: Throwable) { result = exception }
            }
        })
        assertTrue(idleUntil { result != null })
        assertEquals("done", result)
        val out = StandardGifDecoder(GifBitmapProvider(Glide.get(app).bitmapPool)).apply { read(sink.readBytes()) }
        assertEquals(2, out.frameCount)
        out.advance(); out.nextFrame; out.advance()
        val kept = out.nextFrame!!
        assertEquals(listOf(Color.BLUE, Color.GREEN), listOf(kept.getPixel(0, 0), kept.getPixel(1, 0)))
    }

    private inline fun <reified VM : androidx.lifecycle.ViewModel> vm(f: androidx.fragment.app.Fragment): VM =
        androidx.lifecycle.ViewModelProvider(f)[VM::class.java]

    private fun clickText(root: View, text: String) {
        val target = viewWithText(root, text)
        assertTrue("no \"$text\" in ${latestDialogTexts()}", target != null)
        target!!.performClick()
        StartTestSupport.idle(300)
    }
}
