/*
 * Runs the system ping command against the entity's host, using its count and deadline, and writes
 * the outcome back into that same entity. Each output line is appended to resultBuffer, each
 * "time=" value is added to pingTime as a comma-separated list, and result is true only when ping
 * exits with status 0. The call blocks until the process ends, and the buffers are appended to
 * rather than cleared.
 */
package com.galrivio.prime.utils

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 用系统ping命令检测主机是否可达：结果写回PingNetEntity
 * （resultBuffer为全部输出，pingTime为逗号分隔的每次耗时，result为是否ping通）
 */
object PingNet {

    private val timeRegex = Regex("time=([0-9.]+)")

    @JvmStatic
    fun ping(pingNetEntity: PingNetEntity): PingNetEntity {
        // -c sets the number of echo requests and -w the overall deadline in seconds.
        val command = "ping -c ${pingNetEntity.pingCount} -w ${pingNetEntity.pingWtime} ${pingNetEntity.ip}"
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
            // Output is read to the end before waitFor, so the process never stalls on a full
            // output pipe.
            BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    pingNetEntity.resultBuffer.append(line).append("\n")
                    // Example: a line ending "icmp_seq=1 ttl=54 time=12.3 ms" adds "12.3"; a
                    // second reply at 13.1 makes pingTime "12.3,13.1".
                    timeRegex.find(line)?.let {
                        if (pingNetEntity.pingTime.isNotEmpty()) pingNetEntity.pingTime.append(",")
                        pingNetEntity.pingTime.append(it.groupValues[1])
                    }
                    line = reader.readLine()
                }
            }
            pingNetEntity.result = process.waitFor() == 0
        } catch (e: Exception) {
            // Any exception while starting or reading the process is logged and sets result to
            // false.
            LogTools.e("PingNet", "ping失败", e.message)
            pingNetEntity.result = false
        } finally {
            // The process is destroyed on every path, including after a failure.
            process?.destroy()
        }
        return pingNetEntity
    }
}
