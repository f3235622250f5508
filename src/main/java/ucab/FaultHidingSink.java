/*
 * Wraps an Okio sink so that write, flush and close never throw IOException to the caller. The
 * first failure sets the failed flag and goes to reportError. After that, write still drains the
 * requested bytes from the source buffer, so callers see the same buffer state as after a real
 * write.
 */
package ucab;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Sink wrapper that swallows the first I/O fault, reports it and silently discards all later
 * writes, flushes and closes.
 */
public class FaultHidingSink extends ForwardingSink {

  /**
   * Never reset once set, so one failure disables the sink for the rest of its life.
   */
  private boolean failed;

  public FaultHidingSink(Sink delegate) {
    super(delegate);
  }

  /**
   * Empty here; override it to observe the single failure, which it receives once.
   */
  public void reportError(IOException e) {
  }

  @Override public void close() throws IOException {
    if (failed) return;
    try {
      super.close();
    } catch (IOException e) {
      failed = true;
      reportError(e);
    }
  }

  @Override public void flush() throws IOException {
    if (failed) return;
    try {
      super.flush();
    } catch (IOException e) {
      failed = true;
      reportError(e);
    }
  }

  @Override public void write(Buffer source, long byteCount) throws IOException {
    if (failed) {
      // Consumes exactly byteCount bytes, so code that expects the source to shrink by that amount
      // still sees it shrink.
      source.skip(byteCount);
      return;
    }
    try {
      super.write(source, byteCount);
    } catch (IOException e) {
      failed = true;
      reportError(e);
    }
  }
}
