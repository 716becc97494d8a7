package com.ralnoren.khbnew.ui.shuiwuju;

import com.ralnoren.khbnew.ui.MainActivity;

/**
 * MainActivity under the tax-office variant's name.
 */
public class ShuiWuJuActivity extends MainActivity {
}
