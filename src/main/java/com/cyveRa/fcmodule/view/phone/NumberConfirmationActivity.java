/*
 * Lets the user check or correct a number, together with its country, before dialling it. The
 * number comes from the launching bundle. Each change to the view model's country LiveData
 * rebuilds a country label and binds the number again. Tapping the country opens
 * CountryCodeActivity for a result, and its "Country" extra is passed back into the view model.
 * Back hides the keyboard and finishes after a short wait off the main thread.
 */
package com.cyveRa.fcmodule.view.phone;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.databinding.ActivityNumberConfirmationBinding;
import com.cyveRa.fcmodule.bean.Country;
import com.cyveRa.fcmodule.view.phone.viewmodel.NumberConfirmationViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NumberConfirmationActivity extends BaseActivity<ActivityNumberConfirmationBinding, NumberConfirmationViewModel> implements View.OnClickListener {

    @Override
    public Class<NumberConfirmationViewModel> getViewModel() {
        return NumberConfirmationViewModel.class;
    }

    @Override
    protected void initView() {
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);
    }

    @Override
    protected void initData() {
        viewModel.getNumber(mBundle);
        viewModel.country.observe(this, new Observer<Country>() {
            @Override
            public void onChanged(Country country) {
                // Example: country code 44, name "#United Kingdom" and an empty nation code give
                // "+44 United Kingdom". A non-empty nation code is added after one more space, and
                // every "#" is stripped from the name.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("+");
                stringBuffer.append(country.getCountryCode());
                stringBuffer.append(" ");
                stringBuffer.append(country.getCountryName().replace("#", ""));
                if (!TextUtils.isEmpty(country.getNationCode())) {
                    stringBuffer.append(" ");
                    stringBuffer.append(country.getNationCode());
                }
                binding.setCountry(stringBuffer.toString());
                // The number is bound again on each country update, reading the value the view
                // model set from mBundle above.
                binding.setNumber(viewModel.number);
            }
        });
        // Null is passed here, where onActivityResult passes the country name returned by the
        // picker.
        viewModel.getCountry(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left_iv:
                mActivity.onBackPressed();
                break;
            case R.id.number_confirmation_country:
                SkipUtil.skipActivityForResult(CountryCodeActivity.class, 0);
                break;
            case R.id.number_confirmation_make_sure:
                // The number is read back from the binding, so edits made on this screen are what
                // gets dialled.
                viewModel.callPhone(binding.getNumber());
                break;
            case R.id.number_confirmation_rootview:
                // Tapping the root background hides the soft keyboard.
                DeviceUtil.turnOffKeyboard(binding.numberConfirmationRootview);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code, not the request code. Result 101 closes this screen
        // only when the request code is also 101, and result 2 carries the picked country in its
        // "Country" extra.
        switch (resultCode) {
            case 101:
                if (requestCode == 101) {
                    finish();
                }
                break;
            case 2:
                String Country = data.getStringExtra("Country");
                viewModel.getCountry(Country);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        DeviceUtil.turnOffKeyboard(binding.getRoot());
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The 100 ms wait runs on an io thread, so the keyboard hide requested above
                // happens before the screen finishes and the main thread is not blocked.
                SystemClock.sleep(100);
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // super.onBackPressed is never called, so back always closes the screen through
                // this delayed finish.
                mActivity.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number_confirmation;
    }
}
