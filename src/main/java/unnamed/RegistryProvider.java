/*
 * get passes the Glide instance, the module list and the generated module to RegistryFactory.a and
 * returns its result inside a trace section named "Glide registry". The initializing flag is
 * raised before that call and never lowered. Any second get on the same provider, re-entrant or
 * later, therefore throws IllegalStateException.
 */
package unnamed;

import androidx.tracing.Trace;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Glide registry on request and rejects recursive initialization.
 */
public final class RegistryProvider implements Supplier {
    public final List modules;
    public final Glide glide;
    public final AppGlideModule annotationGeneratedModule;
    public boolean initializing;

    public RegistryProvider(
            Glide glide,
            ArrayList modules,
            AppGlideModule annotationGeneratedModule) {
        this.glide = glide;
        this.modules = modules;
        this.annotationGeneratedModule = annotationGeneratedModule;
    }

    @Override
    public Object get() {
        if (initializing) {
            throw new IllegalStateException(
                    "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules,"
                            + " Make sure you're using the provided Registry rather calling"
                            + " glide.getRegistry()!");
        }
        initializing = true;
        Trace.beginSection("Glide registry");
        try {
            return RegistryFactory.a(glide, modules, annotationGeneratedModule);
        } finally {
            // Closes the trace section even when building throws.
            Trace.endSection();
        }
    }
}
