/*
 * Sets no layout of its own and places PasswordLoginFragment into android.R.id.content; replace()
 * leaves a single fragment there after recreation.
 */
package com.norrano.laucher.activity

import android.os.Bundle
import com.norrano.laucher.fragment.PasswordLoginFragment
import com.ralnoren.khbnew.base.BaseActivity

/** The classes part's login: shows PasswordLoginFragment. */
class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().replace(android.R.id.content, PasswordLoginFragment()).commit()
    }
}
