/*
 * Sets a new password for the phone number and captcha handed over by ForgetPasswordSecond.
 * initView builds the ApiService, LoginRepository and LoginViewModel chain, then wires the submit
 * button, a show/hide toggle for the password field and a back button. Submitting calls the view
 * model's suspend resetpassword; on code "200" it opens LoginActivity and closes this screen.
 */
package com.norrano.laucher.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope

import com.ralnoren.khbnew.base.BaseActivity
import com.ralnoren.skb.R
import com.norrano.appmarket.repository.LoginRepository
import com.norrano.appmarket.viewmodel.LoginViewModel
import com.norrano.laucher.data.PassWordResponse
import com.norrano.laucher.repository.api.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgetPasswordThird : BaseActivity() {
    /**
     * 0 means the password is hidden and 1 means it is shown; each tap on op_password flips it.
     */
    var eye = 0
    lateinit var viewModel: LoginViewModel
    lateinit var respository: LoginRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forget_password_third)
        initView()
    }

    private fun initView() {
        val service = ApiService.create()
        respository = LoginRepository(service)
        viewModel = LoginViewModel(respository)
        findViewById<Button>(R.id.btn_Login).setOnClickListener {
            // This runs on the main dispatcher so the views, startActivity and the toast can be
            // used after the suspend call returns, and ends with the screen.
            lifecycleScope.launch(Dispatchers.Main) {
                var data: PassWordResponse? = null
                // Without a captcha extra, no request is made and data stays null.
                if (intent.getStringExtra("captcha") != null) {
                    data = viewModel.resetpassword(intent.getStringExtra("phone")!!,
                            intent.getStringExtra("captcha")!!,
                            findViewById<EditText>(R.id.et_password_2).text.toString(),
                            findViewById<EditText>(R.id.et_password_2).text.toString())
                }
                // A null response, or any code other than the string 200, leaves the user on this
                // screen.
                if (data?.code == "200") {
                    startActivity(Intent(application, LoginActivity::class.java))
                    finish()
                }
                // The message is shown in every case, including after finish on success.
                Toast.makeText(application, data?.msg, Toast.LENGTH_LONG).show()
            }
        }
        //眼睛控制
        findViewById<LinearLayout>(R.id.op_password).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (eye == 0) {
                    findViewById<ImageView>(R.id.img_opt).background = resources.getDrawable(R.mipmap.eye_open)
                    findViewById<EditText>(R.id.et_password_2).inputType = InputType.TYPE_CLASS_TEXT
                    eye = 1
                } else {
                    findViewById<ImageView>(R.id.img_opt).background = resources.getDrawable(R.mipmap.eye_close)
                    // Adding the password variation masks the typed characters again.
                    findViewById<EditText>(R.id.et_password_2).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    eye = 0
                }
            }

        })
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Goes back as the system back key would; ForgetPasswordSecond has already
                // finished itself, so it is not returned to.
                onBackPressed()
            }

        })
    }
}
