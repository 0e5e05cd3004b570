/*
 * Lets the user type a feedback text of at most maxTextSize units, attach up to four pictures from
 * the system photo picker, and send both with contact details through UserFeedBackViewModel.
 * pictureList is the shared state: setAdapter seeds it with an empty-string placeholder tile, and
 * the delete callback and onActivityResult add and remove paths around that placeholder. Each
 * change is pushed to UpPictureAdapter with refreshData. Sending first asks for the storage
 * permission, then submitInfo runs and the screen closes when its callback fires. Backing out with
 * anything entered opens a confirm dialog instead of leaving at once.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.dialog.MakeSureTitleDialog;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.PhotoUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.StringUtil;
import com.cyveRa.common.utils.UIUtil;
import com.cyveRa.databinding.ActivityUserFeedBackBinding;
import com.cyveRa.fcmodule.view.homecenter.adapter.UpPictureAdapter;
import com.cyveRa.fcmodule.view.homecenter.viewmodel.UserFeedBackViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class UserFeedBackActivity extends BaseActivity<ActivityUserFeedBackBinding, UserFeedBackViewModel> implements View.OnClickListener {
    /**
     * Request code passed to the system photo picker; onActivityResult only handles results
     * carrying this code.
     */
    private static final int SYS_PHOTO_CODE = 101;
    private static final int CAMERA_PHOTO_CODE = 102;
    private UpPictureAdapter adapter;

    @Override
    public Class<UserFeedBackViewModel> getViewModel() {
        return UserFeedBackViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_feed_back;
    }

    @Override
    protected void initView() {
        binding.setClick(this);
        binding.setLeftUrl(UIUtil.getDrawable(R.drawable.btn_back));
    }

    private String beforeTextChanged;
    /**
     * Upper limit for the feedback text and the denominator of the counter, shown as e.g.
     * "37/200".
     */
    private int maxTextSize = 200;

    @Override
    protected void initData() {
        // The counter starts at zero before any text is typed; the watcher below keeps it current.
        binding.setInputTextSize("0/" + maxTextSize);
        setAdapter();
        ((ActivityUserFeedBackBinding) binding).userFeedbackYourQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChanged = TextUtils.isEmpty(s) ? "" : s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared field resets the counter to "0/200" rather than measuring an empty
                // string.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    ((ActivityUserFeedBackBinding) binding).setInputTextSize("0/" + maxTextSize);
                } else {
                    // Length is taken with StringUtil.getChar_length, and the cut below uses the
                    // same measure, while setSelection takes s1.length(), the Java char count, so
                    // the cursor lands after the last char.
                    int char_length = StringUtil.getChar_length(s.toString());
                    if (char_length <= maxTextSize) {
                        ((ActivityUserFeedBackBinding) binding).setInputTextSize(char_length + "/" + maxTextSize);
                    } else {
                        // Over the limit, the text is cut and written back. setText fires this
                        // watcher again with the shorter text, which then takes the branch above,
                        // and the cursor is moved to the end.
                        String s1 = StringUtil.subChar_length(s.toString(), maxTextSize);
                        ((ActivityUserFeedBackBinding) binding).setInputTextSize(StringUtil.getChar_length(s1) + "/" + maxTextSize);
                        ((ActivityUserFeedBackBinding) binding).userFeedbackYourQuestion.setText(s1);
                        ((ActivityUserFeedBackBinding) binding).userFeedbackYourQuestion.setSelection(s1.length());
                    }
                }
            }
        });
    }

    private void setAdapter() {
        // Four columns, so all four tiles the list can hold sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // The callback gets the id of the tapped view, the tile position and the tile's string,
        // which is a file path or empty for the placeholder.
        adapter = new UpPictureAdapter(new ListItemOnclickInte<String>() {
            @Override
            public void onItemclick(int id, int position, String data1) {
                // The tapped position is removed. Whether the placeholder is put back depends on
                // the list size and on whether the last entry is the placeholder.
                switch (id) {
                    case R.id.item_up_picture_delete:
                        // Four pictures and no placeholder: drop the tapped picture and put the
                        // placeholder back, e.g. [a,b,c,d] with b tapped becomes [a,c,d,""].
                        if (pictureList.size() == 4 && !TextUtils.isEmpty(pictureList.get(pictureList.size() - 1))) {
                            pictureList.remove(position);
                            pictureList.add("");
                        } else if (pictureList.size() == 4 && TextUtils.isEmpty(pictureList.get(pictureList.size() - 1))) {
                            // Three pictures plus the placeholder: remove the tapped entry,
                            // e.g. [a,b,c,""] with a tapped becomes [b,c,""].
                            pictureList.remove(position);
                        } else if (pictureList.size() > 1 && pictureList.size() < 4) {
                            // With two or three entries the tapped picture goes. A list holding only
                            // the placeholder is left as it is.
                            pictureList.remove(position);
                        }
                        // Every delete branch, and the case where nothing is removed, ends by
                        // handing the list back to the adapter so the grid is redrawn.
                        adapter.refreshData(pictureList);
                        break;
                    case R.id.item_up_picture_iv:
                        // Only the empty placeholder tile opens the picker; tapping a picture does
                        // nothing, and the chosen image comes back in onActivityResult.
                        if (TextUtils.isEmpty(data1)) {
                            PhotoUtils.startSystemPhotoSelector(mActivity, SYS_PHOTO_CODE);
                        }
                        break;
                }
            }
        });
        ((ActivityUserFeedBackBinding) binding).userFeedbackUpPicture.setLayoutManager(gridLayoutManager);
        ((ActivityUserFeedBackBinding) binding).userFeedbackUpPicture.setAdapter(adapter);
        // The list starts as a single empty string, the add-picture placeholder; while fewer than
        // four pictures are held it stays the last entry.
        pictureList.add("");
        adapter.refreshData(pictureList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_feedback_send:
                // submitUserBack is called only from this accept callback, so sending waits on the
                // storage permission request.
                PermissionUtil.reqPermission(new IRequestPermission() {
                    @Override
                    public void accept() {
                        submitUserBack();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.title_bar_left_iv:
                onBackPressed();
                break;
        }
    }

    /**
     * Shared by the delete callback, onActivityResult and submitUserBack; it is passed to
     * submitInfo as is, so with fewer than four pictures the trailing empty placeholder is part of
     * it.
     */
    ArrayList<String> pictureList = new ArrayList<>();

    private void submitUserBack() {
        // The screen closes whenever the consumer is called, whatever Boolean it carries.
        viewModel.submitInfo(pictureList, binding.getContent(),
                binding.getYourContact(), binding.getYourNickName(),
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SYS_PHOTO_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A null Intent means no picture came back, so the list is left untouched.
                if (null != data) {
                    Uri originalUri = data.getData();
                    String realFilePath = viewModel.getRealFilePath(originalUri);
                    // The placeholder is swapped for the new path and put back after it, e.g.
                    // [a,""] becomes [a,p,""].
                    if (pictureList.size() < 4) {
                        pictureList.remove(pictureList.size() - 1);
                        pictureList.add(realFilePath);
                        pictureList.add("");
                        adapter.refreshData(pictureList);
                    } else if (pictureList.size() == 4) {// the last slot is the empty add-picture placeholder
                        // The fourth picture takes the placeholder's slot without a new one, e.g.
                        // [a,b,c,""] becomes [a,b,c,p], so no further add tile is shown.
                        pictureList.remove(pictureList.size() - 1);
                        pictureList.add(realFilePath);
                        adapter.refreshData(pictureList);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving straight away needs empty content and contact and a grid holding one tile, which
        // can only be the lone placeholder; the nickname is not checked.
        if (TextUtils.isEmpty(binding.getContent()) &&
                TextUtils.isEmpty(binding.getYourContact()) &&
                adapter.getItems().size() == 1) {
            super.onBackPressed();
        } else {
            MakeSureTitleDialog.makeSureDialog(ResourcesUtils.getString(R.string.make_sure_quit_feedback_title),
                    ResourcesUtils.getString(R.string.make_sure_quit_feedback_content),
                    ResourcesUtils.getString(R.string.quit),
                    ResourcesUtils.getString(R.string.think_again),
                    "#999999",
                    "#FF9100",
                    new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // Only a false answer from the dialog finishes the activity; true
                            // keeps the user on the form.
                            if (!aBoolean) {
                                mActivity.finish();
                            }
                        }
                    });
        }
    }
}
