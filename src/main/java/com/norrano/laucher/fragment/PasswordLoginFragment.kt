/*
 * A fragment for signing in with an account and password. initView builds the repository and view
 * model, prefills the account field from a saved preference, and wires the login button. A click
 * checks that both fields are filled, shows the shared dialog, then calls the view model inside a
 * coroutine and shows the returned message. Saved values live in SharedPreferences files named
 * after their own key.
 */
package com.norrano.laucher.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralnoren.skb.R
import com.norrano.appmarket.repository.LoginRepository
import com.norrano.appmarket.viewmodel.LoginViewModel
import com.norrano.laucher.repository.api.ApiService
import kotlinx.coroutines.launch

class PasswordLoginFragment : BaseFragment() {
    lateinit var  viewModel: LoginViewModel
    lateinit var  respository: LoginRepository
    /**
     * Created once on the first showDialog call and reused after that; the login coroutine
     * dismisses it.
     */
    var dialog: Dialog? = null
    /**
     * Type "1" shows the title view and any other value hides it. A new view is inflated on every
     * call and replaces the dialog content. If the fragment has no activity, the dialog stays null
     * and nothing is shown.
     */
    fun showDialog(type: String) {
        val view = View.inflate(activity, R.layout.dialog_request, null)
        if (dialog == null) {
            dialog = activity?.let { Dialog(it, R.style.MyDialog) }
        }
        if (type.equals("1")) {
            view.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.tv_title).visibility = View.GONE
        }
        dialog?.setContentView(view)
        dialog?.show()
    }

    override fun initView() {
        val service = ApiService.create()
         respository= LoginRepository(service)
         viewModel  = LoginViewModel(respository)
        // getData returns null for a missing or empty entry, so the field is filled only when a
        // non-empty value was saved under "moble".
        if (getActivity()?.let { getData(it, "moble") } !=null){
            val etAccount = requireView().findViewById<EditText>(com.ralnoren.khbnew.R.id.et_account)
            etAccount.setText(getData(requireActivity(),"moble"))
        }

        val btnLogin = requireView().findViewById<Button>(com.ralnoren.khbnew.R.id.btn_Login)
        btnLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val etAccount = requireView().findViewById<EditText>(com.ralnoren.khbnew.R.id.et_account)
                if (TextUtils.isEmpty(etAccount.text.toString())) {
                    Toast.makeText(activity, "请输入手机号", Toast.LENGTH_LONG).show()
                    return
                } else {
                    val etPassword = requireView().findViewById<EditText>(com.ralnoren.khbnew.R.id.et_password)
                    if (TextUtils.isEmpty(etPassword.text.toString())) {
                        Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show()
                        return
                    } else {
                        showDialog("1")
                         // Runs on lifecycleScope, so the coroutine is cancelled when the
                         // fragment's lifecycle is destroyed. The fields are read again at this
                         // point.
                         lifecycleScope.launch {
                            val mobile =  requireView().findViewById<EditText>(com.ralnoren.khbnew.R.id.et_account).text.toString()
                            val password =  requireView().findViewById<EditText>(com.ralnoren.khbnew.R.id.et_password).text.toString()
                            val result = viewModel.loginbyaccount(mobile,password)
                            if (dialog != null) {
                                dialog?.dismiss()
                            }
                            Toast.makeText(activity, result.msg, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }

        })



    }

    /**
     * Each key gets its own preferences file holding one entry under the same key. apply writes
     * the change in the background.
     */
    fun saveData(context: Activity, key: String, info: String) {
        val sp = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(key,info)
        editor.apply()
    }



    fun  getData( context: Activity,  key: String): String? {
        val sp = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        var data = sp.getString(key, "")
        // Because of the empty default, a missing entry and a stored empty string both come back
        // as null.
        return if (data!!.length == 0) null else data
    }

    override fun loadData() {}

     override fun getLayoutResources(): Int {
        return R.layout.password_login_fragment
    }


}
