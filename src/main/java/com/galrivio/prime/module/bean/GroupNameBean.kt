/*
 * Holds a group name, and the default allows construction without arguments.
 */
package com.galrivio.prime.module.bean

data class GroupNameBean(var group_name: String = "")
