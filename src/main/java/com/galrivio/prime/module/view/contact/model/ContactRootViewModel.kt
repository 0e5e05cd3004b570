/*
 * Backs the contacts screen by turning repository contact rows into a deduplicated, sorted list
 * with group flags, running name and id searches against ContactItemRepository, and finding
 * sidebar scroll positions. Background work runs in viewModelScope on Dispatchers.IO, so results
 * reach the UI through postValue. A name search replaces contactSearchLiveData with a new LiveData
 * and then flips refreshLiveData from false to true, so observers must attach to the new instance
 * once true arrives. The companion dialog gates work on READ_CONTACTS and, once the permission is
 * granted, refreshes the local contact table on a disk thread.
 */
package com.galrivio.prime.module.view.contact.model

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.module.bean.ContactRootBean
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneContactsUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.widget.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ContactRootViewModel : BaseViewModel() {

    //联系人方法处理后进行分组的数据集合
    var contactLiveData: MutableLiveData<List<ContactRootBean>> = MutableLiveData()

    //通讯录搜索结果
    var contactSearchLiveData: LiveData<List<ContactItemEntity>> = ContactItemRepository.getAllLiveDataContact()

    //联系人列表上展示的位置跳转，方便快滑时展示
    var scrollPosition: MutableLiveData<Int> = MutableLiveData()
    /**
     * Kept so that a newer sidebar tap cancels a scan still running in locationIndex; without it
     * an older scan could post its position after the newer one.
     */
    var scrollIndexJob: Job? = null

    //搜索结果更新通知
    var refreshLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //上一次搜索内容，默认搜索内容为空，使用该字段防止重复进行搜索操作
    private var oldSearchKey: String = ""

    var initPermission: Boolean = true

    //是否首次打开通讯录
    var firstOpenContacts: Boolean = SpUtils.CACHE.getBoolean("sp_first_open_contacts", true)

    //按id查询联系人的结果
    var contactIdSearchLiveData: MutableLiveData<List<ContactItemEntity>> = MutableLiveData()

    /**
     * Static so screens can call it without a view model; it needs AppManager's top activity to
     * host the dialog.
     */
    companion object {

        /**
         * 尝试展示联系人权限申请对话框（没有权限时候展示对话框）
         */
        fun showContactPermissionNoticeDialog(
            jumpSystemSetting: Boolean = true,
            doWork: (() -> Unit)? = null
        ) {
            //没权限时才会展示
            if (!PermissionUtil.isGranted("android.permission.READ_CONTACTS")) {
                // With no top activity the block is skipped, so no dialog appears and doWork is
                // not run.
                AppManager.appManager.topActivity?.let {
                    val contactDialog = CommonDialog(it, true)
                    contactDialog.setTitle(ResourcesUtils.getString(R.string.dialog_contacts_permission_title))
                        .setContent(ResourcesUtils.getString(R.string.dialog_contacts_permission_content))
                        .setLLBottomActionGone()
                        .setTvActionVisible()
                        .setCancelable(false)
                        .setIvCloseVisible()
                        //不展示系统权限申请
                        .setBottomIvCloseListener {
                            contactDialog.dismiss()
                        }
                        //开启权限
                        .setBottomCenterTextAndListener(
                            ResourcesUtils.getString(R.string.open_permission)) {
                            contactDialog.dismiss()
                            PermissionUtil.reqPermission(
                                object : IRequestPermission() {
                                    override fun accept() {
                                        // The refresh is submitted to diskIO and not awaited, so
                                        // doWork runs straight after, possibly before the table is
                                        // filled.
                                        AppThreadPoolExecutors.diskIO.submit(Runnable {
                                            ContactItemRepository.refreshLocalContact()
                                        })
                                        doWork?.invoke()
                                    }

                                    // When jumpSystemSetting is false, this outcome does nothing
                                    // and doWork is not run.
                                    override fun noRemind() {
                                        if (jumpSystemSetting) {
                                            SkipUtil.skipApplicationDetailsPage()
                                        }
                                    }
                                }, "android.permission.READ_CONTACTS"
                            )
                        }.show()
                }
            } else {
                // Permission already held: doWork runs at once and no table refresh is started
                // here.
                doWork?.invoke()
            }
        }
    }

    /**
     * Built on first read. Only the first occurrence of the app name is wrapped in a colored font
     * tag, with a space added on each side. If the name is absent, the text goes to Html.fromHtml
     * unchanged, so any markup in the string resource is still parsed.
     */
    val notImportContactTips: CharSequence by lazy {
        var tips = ResourcesUtils.getString(R.string.prime_lack_contact_content)
        val appName = ResourcesUtils.getString(R.string.prime_application_name)
        val keyIndex = tips.indexOf(appName)
        if (keyIndex != -1) {
            val insertIndex = keyIndex + appName.length
            try {
                val tipsBegin = tips.substring(0, keyIndex)
                val tipEnd = tips.substring(insertIndex)
                val colorAppName = "<font color=\"#FFC909\">$appName</font>"
                tips = "$tipsBegin $colorAppName $tipEnd"
            } catch (e: Exception) {
            }
        }
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older devices
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(tips, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(tips)
        }
    }

    /**
     * 按联系人id去重，每个联系人只保留一条数据
     */
    private fun getViewMap(
        contactSetMap: MutableMap<Int, ContactItemEntity>,
        viewEntity: ContactItemEntity
    ) {
        // The first row seen for each contact_id wins. A row with a null contact_id always passes
        // this check and is stored under key 0, so only the last such row stays there.
        if (contactSetMap[viewEntity.contact_id?.toInt()] == null) {
            val headEntity = ContactItemEntity(
                group_id = viewEntity.group_id,
                contact_id = viewEntity.contact_id,
                phone_number = viewEntity.phone_number,
                contact_name = viewEntity.contact_name,
                initials = viewEntity.initials,
                pinYinAll = viewEntity.pinYinAll
            )
            //没有联系人名称时，使用号码信息
            if (viewEntity.contact_name == null) {
                headEntity.phone_number = viewEntity.phone_number
            }
            contactSetMap[viewEntity.contact_id?.toInt() ?: 0] = headEntity
        }
    }

    /**
     * 重置本地手机通讯录表
     */
    fun getPhoneAllContact() {
        ContactItemRepository.refreshLocalContact()
    }

    /**
     * 侧边栏定位
     * @param items 当前联系人列表
     * @param index 点击的选择word
     */
    @SuppressLint("CheckResult")
    fun locationIndex(
        items: List<ContactRootBean>,
        index: String?
    ) {
        if (items.isEmpty() || index.isNullOrEmpty()) {
            LogTools.e("当前通讯录列表为空或点击的index对应的字符为空，无法实现跳转", "展示的通讯录数量: ${items.size}", "选择显示的字符: $index")
            return
        }
        // Cancelling only an active job leaves finished jobs alone. The new job below replaces the
        // reference either way.
        scrollIndexJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        // Linear scan for the first row whose initials equal index. For example, initials [A, A,
        // B] with index "B" post 2. When nothing matches, nothing is posted.
        scrollIndexJob = viewModelScope.launch(Dispatchers.IO) {
            items.forEachIndexed { position, bean ->
                if (!isActive) {
                    return@launch
                }
                if (TextUtils.equals(bean.entity.initials, index)) {
                    //点击位置一定小于数组数量
                    scrollPosition.postValue(position)
                    return@launch
                }
            }
        }
    }

    /**
     * 搜索联系人
     * @param searchKey 搜索关键字
     */
    fun searchContact(searchKey: String?) {
        // Null and empty keys count as the same search, and both list all contacts.
        val key = searchKey ?: ""
        //与上次搜索内容相同
        if (key == oldSearchKey) {
            return
        }
        oldSearchKey = key
        //如果当前没有通讯录权限，不能进行查询
        if (!PermissionUtil.isGranted("android.permission.READ_CONTACTS")) {
            LogTools.e("当前缺少读取通讯录的权限，无法查询联系人")
            return
        }
        // False marks the swap as in progress. The true posted after the field is reassigned tells
        // observers to re-read contactSearchLiveData.
        refreshLiveData.postValue(false)
        viewModelScope.launch(Dispatchers.IO) {
            // The field is reassigned rather than posted to, so observers of the previous LiveData
            // keep receiving the old query's data.
            contactSearchLiveData = if (TextUtils.isEmpty(key)) {
                ContactItemRepository.getAllLiveDataContact()
            } else {
                ContactItemRepository.getContactLiveDataByLikeName(key)
            }
            refreshLiveData.postValue(true)
        }
    }

    fun searchContactId(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The lookup runs on IO, and its result is posted whole, even when it is empty.
            contactIdSearchLiveData.postValue(ContactItemRepository.getContactById(id))
        }
    }


    /**
     * Shows nothing itself. It marks the first-open state as consumed, both in memory and in
     * SpUtils, so later opens read false.
     */
    fun showPermissionDialog() {
        firstOpenContacts = false
        SpUtils.CACHE.putBoolean("sp_first_open_contacts", false)
    }

    /**
     * 将查询结果转换为分好组的实体，然后将集合转排序集合
     */
    fun transformEntity(contactList: List<ContactItemEntity>) {
        if (contactList.isNotEmpty()) {
            //创建一个map用于保存去重后的联系人
            val contactSetMap: MutableMap<Int, ContactItemEntity> = HashMap()
            // map is used only for its side effect of filling contactSetMap.
            contactList.map {
                getViewMap(contactSetMap, it)
            }

            //排序后的集合
            val sortedList = ArrayList(contactSetMap.values)
            //针对分组后的内容进行排序
            sortedList.sortWith(PhoneContactsUtils.getComparator())
            val tempBeanList = ArrayList<ContactRootBean>(contactSetMap.values.size)
            sortedList.forEachIndexed { index, contactEntity ->
                //默认当前是作为头部创建
                var headCreate = true
                //第一个联系人作为联系人，一定要作为头部进行显示
                if (index != 0) {
                    // A row starts a group when its initials differ from the row before it.
                    headCreate =
                        !TextUtils.equals(sortedList[index - 1].initials, contactEntity.initials)
                }
                // The last flag is true for the final row or when the next row shares its
                // initials. For sorted initials [A, A, B]: row 0 gives (head, true), row 1 gives
                // (not head, false), row 2 gives (head, true).
                tempBeanList.add(
                    ContactRootBean(
                        contactEntity, headCreate,
                        //最后一项或与下一项首字母相同
                        index + 1 >= sortedList.size || TextUtils.equals(
                            contactEntity.initials,
                            sortedList[index + 1].initials
                        )
                    )
                )
            }
            //整理完成的数据传递到数据接口
            contactLiveData.postValue(tempBeanList)
        } else {
            // An empty input posts an empty list, so observers clear the screen instead of keeping
            // stale rows.
            contactLiveData.postValue(ArrayList())
        }
    }


}
