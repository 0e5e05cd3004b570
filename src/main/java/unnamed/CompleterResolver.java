/*
 * Lets one Resolver class stand for two completer callbacks, chosen by type, and returns the
 * callee's result. Type 0 casts target and size to a DefaultSurfaceProcessor and a ShaderProvider
 * for DefaultSurfaceProcessor.b. Any other type casts them to a SettableSurface and a Size for
 * SettableSurface.f, so mismatched fields throw ClassCastException.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final Object target;
    public final Object size;
    public final int type;

    public CompleterResolver(Object target, Object size,int type) {
        this.type = type;
        this.target = target;
        this.size = size;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return switch (type){
            case 0-> DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) target,(ShaderProvider) size,completer);
            default->SettableSurface.f((SettableSurface)target,(Size)size,completer);
        };
    }
}
