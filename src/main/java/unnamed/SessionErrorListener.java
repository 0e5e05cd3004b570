/*
 * On a session error, passes the use case, name, config and resolution captured at construction,
 * together with the failing SessionConfig, to a static handler. Type 0 selects the ImageAnalysis
 * handler and any other value selects the Preview handler.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

/**
 * Forwards session errors to an {@link ImageAnalysis} or a {@link Preview}.
 */
public final class SessionErrorListener implements SessionConfig.ErrorListener {
    public final int type;
    /**
     * This field is held as Object and cast to ImageAnalysisConfig or PreviewConfig according to
     * type, so it must agree with type or the cast throws.
     */
    public final Object useCaseConfig;
    public final Size resolution;
    public final String name;
    public final UseCase useCase;

    public SessionErrorListener(UseCase useCase, String name, Object useCaseConfig, Size resolution, int n) {
        this.type = n;
        this.useCase = useCase;
        this.name = name;
        this.useCaseConfig = useCaseConfig;
        this.resolution = resolution;
    }

    @Override
    public final void onError(SessionConfig object, SessionConfig.SessionError sessionError) {
        switch (this.type) {
            case 0: {
                ImageAnalysis.b((ImageAnalysis)this.useCase, this.name, (ImageAnalysisConfig)this.useCaseConfig, this.resolution, object, sessionError);
                return;
            }
            default: {
                Preview.a((Preview)this.useCase, this.name, (PreviewConfig)this.useCaseConfig, this.resolution, object, sessionError);
                return;
            }
        }
    }
}
