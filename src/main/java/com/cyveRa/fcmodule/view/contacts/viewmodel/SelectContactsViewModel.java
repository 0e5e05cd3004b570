/*
 * Prepares the ContactRepository contact list for display. Each LiveData update is sorted by
 * initials and then name on an io thread. A fallback name, gradient colours and tag names from
 * TagDBRepository are filled in, and the result is handed to the caller's consumer on the main
 * thread. locationIndex posts the index of the first row with given initials into scrollPosition
 * so the view can scroll there. showNumberList loads a system contact's numbers and either passes
 * a single number straight on or opens a picker dialog, remembering the contact's title in
 * selectContactName.
 */
package com.cyveRa.fcmodule.view.contacts.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.custom_view.dialog.listDialog.ListDialog;
import com.cyveRa.common.utils.PhoneContactsUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.fcmodule.bean.NumberBean;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.db.entity.TagBean;
import com.cyveRa.fcmodule.db.repository.ContactRepository;
import com.cyveRa.fcmodule.db.repository.TagDBRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectContactsViewModel extends BaseViewModel {
    /**
     * Written with postValue from an io thread, so observers receive it on the main thread.
     */
    public MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    public ContactRepository repository = new ContactRepository();
    public MutableLiveData<Boolean> contactUpdating = new MutableLiveData<>();
    public TagDBRepository tagDBRepository = new TagDBRepository();
    /**
     * Set only when showNumberList gets details with a number list; otherwise it keeps its earlier
     * value.
     */
    public String selectContactName;

    /**
     * 监控联系人列表
     *
     * @param owner
     * @param consumer
     */
    public void monitorContact(LifecycleOwner owner, final Consumer<List<ContactItemBean>> consumer) {
        // The observer is bound to the owner's lifecycle, and every emitted list is reprocessed in
        // full through contactAdapter.
        repository.contactList.observe(owner, new Observer<List<ContactItemBean>>() {
            @Override
            public void onChanged(List<ContactItemBean> contactItemBeans) {
                contactAdapter(contactItemBeans, consumer);
            }
        });
    }

    /**
     * Linear scan for the first row whose initials equal str exactly (case-sensitive). Example:
     * initials A, A, B with str B posts 2; if nothing matches, nothing is posted.
     */
    public void locationIndex(final List<ContactItemBean> items, final String str) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(items.get(i).getInitials(), str)) {
                        scrollPosition.postValue(i);
                        break;
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Works in place: the incoming list is sorted and its beans are mutated, and those same
     * objects are then collected into a new list that goes to the consumer.
     */
    private void contactAdapter(final List<ContactItemBean> list, final Consumer<List<ContactItemBean>> consumer) {
        Observable.create(new ObservableOnSubscribe<List<ContactItemBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ContactItemBean>> emitter) throws Exception {
                List<ContactItemBean> contactItemBeans = new ArrayList<>();
                contactSort(list);
                if (list != null) {
                    for (ContactItemBean contactItemBean : list) {
                        // The phone number stands in for an empty name. Because the sort has
                        // already run, a contact with no name sorted with an empty name and lands
                        // before named contacts with the same initials.
                        if (TextUtils.isEmpty(contactItemBean.getContact_name())) {
                            contactItemBean.setContact_name(contactItemBean.getPhone_number());
                        }
                        // Contacts without tags get a fixed default gradient pair.
                        if (contactItemBean.getTags() == null || contactItemBean.getTags().isEmpty()) {
                            contactItemBean.setBcolor("#BDCCFF");
                            contactItemBean.setEcolor("#63EBFC");
                            contactItemBeans.add(contactItemBean);
                        } else {
                            ArrayList<String> tagNameList = new ArrayList<>();
                            // Only the first tag can set the colours, and only if TagDBRepository
                            // finds it; if it is missing, later tags do not supply colours. Tag
                            // IDs that are not found are left out of the names. Stored colours
                            // have no '#', so it is prefixed here. Example: tags t1 and t2, both
                            // found, give t1's colours and the names of both.
                            for (int i = 0; i < contactItemBean.getTags().size(); i++) {
                                TagBean tagBean = tagDBRepository.getTag(contactItemBean.getTags().get(i));
                                if (tagBean != null) {
                                    if (i == 0) {
                                        contactItemBean.setBcolor("#" + tagBean.getBcolor());
                                        contactItemBean.setEcolor("#" + tagBean.getEcolor());
                                    }
                                    tagNameList.add(tagBean.getTag_name());
                                }
                            }
                            contactItemBean.setTagNames(tagNameList);
                            contactItemBeans.add(contactItemBean);
                        }
                    }
                }
                // Emits one list, which the consumer receives on the main thread.
                emitter.onNext(contactItemBeans);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Sorts by initials and then by name, both ignoring case, with null treated as "". Example:
     * (b, Zoe) against (B, adam) ties on initials, and "adam" comes before "Zoe", so the second
     * sorts first.
     */
    private void contactSort(List<ContactItemBean> list) {
        Collections.sort(list, new Comparator<ContactItemBean>() {
            @Override
            public int compare(ContactItemBean o1, ContactItemBean o2) {
                String initial1 = o1.getInitials() == null ? "" : o1.getInitials();
                String initial2 = o2.getInitials() == null ? "" : o2.getInitials();
                String name1 = o1.getContact_name() == null ? "" : o1.getContact_name();
                String name2 = o2.getContact_name() == null ? "" : o2.getContact_name();
                return initial1.compareToIgnoreCase(initial2) != 0 ? initial1.compareToIgnoreCase(initial2) : name1.compareToIgnoreCase(name2);
            }
        });
    }

    /**
     * Nothing reaches the consumer when the details, their number list or the numbers are empty.
     * One number is passed on directly; several open a ListDialog with a cancel label that feeds
     * the picked number to the same consumer.
     */
    public void showNumberList(final ContactItemBean bean, final Consumer<String> consumer) {
        PhoneContactsUtils.getSysContactDetail(bean.getContact_id(), new Consumer<SystemContactDetailBean>() {
            @Override
            public void accept(SystemContactDetailBean systemContactDetailBean) throws Exception {
                if (systemContactDetailBean != null && systemContactDetailBean.getNumberList() != null) {
                    selectContactName = systemContactDetailBean.getTitle();
                    ArrayList<String> numbers = new ArrayList<>();
                    for (NumberBean bean : systemContactDetailBean.getNumberList()) {
                        numbers.add(bean.getNumber());
                    }
                    if (numbers.size() == 1) {
                        consumer.accept(numbers.get(0));
                    } else if (numbers.size() > 1) {
                        ListDialog.listDialog(ResourcesUtils.getString(R.string.cancel), numbers, consumer);
                    }
                }
            }
        });
    }


}
