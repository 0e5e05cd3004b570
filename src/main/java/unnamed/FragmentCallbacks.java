/*
 * Routes callbacks from several interfaces to static handlers on target, casting target and the
 * arguments to the types each handler expects. Where one interface serves more than one screen,
 * index picks the handler. For item clicks, 8 picks CommunicateLineChooseDialog and any other
 * value picks ShowChooseFamilyMemberDialog. For accept, 2 picks CallingInComingFragment and any
 * other value picks LoginFragment. For side bar selection, 1 picks ChooseContactFragment and any
 * other value picks CountryCodeFragment. The remaining callbacks ignore index. A target of the
 * wrong type fails with ClassCastException only when the callback runs.
 */
package unnamed;

import android.hardware.SensorEvent;
import android.view.View;

import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.galrivio.prime.module.bean.LoginCountryBean;
import com.galrivio.prime.module.view.contact.fragment.ChooseContactFragment;
import com.galrivio.prime.module.view.dial.CallingInComingFragment;
import com.galrivio.prime.module.view.dial.CountryCodeFragment;
import com.galrivio.prime.module.view.message.MessageDetailsFragment;
import com.galrivio.prime.module.view.open.login.LoginFragment;
import com.galrivio.prime.module.view.setting.familyAccount.FamilyGroupFragment;
import com.galrivio.prime.request.https.exception.RetryWithDelay;
import com.galrivio.prime.widget.WaveSideBar;
import com.galrivio.prime.widget.dialog.CommunicateLineChooseDialog;
import com.galrivio.prime.widget.dialog.ShowChooseFamilyMemberDialog;

public final class FragmentCallbacks implements CallbackToFutureAdapter.Resolver, WaveSideBar.OnSelectIndexItemListener, Consumer, BiFunction, ResultCallback, OnItemLongClickListener, OnItemClickListener {
    public final int index;
    public final Object target;

    public FragmentCallbacks(Object object, int n) {
        this.index = n;
        this.target = object;
    }

    @Override
    public final void onResult(Results.Result result) {
        // Here target must be a SensorEvent.
        MessageDetailsFragment.handleProximityEvent((SensorEvent)this.target, result);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        // Index 8 goes to the line-choose dialog, and every other value goes to the family member
        // dialog.
        switch (this.index) {
            case 8: {
                CommunicateLineChooseDialog.onLineItemClick((CommunicateLineChooseDialog)this.target, baseQuickAdapter, view, n);
                return;
            }
            default: {
                ShowChooseFamilyMemberDialog.handleFamilyMemberItemClick((ShowChooseFamilyMemberDialog)this.target, baseQuickAdapter, view, n);
                return;
            }
        }
    }

    @Override
    public final void accept(Object object) {
        // With index 2 the argument must be a String, and otherwise a LoginCountryBean.
        switch (this.index) {
            case 2: {
                CallingInComingFragment.applyNumber((CallingInComingFragment)this.target, (String)object);
                return;
            }
            default: {
                LoginFragment.onCountryCodeSelected((LoginFragment)this.target, (LoginCountryBean)object);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object, Object object2) {
        // The arguments are cast to Throwable and Integer, and the handler's return value becomes
        // the BiFunction result.
        return RetryWithDelay.onRetryAttempt((RetryWithDelay)this.target, (Throwable)object, (Integer)object2);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer object) {
        return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart)this.target, object);
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        return FamilyGroupFragment.onMemberLongClick((FamilyGroupFragment)this.target, baseQuickAdapter, view, n);
    }

    @Override
    public final void onSelectIndexItem(String string2) {
        // Index 1 forwards the selected letter to ChooseContactFragment, and any other value
        // forwards it to CountryCodeFragment.
        switch (this.index) {
            case 1: {
                ChooseContactFragment.relayLocationIndex((ChooseContactFragment)this.target, string2);
                return;
            }
            default: {
                CountryCodeFragment.onSearchIndexChanged((CountryCodeFragment)this.target, string2);
                return;
            }
        }
    }
}
