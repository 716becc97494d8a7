package com.ralnoren.khbnew.ui.home_all;

/**
 * The details of a conference just created ("cid"): ZhiNengConfListDetailsFragment under the
 * name its callers use.
 */
public class ConfListDetailsFragment extends ZhiNengConfListDetailsFragment {
}
