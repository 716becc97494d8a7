package com.ralnoren.khbnew.ui.zhifa;

import com.ralnoren.khbnew.ui.MainActivity;

/**
 * MainActivity under the law-enforcement variant's name.
 */
public class ZhifaMainActivity extends MainActivity {
}
