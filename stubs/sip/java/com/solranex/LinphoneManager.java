// Stand-in for the SolraNex SIP engine (com.solranex, served by no registry here): only what the app calls.
package com.solranex;

import android.content.Context;

import com.solranex.state.AJDir;
import com.solranex.state.AJReason;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.Reason;

/** Holds the engine's one {@link Core} and turns the core's reason and direction into the AJ types. */
public class LinphoneManager {
    private static LinphoneManager instance;
    private final Core core = new Core();

    private LinphoneManager() {
    }

    public static synchronized LinphoneManager getInstance(Context context) {
        if (instance == null) instance = new LinphoneManager();
        return instance;
    }

    /** The core, or null before the engine was started. */
    public static synchronized Core getLc() {
        return instance == null ? null : instance.core;
    }

    public static AJReason getCallReason(Reason reason) {
        return reason == null ? AJReason.AJErrorReason_None : AJReason.valueOf("AJErrorReason_" + reason.name());
    }

    public static AJDir getCallDir(Call call) {
        return call.getDir() == Call.Dir.Incoming ? AJDir.AJDir_Incoming : AJDir.AJDir_Outgoing;
    }
}
