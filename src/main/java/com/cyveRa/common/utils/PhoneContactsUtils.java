/*
 * Reads the device's phone-number rows through the contacts ContentResolver and turns them into
 * ContactItemBean lists for the app's own contact store and screens. The bulk loaders query on an
 * RxJava io thread and walk the cursor once. Each row builds a sort initial from the provider's
 * phonebook label or from the name's pinyin (getPinYin). The rows fill two collections: one entry
 * per contact, sorted and posted to LiveData, and one entry per number, saved through
 * ContactRepository. Other methods load one contact's numbers into a SystemContactDetailBean, look
 * up names by number or id, and build intents for the system insert and edit screens.
 * getPhone(liveData) and getSysContactDetail request READ_CONTACTS before they touch the provider.
 */
package com.cyveRa.common.utils;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.fcmodule.bean.NumberBean;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.db.repository.ContactRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Holds only static members and state, so every caller shares phoneUri, upLetter and the single
 * contactRepository instance.
 */
public class PhoneContactsUtils {
    /**
     * Public aliases for the Phone data columns, so callers can name the provider columns without
     * importing ContactsContract.
     */
    public static final String contactID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    public static final String NUM = ContactsContract.CommonDataKinds.Phone.DATA1;
    public static final String NUMBER_TYPE = ContactsContract.CommonDataKinds.Phone.TYPE;
    public static final String customNUMBER_TYPE = ContactsContract.CommonDataKinds.Phone.LABEL;
    public static final String sort_key = "sort_key";
    /**
     * Tested with String.contains, which matches substrings. A one-letter label such as "K"
     * matches, and so does an empty label, because every string contains "". A label such as "#"
     * does not match.
     */
    private static String upLetter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Shared by synchronizationGetPhone. getPhone creates its own repository instance instead.
     */
    public static ContactRepository contactRepository = new ContactRepository();
    /**
     * Phone data table: one row per stored number, so a contact with several numbers appears once
     * per number.
     */
    private static Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    /**
     * Asks for READ_CONTACTS first, and runs the unfiltered load only when the permission callback
     * accepts.
     */
    public static void getPhone(final MutableLiveData<List<ContactItemBean>> liveData) {
        PermissionUtil. reqPermission(new IRequestPermission() {
            @Override
            public void accept() {
                getPhone("",liveData);
            }
        },Manifest.permission.READ_CONTACTS);
    }

