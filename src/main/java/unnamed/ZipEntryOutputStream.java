/*
 * Output stream that forwards writes to a split-zip stream and counts the bytes forwarded.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ZipEntryOutputStream extends OutputStream {

  public final OutputStream delegate;
  public boolean closed;
  public long bytesWritten = 0;

  public ZipEntryOutputStream(SplitZipOutputStream delegate) {
    this.delegate = delegate;
    this.closed = false;
  }

  @Override
  public final void write(int b) throws IOException {
    // Routes the single byte through the array overload so the closed check and the count happen
    // in one place.
    write(new byte[]{(byte) b}, 0, 1);
  }

  @Override
  public final void close() throws IOException {

  }

  @Override
  public final void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public final void write(byte[] b, int off, int len) throws IOException {
    if (closed) {
      throw new IllegalStateException("ZipEntryOutputStream is closed");
    }
    delegate.write(b, off, len);
    // The count is added after the delegate write returns, so a write that throws adds nothing.
    bytesWritten += len;
  }

}
