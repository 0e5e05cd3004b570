/*
 * Starts the given guide. It fails if the list in guide.e is null or empty, then resets guide.f to
 * 0 and calls guide.b(). When guide.b holds a fragment, it attaches a listener fragment, and
 * finally it stores one more than the passed count under key guide.c in guide.i.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.hubert.guide.lifecycle.V4ListenerFragment;

import java.util.ArrayList;

public final class GuideShowTask implements Runnable {
    public final com.app.hubert.guide.core.a guide;
    public final int showCount;

    public GuideShowTask(com.app.hubert.guide.core.a guide, int showCount) {
        this.guide = guide;
        this.showCount = showCount;
    }

    @Override
    public final void run() {
        com.app.hubert.guide.core.a guide = this.guide;
        ArrayList arrayList = guide.e;
        if (arrayList == null || arrayList.size() == 0) {
            throw new IllegalStateException("there is no guide to show!! Please add at least one Page.");
        }
        guide.f = 0;
        guide.b();
        Fragment fragment = guide.b;
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // The lookup by tag comes first, so repeated runs reuse the existing listener fragment
            // instead of adding a second one.
            V4ListenerFragment v4ListenerFragment = (V4ListenerFragment) childFragmentManager.findFragmentByTag("listener_fragment");
            if (v4ListenerFragment == null) {
                v4ListenerFragment = new V4ListenerFragment();
                // commitAllowingStateLoss lets this run even after the host has saved its state,
                // at the cost of the add being lost on restore.
                childFragmentManager.beginTransaction().add(v4ListenerFragment, "listener_fragment").commitAllowingStateLoss();
            }
            v4ListenerFragment.c = new GuideFragmentListener(guide);
        }
        SharedPreferences.Editor editor = guide.i.edit();
        // Stores the count passed in plus one, so 2 becomes 3. apply writes the change
        // asynchronously.
        editor.putInt(guide.c, this.showCount + 1).apply();
    }
}
