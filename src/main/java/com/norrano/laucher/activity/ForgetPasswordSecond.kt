/*
 * Collects a four-digit verification code for the phone number passed in the launching intent,
 * then hands the code and phone to ForgetPasswordThird. onCreate shows the number, starts a
 * 60-second countdown on the tv_num label and wires the four boxes through initView. Typing a
 * character moves input forward one box and disables the box just filled; the delete key moves
 * input back one box. Each forward step calls nextAction, which proceeds only once all four boxes
 * hold text, and finishing the screen also cancels the countdown.
 */
package com.norrano.laucher.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.ralnoren.khbnew.base.BaseActivity
import com.ralnoren.skb.R

class ForgetPasswordSecond : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs; onDestroy cancels it, so it must be set by then.
     */
    private lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forget_password_second)
        val tv_phone = findViewById<TextView>(R.id.tv_phone)
        tv_phone.text = "+86 ${intent.getStringExtra("phone")}"
        // Runs for 60 seconds and ticks every 1000 ms. While it runs, tv_num is disabled and shows
        // the seconds left; when it ends, tv_num is enabled again with a new prompt.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                findViewById<TextView>(R.id.tv_num).setText("重新获取验证码!")
                findViewById<TextView>(R.id.tv_num).setEnabled(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so with 45300 ms left the label shows 45
                // followed by the resend text.
                findViewById<TextView>(R.id.tv_num).setText((millisUntilFinished / 1000).toString() + "秒后重新发送")
                findViewById<TextView>(R.id.tv_num).setEnabled(false)
            }
        }
        timer.start()
        initView()
    }

    // The countdown ends with the screen.
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    private fun nextAction() {
        // All four boxes must be non-empty; if any is empty, nothing happens and the user keeps
        // typing. Every watcher calls this, so during forward entry the calls after boxes 1 to 3
        // normally return early.
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_num1).text.toString())) {
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_num2).text.toString())) {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_num3).text.toString())) {
                    if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_num4).text.toString())) {
                        // The code is the four boxes joined in order, so digits 7, 0, 3 and 9 give
                        // the captcha 7039; the phone extra is passed on unchanged.
                        startActivity(Intent(application, ForgetPasswordThird::class.java)
                                .putExtra("captcha", findViewById<EditText>(R.id.et_num1).text.toString() +
                                        findViewById<EditText>(R.id.et_num2).text.toString() +
                                        findViewById<EditText>(R.id.et_num3).text.toString() +
                                        findViewById<EditText>(R.id.et_num4).text.toString())
                                .putExtra("phone", intent.getStringExtra("phone")))
                        // Ending this screen also runs onDestroy, which stops the countdown.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Each box's watcher advances on exactly one character, and key listeners on boxes 2 to 4
     * handle stepping back. Box 1 has no key listener, so delete there only edits its own text.
     */
    private fun initView() {
        //第一个输入框监听第二个获取焦点
        findViewById<EditText>(R.id.et_num1).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly 1 advances. Clearing the box to empty, as the delete
                // handling does with setText, fires this watcher but moves nothing, and a
                // two-character paste also stays put.
                if (s.toString().length == 1) {
                    findViewById<EditText>(R.id.et_num2).isEnabled = true
                    findViewById<EditText>(R.id.et_num2).requestFocus()
                    // Box 2 is enabled before requestFocus because a disabled view cannot take
                    // focus; box 1 is then locked, so its digit can only change by stepping back.
                    findViewById<EditText>(R.id.et_num1).isEnabled = false
                    nextAction()
                }
                //第一个
            }

        })
        findViewById<EditText>(R.id.et_num2).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1) {
                    findViewById<EditText>(R.id.et_num3).isEnabled = true
                    findViewById<EditText>(R.id.et_num3).requestFocus()
                    findViewById<EditText>(R.id.et_num2).isEnabled = false
                    nextAction()
                }
                //第二个
            }

        })
        findViewById<EditText>(R.id.et_num3).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1) {
                    findViewById<EditText>(R.id.et_num4).isEnabled = true
                    findViewById<EditText>(R.id.et_num4).requestFocus()
                    findViewById<EditText>(R.id.et_num3).isEnabled = false
                    nextAction()
                }
            }

        })
        findViewById<EditText>(R.id.et_num4).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Box 4 is the last box, so it only tries to submit and neither moves focus nor
                // disables itself.
                if (s.toString().length == 1) {
                    nextAction()
                }
            }

        })
        // When the delete key is released, focus steps back one box: the current box is disabled
        // and the previous one is enabled, focused, cleared, and given the soft keyboard.
        // Only the delete key is consumed; other keys, such as back or a typed digit, go on as usual.
        findViewById<EditText>(R.id.et_num2).setOnKeyListener { v, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                Log.v("keyevent", "2")
                findViewById<EditText>(R.id.et_num2).isEnabled = false
                findViewById<EditText>(R.id.et_num1).isEnabled = true
                findViewById<EditText>(R.id.et_num1).requestFocus()
                // The digit in box 1 is wiped, so stepping back removes the digit before the empty
                // current box.
                findViewById<EditText>(R.id.et_num1).setText("")
                val imm: InputMethodManager = findViewById<EditText>(R.id.et_num1).context
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(findViewById<EditText>(R.id.et_num1), 0);
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }
        findViewById<EditText>(R.id.et_num3).setOnKeyListener { v, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                Log.v("keyevent", "2")
                findViewById<EditText>(R.id.et_num3).isEnabled = false
                findViewById<EditText>(R.id.et_num2).isEnabled = true
                findViewById<EditText>(R.id.et_num2).requestFocus()
                findViewById<EditText>(R.id.et_num2).setText("")
                val imm: InputMethodManager = findViewById<EditText>(R.id.et_num2).context
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(findViewById<EditText>(R.id.et_num2), 0);
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }
        findViewById<EditText>(R.id.et_num4).setOnKeyListener { v, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                Log.v("keyevent", "2")
                findViewById<EditText>(R.id.et_num4).isEnabled = false
                findViewById<EditText>(R.id.et_num3).isEnabled = true
                findViewById<EditText>(R.id.et_num3).requestFocus()
                findViewById<EditText>(R.id.et_num3).setText("")
                // Unlike the steps from boxes 2 and 3, this one empties the current box 4 as well
                // as box 3.
                findViewById<EditText>(R.id.et_num4).setText("")
                val imm: InputMethodManager = findViewById<EditText>(R.id.et_num3).context
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(findViewById<EditText>(R.id.et_num3), 0);
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }
    }
}
