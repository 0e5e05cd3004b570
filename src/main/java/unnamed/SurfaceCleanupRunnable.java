/*
 * Defers one of two surface cleanup calls: code 0 passes the target to a static helper on
 * SettableSurface, and any other code casts the target to SurfaceProcessorNode for that class's
 * helper.
 */
package unnamed;

import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.SurfaceProcessorNode;

public final class SurfaceCleanupRunnable implements Runnable {
    public final int type;
    public final Object target;

    public SurfaceCleanupRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        if (i == 0) {
            SettableSurface.c((SettableSurface) this.target);
        } else {
            SurfaceProcessorNode.b((SurfaceProcessorNode) this.target);
        }
    }
}
