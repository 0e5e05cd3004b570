/*
 * Walks a GIF file's block structure with a DataInputStream, skipping colour tables and data
 * sub-blocks instead of decoding them. Each image descriptor counts one frame, and each graphic
 * control extension adds its delay. The walk stops at the trailer, at end of file on a block
 * boundary, or at an unknown block byte. End of file inside a block throws EOFException instead.
 */
package com.galrivio.prime.utils.glide.gif;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.BufferedInputStream;

/**
 * 读取GIF文件的宽高、帧数、总时长和全局颜色表大小（只读各个块的头，不解码图像）
 */
public class GIFMetadataParser {

    public GIFMetadata parse(String path) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            byte[] header = new byte[6];
            in.readFully(header);
            // Only the first three bytes are checked, and the version bytes are ignored.
            if (header[0] != 'G' || header[1] != 'I' || header[2] != 'F') {
                throw new IOException("not a gif: " + path);
            }
            int width = readShort(in);
            int height = readShort(in);
            // Packed byte of the logical screen descriptor. The two bytes skipped next are the
            // background index and the aspect ratio.
            int packed = in.readUnsignedByte();
            in.skipBytes(2);
            int gctSize = 0;
            if ((packed & 0x80) != 0) {
                // Example: low bits 7 give 256 colours, and 768 bytes of RGB are skipped.
                gctSize = 1 << ((packed & 0x07) + 1);
                skipFully(in, 3 * gctSize);
            }
            int frameCount = 0;
            int delays = 0;
            while (true) {
                int block;
                try {
                    block = in.readUnsignedByte();
                } catch (EOFException e) {
                    break;
                }
                if (block == 0x3B) {
                    break;
                } else if (block == 0x21) {
                    int label = in.readUnsignedByte();
                    if (label == 0xF9) {
                        // Reads the block size, skips the packed byte and adds the delay. The
                        // bytes left after those three are skipped, and skipSubBlocks then
                        // consumes the zero terminator.
                        int size = in.readUnsignedByte();
                        in.readUnsignedByte();
                        delays += readShort(in);
                        skipFully(in, size - 3);
                    }
                    // For any other extension the whole sub-block chain after the label is
                    // skipped.
                    skipSubBlocks(in);
                } else if (block == 0x2C) {
                    // Left, top, width and height of the image descriptor.
                    in.skipBytes(8);
                    int imagePacked = in.readUnsignedByte();
                    if ((imagePacked & 0x80) != 0) {
                        // A local colour table is skipped, with the same size rule as the global
                        // one.
                        skipFully(in, 3 * (1 << ((imagePacked & 0x07) + 1)));
                    }
                    // The LZW minimum code size byte, before the image data sub-blocks.
                    in.readUnsignedByte();
                    skipSubBlocks(in);
                    frameCount++;
                } else {
                    // An unknown block byte ends the scan without error, keeping the counts
                    // gathered so far.
                    break;
                }
            }
            // 延时的单位是1/100秒
            return new GIFMetadata(width, height, frameCount, delays * 10, gctSize);
        }
    }

    private static int readShort(DataInputStream in) throws IOException {
        // Little-endian unsigned 16-bit value.
        return in.readUnsignedByte() | (in.readUnsignedByte() << 8);
    }

    private static void skipSubBlocks(DataInputStream in) throws IOException {
        int size;
        // A size byte of 0 ends the chain.
        while ((size = in.readUnsignedByte()) > 0) {
            skipFully(in, size);
        }
    }

    private static void skipFully(DataInputStream in, int count) throws IOException {
        while (count > 0) {
            int skipped = in.skipBytes(count);
            // skipBytes may skip fewer bytes than asked, so it is repeated. A result of 0 means
            // the stream has ended.
            if (skipped <= 0) throw new EOFException();
            count -= skipped;
        }
    }
}
