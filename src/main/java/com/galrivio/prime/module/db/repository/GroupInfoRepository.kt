/*
 * Stores group members, keyed by an integer group id, through the group info DAO. Writes are
 * queued on the dbIO executor, while reads run on the caller's thread. Several methods act on the
 * current group in Constant.groupIdInt and do nothing, or return empty or null, when it is -1.
 * insert with a group id replaces that group's members as a unit, and checkGroupEffect removes
 * members of groups that are missing from the server list.
 */
package com.galrivio.prime.module.db.repository

import androidx.lifecycle.LiveData
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.FamilyBean
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.LogTools

/**
 * 群组内部人员信息表仓库
 *
 */
object GroupInfoRepository {

    private val dao get() = AppDatabase.instance.groupInfoDao()

    /**
     * Replaces all members of one group. groupId must parse as an Int, or the task logs and ends
     * without touching the table. Null or empty data only deletes the group's members.
     */
    fun insert(data: MutableList<GroupInfoEntity>?, groupId: String) {
        AppThreadPoolExecutors.dbIO
            .submit {
                val groupIdInt = try {
                    groupId.toInt()
                } catch (e: Exception) {
                    LogTools.e("插入家庭成员DB，当前传入的group id参数异常")
                    return@submit
                }
                if (data.isNullOrEmpty()) {
                    dao.deleteGroupMember(groupIdInt)
                } else {
                    // The delete and the insert share one transaction, so no reader sees the group
                    // emptied between them, and a failed insert rolls back the delete.
                    AppDatabase.instance.runInTransaction {
                        dao.deleteGroupMember(groupIdInt)
                        dao.insert(data)
                    }
                }
            }
    }

    /**
     * UI层，提供线程隔离方法
     */
    fun updateNickName(nickName: String, m_id: String) {
        // A value of -1 means there is no current group, so nothing is queued.
        if (Constant.groupIdInt == -1) {
            return
        }
        AppThreadPoolExecutors.dbIO
            .execute {
                // Constant.groupIdInt is read when the task runs, not when the method is called,
                // so a group change in between affects which group is updated.
                dao.upGroupInfo(nickName, m_id, Constant.groupIdInt)
            }
    }

    /**
     * UI层，提供线程隔离方法
     */
    fun insert(data: MutableList<GroupInfoEntity>?) {
        // Adds rows without clearing the group first; null data does nothing.
        AppThreadPoolExecutors.dbIO
            .execute {
                data?.let {
                    dao.insert(it)
                }
            }
    }

    fun removeGroupMember(groupId: String) {
        AppThreadPoolExecutors.dbIO.submit {
            // A non-numeric id maps to -1, and negative ids delete nothing.
            val groupIdInt: Int = try {
                groupId.toInt()
            } catch (e: Exception) {
                -1
            }
            if (groupIdInt >= 0) {
                dao.deleteGroupMember(groupIdInt)
            }
        }
    }

    fun checkGroupEffect(list: MutableList<FamilyBean>) {
        AppThreadPoolExecutors.dbIO.submit {
            // Server group ids are strings, while members hold an Int group_id converted with
            // toString. For example, list ["12"] keeps members of group 12, and a member of group
            // 7 causes group 7's members to be deleted.
            val groups: MutableSet<String?> = HashSet()
            for (item in list) {
                groups.add(item.group_id)
            }
            val members = dao.getGroupInfoList()
            for (member in members) {
                if (!groups.contains(member.group_id.toString())) {
                    dao.deleteGroupMember(member.group_id)
                }
            }
        }
    }

    fun getGroupInfoList() = dao.getGroupInfoList()

    fun clear() {
        dao.deleteAll()
    }

    fun getGroupInfoLiveData() = dao.getGroupInfoListWithLiveData()

    /**
     * Queries on the caller's thread and returns an empty list when there is no current group.
     */
    fun getCurGroupInfoList(): MutableList<GroupInfoEntity> {
        return if (Constant.groupIdInt == -1) {
            mutableListOf()
        } else {
            dao.getGroupInfoList(Constant.groupIdInt)
        }
    }

    fun getCurGroupInfoLiveData(): LiveData<MutableList<GroupInfoEntity>?> {
        // Unlike the other current-group methods, there is no -1 check, so the query runs with
        // whatever id is set when this is called.
        return dao.getGroupInfoListWithLiveData(Constant.groupIdInt)
    }

    fun getGroupInfoEntityBymId(memId: String?): GroupInfoEntity? {
        if (Constant.groupIdInt == -1) {
            return null
        }
        return dao.getGroupInfoEntityBymId(memId, Constant.groupIdInt)
    }

    /**
     * UI层，提供线程隔离方法
     */
    fun deleteMember(m_id: String) {
        if (Constant.groupIdInt == -1) {
            return
        }
        AppThreadPoolExecutors.dbIO
            .execute {
                dao.delete(m_id, Constant.groupIdInt)
            }
    }

    /**
     * Linear scan in memory, with no database access.
     */
    fun getUserInGroup(groupList: MutableList<String?>, mId: String): Boolean {
        for (item in groupList) {
            if (item == mId) {
                return true
            }
        }
        return false
    }

    /**
     * Searches the given list, not the database, and returns the first entity whose m_id matches.
     */
    fun getGroupInfoEntityBymId(
        groupList: MutableList<GroupInfoEntity>,
        m_id: String
    ): GroupInfoEntity? {
        for (entity in groupList) {
            if (entity.m_id == m_id) {
                return entity
            }
        }
        return null
    }

    fun getUserFamilyAdmin(groupId: Int): GroupInfoEntity? {
        // Queries on the caller's thread for the member of groupId whose admin flag is true.
        return dao.getGroupInfoAdmin(groupId, true)
    }
}
