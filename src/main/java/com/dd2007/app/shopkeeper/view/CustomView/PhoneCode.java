/*
 * Shows a numeric code as a row of six boxes over a single EditText. The layout is inflated into
 * this LinearLayout, and a TextWatcher redraws every box after each edit. getPhoneCode reads the
 * typed code straight from the EditText. The constructor needs the inflated layout to hold et_code
 * and tv_code1 to tv_code6, since each is looked up by id.
 */
package com.dd2007.app.shopkeeper.view.CustomView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd2007.app.shopkeeper.R;

/**
 * 消费码输入框：一个数字输入框，上面一排格子显示已输入的数字
 */
public class PhoneCode extends LinearLayout {

    /**
     * The only place the code is stored; the boxes are just a view of its text.
     */
    private EditText etCode;
    private TextView[] tvCodes;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views to this LinearLayout. That
        // is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_phone_code, this);
        etCode = (EditText) findViewById(R.id.et_code);
        // The order here decides which digit each box shows: index 0 takes the first character.
        tvCodes = new TextView[]{
                (TextView) findViewById(R.id.tv_code1), (TextView) findViewById(R.id.tv_code2),
                (TextView) findViewById(R.id.tv_code3), (TextView) findViewById(R.id.tv_code4),
                (TextView) findViewById(R.id.tv_code5), (TextView) findViewById(R.id.tv_code6)};
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box i shows the i-th typed digit; the EditText's maxLength equals the box count.
                for (int i = 0; i < tvCodes.length; i++) {
                    // All six boxes are rewritten on each change, so deleting also clears. Typing
                    // 123 fills boxes 0 to 2 with 1, 2 and 3 and empties boxes 3 to 5; a backspace
                    // down to 12 then empties box 2.
                    tvCodes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
    }

    /**
     * Returns whatever the EditText holds, which may be shorter than six digits. The length is not
     * checked here.
     */
    public String getPhoneCode() {
        return etCode.getText().toString();
    }
}
