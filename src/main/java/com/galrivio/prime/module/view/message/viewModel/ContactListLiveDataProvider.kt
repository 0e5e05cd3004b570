/*
 * Supplies the repository's LiveData of all contacts as a no-argument function object, so callers
 * can pass it anywhere a plain lambda is expected.
 */
package com.galrivio.prime.module.view.message.viewModel

import androidx.lifecycle.LiveData

import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.ContactItemRepository

internal object ContactListLiveDataProvider : () -> LiveData<List<ContactItemEntity>> {

    override fun invoke() = ContactItemRepository.getAllLiveDataContact()
}
