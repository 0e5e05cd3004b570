package com.galrivio.prime.utils

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Builds a 44-byte canonical PCM WAV header and copies raw PCM after it unchanged.
 */
object WAVUtil {
    /**
     * 任何一种文件在头部添加相应的头文件才能够确定的表示这种文件的格式.
     * 代码实现添加音频头文件使其可以播放的wav格式文件
     */
    @Throws(IOException::class)
    private fun writeWaveFileHeader(
        fos: FileOutputStream?, pcmAudioByteCount: Long,
        longSampleRate: Long, channels: Int, byteRate: Long
    ) {
        val header = ByteArray(44)
        header[0] = 'R'.code.toByte() // RIFF
        header[1] = 'I'.code.toByte()
        header[2] = 'F'.code.toByte()
        header[3] = 'F'.code.toByte()
        // The RIFF size excludes the first 8 bytes, so it is the data size plus 36 header bytes.
        // For example, 32000 PCM bytes give 32036, and the file is 32044 bytes.
        var v = pcmAudioByteCount + 36
        // All multi-byte fields are little-endian. Only the low 32 bits are kept, so sizes above 4
        // GiB wrap.
        header[4] = (v and 0xff).toByte() // Size of the overall file - 8
        header[5] = (v shr 8 and 0xff).toByte()
        header[6] = (v shr 16 and 0xff).toByte()
        header[7] = (v shr 24 and 0xff).toByte()

        header[8] = 'W'.code.toByte() //WAVE
        header[9] = 'A'.code.toByte()
        header[10] = 'V'.code.toByte()
        header[11] = 'E'.code.toByte()

        header[12] = 'f'.code.toByte() // 'fmt ' chunk
        header[13] = 'm'.code.toByte()
        header[14] = 't'.code.toByte()
        header[15] = ' '.code.toByte()
        header[16] = 16 // Length of format data as listed
        // above
        header[17] = 0
        header[18] = 0
        header[19] = 0
        header[20] = 1 // Type of format (1 is PCM) - 2 byte
        header[21] = 0
        header[22] = channels.toByte()
        header[23] = 0

        v = longSampleRate
        header[24] = (v and 0xff).toByte() // Sampling rate
        header[25] = (v shr 8 and 0xff).toByte()
        header[26] = (v shr 16 and 0xff).toByte()
        header[27] = (v shr 24 and 0xff).toByte()
        v = byteRate
        header[28] = (v and 0xffL).toByte() // Byte rate = (Sample Rate *
        // BitsPerSample * Channels) / 8
        header[29] = (v shr 8 and 0xffL).toByte()
        header[30] = (v shr 16 and 0xffL).toByte()
        header[31] = (v shr 24 and 0xffL).toByte()

        val pcmBitsPerSample = (byteRate * 8 / longSampleRate).toInt()
        // Block align is the bytes per frame taken from the byte rate, and offset 34 gets the bits
        // per sample of one channel. 16-bit stereo gives 4.
        header[32] = (pcmBitsPerSample / 8).toByte() // 16 bits mono, 32 bits
        // stereo
        header[33] = 0
        header[34] = (pcmBitsPerSample / channels).toByte() // Bits per sample
        header[35] = 0

        header[36] = 'd'.code.toByte() //data
        header[37] = 'a'.code.toByte()
        header[38] = 't'.code.toByte()
        header[39] = 'a'.code.toByte()
        v = pcmAudioByteCount
        header[40] = (v and 0xffL).toByte() // Size of the data section.
        header[41] = (v shr 8 and 0xffL).toByte()
        header[42] = (v shr 16 and 0xffL).toByte()
        header[43] = (v shr 24 and 0xffL).toByte()

        // With a null stream, nothing is written.
        fos?.write(header, 0, 44)
    }

    /**
     * pcm原始数据转换为wav格式文件
     *
     * @param pcmFileName 原pcm文件名
     * @param wavFileName 目标wav格式文件名
     * @param sampleRate  取样率
     * @param channels    通道数
     * @param bitsPerSample    采样格式（位数）
     */
    fun convertPcm2Wav(
        pcmFileName: String, wavFileName: String, sampleRate: Int,
        channels: Int, bitsPerSample: Int
    ) {
        var inFis: FileInputStream? = null  //pcm文件读入流
        var outFos: FileOutputStream? = null //生成的wav文件输出流
        val destSize: Long //输出pcm的字节数
        // Byte rate example: 16000 Hz, 1 channel and 16 bits give 32000 bytes per second.
        val byteRate = sampleRate * channels * bitsPerSample / 8L //采样频率*通道数*采样格式/8
        val cache = ByteArray(1024)
        try {
            inFis = FileInputStream(pcmFileName)
            outFos = FileOutputStream(wavFileName)
            // The header goes out before the data, so the PCM size must be known up front. It is
            // the file size at this moment.
            destSize = inFis.channel.size() //pcm文件大小
            //写WAV文件头
            writeWaveFileHeader(outFos, destSize, sampleRate.toLong(), channels, byteRate)
            // Data is copied in 1 KiB chunks until read returns -1.
            while (true) { //读pcm源文件，并写入wav文件
                val nRet = inFis.read(cache)
                if (nRet > 0) {
                    outFos.write(cache, 0, nRet)
                } else {
                    break
                }
            }
        } catch (e: Exception) {
            // Errors are only printed. The caller gets no signal, and a partly written WAV file
            // can remain.
            e.printStackTrace()
        } finally {
            if (inFis != null) {
                try {
                    inFis.close()
                } catch (e1: Exception) {
                }
            }
            // Each stream is closed separately, so a failure closing the input still lets the
            // output close.
            if (outFos != null) {
                try {
                    outFos.close()
                } catch (e1: Exception) {
                }
            }
        }
    }
}