    /**
     * A non-empty number filters rows with LIKE '%number%' against both the phonebook label and
     * the display name. An empty or null number loads every phone row.
     */
    public static void getPhone(String number, final MutableLiveData<List<ContactItemBean>> liveData) {
        Observable.create(new ObservableOnSubscribe<List<ContactItemBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ContactItemBean>> emitter) throws Exception {
                //准备好要过滤的字段
                long l1 = System.currentTimeMillis();
                // Keyed by the integer contact id, so each contact gets one entry. The first phone
                // row seen for a contact supplies its name and number.
                Map<Integer,ContactItemBean> contactMap = new HashMap<>();
                // One entry per phone row. This list is emitted and saved, while the per-contact
                // map feeds the LiveData.
                ArrayList<ContactItemBean> mContactInfos = new ArrayList<>();
                //得到手机通讯录联系人信息
                ContentResolver cr = BaseApplication.getIns().getContentResolver();
                //生成ContactPeople游标
                Cursor cur;
                // TextUtils.isEmpty is true for both null and "", so either one skips the filter.
                if(TextUtils.isEmpty(number)){
                    cur = cr.query(phoneUri, null, null, null, null);
                } else {
                    cur = cr.query(phoneUri, null,
                            ContactsContract.CommonDataKinds.Phone.PHONEBOOK_LABEL + " like ? or " + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " like ?",
                            new String[] {"%"+ number + "%","%"+ number + "%"}, null);
                }
                // The finally block closes the cursor even when reading a column throws. The map
                // and the list keep whatever was added before the failure.
                try {
                //将光标移动到下一行，从而判断该结果集是否是最后一项(从无到有)
                while (cur != null && cur.moveToNext()) {
                    String contactHas = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                    String contact_id = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    // Only rows whose HAS_PHONE_NUMBER text equals "1", in any case, are used.
                    // Other values skip the row.
                    if (Boolean.parseBoolean(contactHas.equalsIgnoreCase("1") ? "true" : "false")) {
                        String name = cur.getString(cur.getColumnIndex(NAME));
                        String phoneNumber = cur.getString(cur.getColumnIndex(NUM));
                        // Starts from the provider's bucket label, upper-cased. Letter buckets are
                        // then replaced by the pinyin initial below.
                        String initials = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHONEBOOK_LABEL)).toUpperCase();
                        String pinYin = getPinYin(name);
                        String fullInitials = pinYin == null ? "" : pinYin.toUpperCase();
                        // Example: the label is "Z" and the name is 张三. getPinYin gives
                        // "zhangsan", upper-cased to "ZHANGSAN", so the initial becomes "Z". When
                        // pinyin is null or empty, the initial becomes "".
                        if (upLetter.contains(initials)) {
                            initials = TextUtils.isEmpty(fullInitials) ? "" : fullInitials.trim().substring(0, 1).toUpperCase();
                        }
                        //每个人可能有多个号码需要去重
                        //如果联系人为空，新增并放进map
                        ContactItemBean contactPeople = contactMap.get(cur.getInt(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
                        if (contactPeople == null) {
                            contactPeople = new ContactItemBean();
                            // Every new entry takes the same group id from the SpUtils cache at
                            // load time.
                            contactPeople.setGroup_id(SpUtils.CACHE.getString("group_id"));
                            contactPeople.setContact_id(contact_id);
                            contactPeople.setContact_name(name);
                            contactPeople.setInitials(initials);
                            contactPeople.setPinYinAll(fullInitials);
                            // Keeps the number exactly as stored, unlike the per-row copy, which
                            // has dashes and spaces removed.
                            contactPeople.setPhone_number(phoneNumber);
                            //自定义list只传进去一个电话号码
                            contactMap.put(cur.getInt(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)), contactPeople);
                        }

                        // Added for every qualifying row, duplicates of a contact included. A
                        // contact with two numbers therefore yields two entries here.
                        ContactItemBean itemBean = new ContactItemBean();
                        itemBean.setContact_id(contact_id);
                        itemBean.setGroup_id(contactPeople.getGroup_id());
                        itemBean.setContact_name(name);
                        itemBean.setInitials(initials);
                        // Example: "12-34 56" becomes "123456". A null number would throw here.
                        itemBean.setPhone_number(phoneNumber.replace("-", "").replace(" ", ""));
                        mContactInfos.add(itemBean);
                    }
                }
                } finally {
                if (cur != null) {
                    cur.close();
                }
                }
                // HashMap values come out in no set order, so the copy is sorted before it is
                // posted.
                ArrayList<ContactItemBean> dataListAll = new ArrayList<>(contactMap.values());
                Collections.sort(dataListAll, new Comparator<ContactItemBean>() {
                    @Override
                    public int compare(ContactItemBean o1, ContactItemBean o2) {
                        // Orders by initial and then by full upper-case pinyin. For example, "LI"
                        // sorts before "LIU" under "L", and any "L" entry sorts before any "Z"
                        // entry. An empty initial sorts first.
                        if (o1.getInitials().compareTo(o2.getInitials()) == 0) {
                            return o1.getPinYinAll().compareTo(o2.getPinYinAll());
                        } else {
                            return o1.getInitials().compareTo(o2.getInitials());
                        }
                    }
                    @Override
                    public boolean equals(Object obj) {
                        return false;
                    }
                });
                // postValue is needed because this runs on the io thread. Observers receive the
                // grouped, sorted list.
                liveData.postValue(dataListAll);
                long l2 = System.currentTimeMillis();
                // Only one value is emitted. It reaches the main-thread subscriber, which saves
                // the per-number list.
                emitter.onNext(mContactInfos);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContactItemBean>>() {
                    @Override
                    public void accept(List<ContactItemBean> contactItemBeans) throws Exception {
                        // Runs on the main thread, with a fresh repository rather than the shared
                        // static one.
                        new ContactRepository().insert(contactItemBeans,true,null);
                    }
                });

    }


    /**
     * Runs the same scan as getPhone without a permission request or a filter. It then saves the
     * per-number list on the io thread before it signals the consumer.
     */
    public static void synchronizationGetPhone(final Consumer<Boolean> consumer) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                //准备好要过滤的字段
                Map<Integer, ContactItemBean> contactMap = new HashMap<>();
                // Collects one stripped entry per phone row. This is the list handed to
                // synchronizationInsert.
                ArrayList<ContactItemBean> mContactInfos = new ArrayList<>();
                //得到手机通讯录联系人信息
                ContentResolver cr = BaseApplication.getIns().getContentResolver();
                //生成ContactPeople游标
                Cursor cur;
                    // Always queries every phone row.
                    cur = cr.query(phoneUri, null, null, null, null);
                try {
                //将光标移动到下一行，从而判断该结果集是否是最后一项(从无到有)
                while (cur != null && cur.moveToNext()) {
                    String contactHas = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                    String contact_id = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    if (Boolean.parseBoolean(contactHas.equalsIgnoreCase("1") ? "true" : "false")) {
                        String name = cur.getString(cur.getColumnIndex(NAME));
                        String phoneNumber = cur.getString(cur.getColumnIndex(NUM));
                        String initials = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHONEBOOK_LABEL)).toUpperCase();
                        String pinYin = getPinYin(name);
                        String fullInitials = pinYin == null ? "" : pinYin.toUpperCase();
                        if (upLetter.contains(initials)) {
                            initials = TextUtils.isEmpty(fullInitials) ? "" : fullInitials.trim().substring(0, 1).toUpperCase();
                        }
                        //每个人可能有多个号码需要去重
                        //如果联系人为空，新增并放进map
                        ContactItemBean contactItemBean = contactMap.get(cur.getInt(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
                        // Same first-row-wins grouping as in getPhone. Here the map only supplies
                        // the group id for each per-row entry.
                        if (contactItemBean == null) {
                            contactItemBean = new ContactItemBean();
                            contactItemBean.setGroup_id(SpUtils.CACHE.getString("group_id"));
                            contactItemBean.setContact_id(contact_id);
                            contactItemBean.setContact_name(name);
                            contactItemBean.setInitials(initials);
                            contactItemBean.setPinYinAll(fullInitials);
                            contactItemBean.setPhone_number(phoneNumber);
                            //自定义list只传进去一个电话号码
                            contactMap.put(cur.getInt(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)), contactItemBean);
                        }

                        ContactItemBean itemBean = new ContactItemBean();
                        itemBean.setContact_id(contact_id);
                        itemBean.setGroup_id(contactItemBean.getGroup_id());
                        itemBean.setContact_name(name);
                        itemBean.setInitials(initials);
                        itemBean.setPhone_number(phoneNumber.replace("-", "").replace(" ", ""));
                        mContactInfos.add(itemBean);
                    }
                }
                } finally {
                if (cur != null) {
                    cur.close();
                }
                }
                ArrayList<ContactItemBean> dataListAll = new ArrayList<>(contactMap.values());
                Collections.sort(dataListAll, new Comparator<ContactItemBean>() {
                    @Override
                    public int compare(ContactItemBean o1, ContactItemBean o2) {
                        if (o1.getInitials().compareTo(o2.getInitials()) == 0) {
                            return o1.getPinYinAll().compareTo(o2.getPinYinAll());
                        } else {
                            return o1.getInitials().compareTo(o2.getInitials());
                        }
                    }
                    @Override
                    public boolean equals(Object obj) {
                        return false;
                    }
                });
                // Called on the io thread. The consumer receives true on the main thread only
                // after this call returns, and an exception here prevents the signal.
                contactRepository.synchronizationInsert(mContactInfos, true);
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * @param mId   联系人Id
     * @param consumer 回调
     */
    public static void getSysContactDetail(final String mId, final Consumer<SystemContactDetailBean> consumer) {

        // The query and the delivery to the consumer happen only after READ_CONTACTS is granted.
        PermissionUtil. reqPermission(new IRequestPermission() {
            @Override
            public void accept() {
                Observable.create(new ObservableOnSubscribe<SystemContactDetailBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<SystemContactDetailBean> emitter) throws Exception {
                        SystemContactDetailBean contactDetailBean = new SystemContactDetailBean();
                        contactDetailBean.setId(mId);
                        // Selects every phone row whose contact id equals mId, one row per stored
                        // number.
                        Cursor phoneCursor = BaseApplication.getIns().getContentResolver().query(phoneUri, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + "=?", new String[]{mId}, null);
                        while (phoneCursor != null && phoneCursor.moveToNext()) {
                            String name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            int type = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                            String label = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL));
                            String phonenuber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "").replace("-", "");
                            String sortKey = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHONEBOOK_LABEL));
                            // Set again on each row, so the last row's name and phonebook label
                            // are the ones kept.
                            contactDetailBean.setTitle(name);
                            contactDetailBean.setInitials(sortKey);
                            NumberBean numberBean = new NumberBean();
                            // 自定义类型使用label，否则使用系统类型名称
                            if (type == 0) {
                                numberBean.setNumber_type(label);
                            } else {
                                // Other types map to the platform's localized type name through
                                // its string resource.
                                numberBean.setNumber_type(ResourcesUtils.getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type)));
                            }
                            numberBean.setNumber(phonenuber);
                            numberBean.setFormatNumber(PhoneUtil. format(phonenuber));
                            //新添加电话号码是否与原有的号码相同
                            boolean isNotSame;
                            //多个电话
                            if (contactDetailBean.getNumberList() != null) {
                                isNotSame = false;
                                for (NumberBean bean : contactDetailBean.getNumberList()) {
                                    isNotSame = TextUtils.equals(bean.getNumber(), phonenuber);
                                    if (isNotSame) {
                                        break;
                                    }
                                }
                                if (!isNotSame) {
                                    contactDetailBean.getNumberList().add(numberBean);
                                }
                            } else {
                                //单个电话号码
                                ArrayList<NumberBean> list = new ArrayList<>();
                                list.add(numberBean);
                                contactDetailBean.setNumberList(list);
                            }
                        }
                        // The cursor is closed only after the loop ends normally.
                        if (phoneCursor != null) {
                            phoneCursor.close();
                        }
                        // With no matching rows, the consumer gets a bean holding only the id.
                        emitter.onNext(contactDetailBean);

                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer);

            }
        },Manifest.permission.READ_CONTACTS);
            }

    /**
     * 新建联系人
     *
     * @param phone 电话
     */
    public static void creatContact(String phone,int requestCode) {
        // Needs a foreground activity to launch from. Without one, the call does nothing.
        if(BaseApplication.getTopActivity()==null){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
        intent.setType("vnd.android.cursor.dir/person");
        intent.setType("vnd.android.cursor.dir/contact");
        intent.setType("vnd.android.cursor.dir/raw_contact");
        if (!TextUtils.isEmpty(phone)) {
            // Pre-fills the new contact's phone field only when a number is given.
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        }
        // The result is delivered to that activity's onActivityResult with the given requestCode.
        BaseApplication.getTopActivity().startActivityForResult(intent,requestCode);
    }

    public static void editContacts(String contactID,int requestCode) {
        if(BaseApplication.getTopActivity()==null){
            return;
        }
        // Opens the system editor for the contact whose id is appended to the contacts URI.
        Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse("content://com.android.contacts/contacts/" + contactID));
        BaseApplication.getTopActivity().startActivityForResult(intent,requestCode);
    }



    /**
     * 根据电话号码取得联系人姓名
     */
    public static String getNameByNumber(String number) {
        String contactName = "";
        ContentResolver cr = BaseApplication.getIns().getContentResolver();
        // The stored number, with spaces removed by SQL replace, must equal the argument exactly.
        // A number saved as "12 34" matches "1234", but "12-34" does not.
        Cursor cursor = cr.query(phoneUri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, "replace(" +
                ContactsContract.CommonDataKinds.Phone.NUMBER + ",' ','')" + "=?",
                new String[]{String.valueOf(number)}, null);

        // Returns the first matching row's name, or "" when nothing matches or the query returns
        // no cursor.
        if (cursor!= null && cursor.moveToNext()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
        }
        if (cursor != null) {
            cursor.close();
        }
        return contactName;
    }

    /**
     * 根据id取得联系人姓名
     */
    public static String getNameById(String contactId) {
        String name = "";
        ContentResolver cr = BaseApplication.getIns().getContentResolver();
        // Reads the name from the first phone row of that contact id. A contact with no phone rows
        // gives "".
        Cursor cursor = cr.query(phoneUri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                new String[]{String.valueOf(contactId)}, null);
        if (cursor!= null && cursor.moveToNext()) {
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
        }
        if (cursor != null) {
            cursor.close();
        }
        return name;
    }

    public static ContactItemBean getContact(String phone) {
        ContentResolver cr = BaseApplication.getIns().getContentResolver();
        Cursor cursor = cr.query(phoneUri, null, "replace(" +
                ContactsContract.CommonDataKinds.Phone.NUMBER + ",' ','')" + "=?",
                new String[]{String.valueOf(phone)}, null);
        if(cursor!= null){
            cursor.moveToNext();
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * Inserts 10000 generated contacts into the system contacts provider on the io thread. Each
     * contact is written as one batch of four operations.
     */
    public static void addMember() {
        final String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H",
                "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
                "W", "X", "Y", "Z"};
        Observable.create(new ObservableOnSubscribe<List<ContactItemBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ContactItemBean>> emitter) throws Exception {

                for (int i = 0; i < 10000; i++) {
                    Uri uri_Data = Uri.parse("content://com.android.contacts/data");
                    Uri uri_RawContacts = Uri.parse("content://com.android.contacts/raw_contacts");
                    ContentResolver resolver = BaseApplication.getIns().getContentResolver();
                    ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
                    // Creates the raw contact. Operations 2 to 4 use back-reference 0 to take the
                    // id this insert produces.
                    ContentProviderOperation op = ContentProviderOperation.newInsert(uri_RawContacts)
                            .withValue(ContactsContract.Data._ID, null).build();
                    // The name takes a letter cycled by i modulo 26, followed by the index. For
                    // example, i=27 gives a name starting with "B" and ending in "27".
                    ContentProviderOperation op2 = ContentProviderOperation
                            .newInsert(uri_Data)
                            .withValueBackReference(
                                    ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Contacts.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                    letters[i%letters.length]+"testuser"+i).build();
                    ContentProviderOperation op3 = ContentProviderOperation
                            .newInsert(uri_Data)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                    0)
                            .withValue(ContactsContract.Contacts.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "15550000000"+i).build();

                    ContentProviderOperation op4 = ContentProviderOperation
                            .newInsert(uri_Data)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                    0)
                            .withValue(ContactsContract.Contacts.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, i+"testuser@mail.example").build();
                    operations.add(op);
                    operations.add(op2);
                    operations.add(op3);
                    operations.add(op4);
                    // Each contact is committed as its own batch. If a batch throws, the loop
                    // stops and the error consumer prints the stack trace. Contacts already
                    // committed remain.
                    resolver.applyBatch("com.android.contacts", operations);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContactItemBean>>() {
                    @Override
                    public void accept(List<ContactItemBean> contactItemBeans) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }




    /**
     * Builds the same insert intent as creatContact but returns it, so the caller chooses how to
     * launch it.
     */
    public static Intent returnCreateContactIntent(String phone) {
        Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
        intent.setType("vnd.android.cursor.dir/person");
        intent.setType("vnd.android.cursor.dir/contact");
        intent.setType("vnd.android.cursor.dir/raw_contact");
        if (!TextUtils.isEmpty(phone)) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        }
        return intent;
    }

    /**
     * Finds the first phone row for the given contact id, then hands that id to
     * getSysContactDetail. If no row is found, the consumer gets an empty bean directly.
     */
    public static void getSysContactDetailByContactId(final String mContactID,final Consumer<SystemContactDetailBean> consumer) {
        Observable.create(new ObservableOnSubscribe<SystemContactDetailBean>() {
            @Override
            public void subscribe(ObservableEmitter<SystemContactDetailBean> emitter) throws Exception {
                SystemContactDetailBean contactDetailBean = new SystemContactDetailBean();
                Cursor phoneCursor = BaseApplication.getIns().getContentResolver().query(phoneUri, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                        + "=?", new String[]{mContactID}, null);
                if (phoneCursor!= null) {
                    // Skips rows with an empty contact id and stops at the first usable one.
                    while (phoneCursor.moveToNext()) {
                        String contactId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                        if (TextUtils.isEmpty(contactId)) {
                            continue;
                        }
                        contactDetailBean.setId(contactId);
                        break;
                    }
                }
                if (phoneCursor != null) {
                    phoneCursor.close();
                }
                emitter.onNext(contactDetailBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SystemContactDetailBean>() {
            @Override
            public void accept(SystemContactDetailBean contactDetailBean) throws Exception {
                // An empty id means no phone row matched. In that case the permission request and
                // the second query are skipped.
                if(TextUtils.isEmpty(contactDetailBean.getId())){
                    consumer.accept(contactDetailBean);
                } else {
                    getSysContactDetail(contactDetailBean.getId(),consumer);
                }

            }
        });

    }


    /**
     * Converts each character in the U+4E00 to U+9FA5 range to its lowercase, toneless pinyin,
     * writing ü as v, and copies every other character unchanged. For example, "李a" becomes "lia".
     * A null argument throws at toCharArray, outside the try block.
     */
    public static String getPinYin(String josn) {
        char[] input = josn.toCharArray();
        String output = "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
            for (int i = 0, length = input.length; i < length; ++i) {
                try {
                    if (java.lang.Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                        // Takes the first reading of a character that has several. If the library
                        // returns null, indexing temp throws an NPE, and the method then returns
                        // null.
                        String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                        output += temp[0];
                    } else
                        output += java.lang.Character.toString(input[i]);
                } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                    // Any failure returns null for the whole name, never a partial result. Callers
                    // then use "" as the pinyin.
                    return null;
                } catch (NullPointerException e) {
                    return null;
                }
            }
        return output;
    }
}
