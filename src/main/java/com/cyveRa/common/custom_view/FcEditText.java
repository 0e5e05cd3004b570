/*
 * An AppCompatEditText whose addTextChangedListener treats a null watcher as a request for a
 * built-in watcher. That watcher puts the cursor at the end of the text after every change.
 * Non-null watchers are passed to the parent unchanged.
 */
package com.cyveRa.common.custom_view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class FcEditText extends AppCompatEditText {
    public FcEditText(Context context) {
        super(context);
    }

    public FcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void addTextChangedListener(@Nullable TextWatcher watcher) {  if(watcher!=null)
    {
        super.addTextChangedListener(watcher);
    }else {
        // Each call with null adds one more such watcher; earlier ones stay registered.
        super.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Passing s.length() puts the caret after the last character, for example at 5
                    // for "hello".
                    setSelection(s.length());
                }
            }
        });

    }

    }





}
