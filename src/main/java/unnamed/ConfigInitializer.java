/*
 * Sets up a background task with an action chosen by type: 0 runs the SIP call-registration check
 * with the given options, and any other value clears Glide's disk cache.
 */
package unnamed;

import com.galrivio.prime.utils.SipUtils;
import com.galrivio.prime.utils.glide.GlideUtil;

public final class ConfigInitializer implements BackgroundTaskSetup {

    public final int type;

    public ConfigInitializer(final int type) {
        this.type = type;
    }

    @Override
    public final void setup(final BackgroundTask.Options options) {
        switch (this.type) {
            case 0: {
                SipUtils.runCheckRegisterCallTask(options);
                break;
            }
            default: {
                GlideUtil.clearDiskCache(options);
            }
        }
    }
}
