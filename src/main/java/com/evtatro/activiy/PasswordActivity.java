/*
 * Shows a password entry screen and returns the typed text to the caller as the activity result.
 * The OK button starts disabled, and a text watcher enables it only while the field holds at least
 * eight characters. Pressing it stores the text under EXTRA_PASSWORD, sets RESULT_OK and finishes
 * the activity.
 */
package com.evtatro.activiy;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.ralnoren.skb.R;

public class PasswordActivity extends AppCompatActivity {

    /**
     * The extra key that callers read from the result Intent.
     */
    public static final String EXTRA_PASSWORD = "password";

    private EditText mEtPassword;
    private Button mBtnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_step_4);
        mEtPassword = findViewById(R.id.clip_vertical);
        mBtnOk = findViewById(R.id.always);
        // Stays disabled until the watcher sees eight or more characters. For example, 7
        // characters keep it off, 8 turn it on, and deleting back to 7 turns it off again.
        mBtnOk.setEnabled(false);
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnOk.setEnabled(s.length() >= 8);
            }
        });
        mBtnOk.setOnClickListener(v -> {
            // The text is read at click time; the button can only be pressed when the text has at
            // least eight characters.
            String password = mEtPassword.getEditableText().toString();
            Intent data = new Intent();
            data.putExtra(EXTRA_PASSWORD, password);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
