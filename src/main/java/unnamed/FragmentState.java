/*
 * Groups per-fragment data: the fragment itself, its activity captured once at construction, a
 * list, and mutable view, tag and hidden fields that other code fills in later.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class FragmentState {
    public final Fragment fragment;
    public final ArrayList items = new ArrayList();
    public final FragmentActivity activity;
    public View view;
    public String tag;
    public boolean hidden;

    public FragmentState(Fragment fragment) {
        this.fragment = fragment;
        // getActivity returns null while the fragment is not attached, and this field is never
        // refreshed afterwards.
        this.activity = fragment.getActivity();
    }
}
