// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry here serves.
// Written from the app's callers: the settings of one guide, shown through a Controller.
package com.app.hubert.guide.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    public final Fragment fragment;
    public final FragmentActivity activity;
    /** Key under which the number of showings is kept. */
    public String label;
    /** The view the guide layer is added to (a ViewGroup, e.g. the window's decor view). */
    public View anchor;
    /** Show every time, whatever the stored count. */
    public boolean alwaysShow;
    public final List<GuidePage> guidePages = new ArrayList<>();

    public Builder(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }
}
