/*
 * Hosts the new-message screen and a contact chooser in one container, and switches between them
 * by hiding and showing fragments rather than replacing them. The compose fragment is added at
 * start-up, while the chooser is created only on first request. Both lateinit fields are therefore
 * checked with isInitialized before use. Back presses are routed according to which fragment is
 * visible.
 */
package com.galrivio.prime.module.view.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.view.contact.fragment.ChooseContactFragment
import com.galrivio.prime.utils.GsonUtil
import android.view.WindowManager

class CreateMessageActivity :
    BaseActivity<ActivityContainerBinding, CreateMessageViewModel>() {
    private lateinit var chooseContactFragment: ChooseContactFragment
    private lateinit var createMessageFragment: CreateMessageFragment

    override fun getViewModel(): Class<CreateMessageViewModel> = CreateMessageViewModel::class.java

    override fun getFragmentContentId(): Int = R.id.fl_container
    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initView(savedInstanceState: Bundle?) {
        // the input bar stays above the soft keyboard
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The contact arrives as a JSON string. When the extra is absent, the view model's contact
        // stays null, and the raw string (possibly null) is still passed to the compose fragment.
        val str = intent.getStringExtra("contactItemEntity")
        viewModel.contactItemEntity = str?.let { GsonUtil.jsonToBean(str, ContactItemEntity::class.java) }

        createMessageFragment = CreateMessageFragment.newInstance(str)
        addFragment(createMessageFragment)

    }

    override fun initData() {

    }

    override fun onDestroy() {
        // Undoes the resize mode set in initView before the activity is torn down.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
        super.onDestroy()
    }

    /**
     * A non-null contact is a pick from the chooser, so it is handed to the compose fragment and
     * the compose view is shown again. Null opens the chooser, adding it on first use so later
     * calls only toggle visibility.
     */
    fun changeFragment(contactItemEntity: ContactItemEntity? = null) {
        if (contactItemEntity != null) {
            if (::createMessageFragment.isInitialized) {
                createMessageFragment.getContactMsg(contactItemEntity)
                supportFragmentManager.beginTransaction().hide(chooseContactFragment).show(createMessageFragment).commit()
            }
        } else {
            if (!::chooseContactFragment.isInitialized) {
                chooseContactFragment = ChooseContactFragment()
                addFragment(chooseContactFragment)
            }
            supportFragmentManager.beginTransaction().hide(createMessageFragment).show(chooseContactFragment).commit()
        }
    }

    override fun onBackPressed() {
        if (!::createMessageFragment.isInitialized) {
            super.onBackPressed()
        } else {
            // With the chooser on screen, back returns to the compose view. Otherwise a visible
            // compose fragment handles back, and the default runs only if neither fragment is
            // visible.
            if (::chooseContactFragment.isInitialized && !chooseContactFragment.isHidden) {
                supportFragmentManager.beginTransaction().hide(chooseContactFragment).show(createMessageFragment).commit()
            } else if(!createMessageFragment.isHidden){
                createMessageFragment.onBackPress()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(getFragmentContentId(), fragment)
            .commitAllowingStateLoss()
    }
}
