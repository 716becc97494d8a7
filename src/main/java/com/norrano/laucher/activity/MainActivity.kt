/*
 * Sets no layout of its own and puts TapBarLayoutFragment into android.R.id.content with
 * replace(), which removes any fragment already there.
 */
package com.norrano.laucher.activity

import android.os.Bundle
import com.norrano.laucher.fragment.TapBarLayoutFragment
import com.ralnoren.khbnew.base.BaseActivity

/** The classes part's main screen: shows TapBarLayoutFragment. */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().replace(android.R.id.content, TapBarLayoutFragment()).commit()
    }
}
