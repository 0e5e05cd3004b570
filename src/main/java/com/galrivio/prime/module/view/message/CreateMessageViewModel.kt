/*
 * Holds the contact decoded from the launching intent, or null when none was passed.
 */
package com.galrivio.prime.module.view.message

import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.module.db.entity.ContactItemEntity

class CreateMessageViewModel : BaseViewModel() {
    var contactItemEntity: ContactItemEntity? = null
}
