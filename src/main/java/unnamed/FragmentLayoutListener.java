/*
 * Forwards layout changes to a static handler on the held fragment. Type 0 selects
 * MessageDetailsFragment and any other value selects MessageGroupFragment, and all eight old and
 * new bounds are passed through unchanged.
 */
package unnamed;

import android.view.View;

import com.galrivio.prime.base.BaseFragment;
import com.galrivio.prime.module.view.message.MessageDetailsFragment;
import com.galrivio.prime.module.view.message.MessageGroupFragment;

public final class FragmentLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final BaseFragment fragment;

    public FragmentLayoutListener(BaseFragment baseFragment, int n) {
        this.type = n;
        this.fragment = baseFragment;
    }

    @Override
    public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        // The fragment must match the type, or the cast throws ClassCastException.
        switch (this.type) {
            case 0: {
                MessageDetailsFragment.onAdapterLayoutChanged((MessageDetailsFragment)this.fragment, view, n, n2, n3, n4, n5, n6, n7, n8);
                return;
            }
            default: {
                MessageGroupFragment.onRecyclerLayoutChange((MessageGroupFragment)this.fragment, view, n, n2, n3, n4, n5, n6, n7, n8);
                return;
            }
        }
    }
}
