/*
 * Runs a four-tab bottom bar whose taps swap child fragments into frame_layout1 and restyle the
 * bar to mark the chosen tab. initView builds the four content fragments once and stores them in
 * fields. It shows the fourth tab's fragment first, then wires one click listener to each of
 * ll_bottom_1 to ll_bottom_4. Each listener replaces the content with its fragment, gives its own
 * icon an "on" drawable and its label color_000000, and sets every other tab to "off" drawables
 * and color_C6C6C6. switchFragment takes a separate path through the activity's fragment manager
 * and leaves the bar's styling untouched.
 */
package com.norrano.laucher.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnoren.skb.R

/**
 * initView reads view through !!, so it needs the layout from getLayoutResources to be inflated
 * already; a null view throws before any listener is attached.
 */
class TapBarLayoutFragment : BaseFragment() {
    /**
     * These stay null until initView fills them, and the listeners dereference them with !!. They
     * must not be cleared while the listeners can still fire.
     */
    var mTapLayoutSYFragment: TapLayoutSYFragment? = null
    var mTapLayoutMyClasses: TapLayoutMyClassFragment? = null
    var moreFragment: MoreFragment? = null
    var fragmentHuDongClasses: FragmentHuDongClasses? = null

    override fun getLayoutResources(): Int {
        return R.layout.fragment_tapbar_layout
    }

    override fun initView() {
        // Each tab's fragment is built once per initView call. Repeated taps replace the container
        // with the same instance rather than a new one.
        mTapLayoutSYFragment = TapLayoutSYFragment()
        mTapLayoutMyClasses = TapLayoutMyClassFragment()
        moreFragment = MoreFragment()
        fragmentHuDongClasses = FragmentHuDongClasses()
        // The fourth tab's fragment is the starting content, but nothing here styles the bar.
        // Until the first tap, the icons and labels keep whatever the layout gives them.
        // commitAllowingStateLoss still commits after the host has saved its state, and the change
        // may then be lost on restore.
        childFragmentManager.beginTransaction().replace(R.id.frame_layout1, fragmentHuDongClasses!!)
            .commitAllowingStateLoss()

        // Tab 1: after this tap, img_bottom_1 shows sy_icon_on and tv_bottom_1 is color_000000.
        // Tabs 2 to 4 get their off drawables and color_C6C6C6.
        view!!.findViewById<LinearLayout>(com.ralnoren.khbnew.R.id.ll_bottom_1).setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout1, mTapLayoutSYFragment!!).commitAllowingStateLoss();

            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_1).background =
                activity?.resources?.getDrawable(R.mipmap.sy_icon_on)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_2).background =
                activity?.resources?.getDrawable(R.mipmap.mid_icon_off)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_3).background =
                activity?.resources?.getDrawable(R.mipmap.more_off)


            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_1).setTextColor(activity?.getColor(R.color.color_000000)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_2).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_3).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)

            // Tab 4's reset comes after the other labels here. Each view is set independently, so
            // the order does not change the result.
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_4).background =
                activity?.resources?.getDrawable(R.mipmap.more_off)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_4)
                .setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)

        }
        // Tab 2 follows the same pattern, turning on mid_icon_on and making tv_bottom_2
        // color_000000.
        view!!.findViewById<LinearLayout>(com.ralnoren.khbnew.R.id.ll_bottom_2).setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout1, mTapLayoutMyClasses!!).commitAllowingStateLoss()

            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_1).background =
                activity?.resources?.getDrawable(R.mipmap.sy_icon_off)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_2).background =
                activity?.resources?.getDrawable(R.mipmap.mid_icon_on)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_3).background =
                activity?.resources?.getDrawable(R.mipmap.more_off)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_4).background =
                activity?.resources?.getDrawable(R.mipmap.more_off)

            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_4)
                .setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)

            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_1).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_2).setTextColor(activity?.getColor(R.color.color_000000)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_3).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)

        }
        // Tab 3 turns on more_on for img_bottom_3 and color_000000 for tv_bottom_3.
        view!!.findViewById<LinearLayout>(com.ralnoren.khbnew.R.id.ll_bottom_3).setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout1, moreFragment!!).commitAllowingStateLoss()
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_1).background =
                activity?.resources?.getDrawable(R.mipmap.sy_icon_off)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_2).background =
                activity?.resources?.getDrawable(R.mipmap.mid_icon_off)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_3).background =
                activity?.resources?.getDrawable(R.mipmap.more_on)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_4).background =
                activity?.resources?.getDrawable(R.mipmap.more_off)

            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_4)
                .setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_1).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_2).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_3).setTextColor(activity?.getColor(R.color.color_000000)!!)

        }

        // Tab 4 goes back to the starting fragment. Its icon uses more_on, the same drawable tab 3
        // uses when selected.
        view!!.findViewById<LinearLayout>(com.ralnoren.khbnew.R.id.ll_bottom_4).setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout1, fragmentHuDongClasses!!).commitAllowingStateLoss()
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_1).background =
                activity?.resources?.getDrawable(R.mipmap.sy_icon_off)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_2).background =
                activity?.resources?.getDrawable(R.mipmap.mid_icon_off)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_3).background =
                activity?.resources?.getDrawable(R.mipmap.more_off)
            view!!.findViewById<ImageView>(com.ralnoren.khbnew.R.id.img_bottom_4).background =
                activity?.resources?.getDrawable(R.mipmap.more_on)

            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_4)
                .setTextColor(activity?.getColor(R.color.color_000000)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_1).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_2).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)
            view!!.findViewById<TextView>(com.ralnoren.khbnew.R.id.tv_bottom_3).setTextColor(activity?.getColor(R.color.color_C6C6C6)!!)

        }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun loadData() {
    }

    /**
     * Uses the activity's supportFragmentManager rather than childFragmentManager, so the replace
     * runs in the activity's container hierarchy. A new JiaoLianFragment is created on every call.
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    private fun setJiaoLianFragment() {
        val manager = requireActivity().supportFragmentManager
        val transaction = manager.beginTransaction()
        val jiaoLianFragment = JiaoLianFragment()
        transaction.replace(R.id.frame_layout1, jiaoLianFragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Same flow as setJiaoLianFragment, with a fresh TongXunluFragment on each call.
     */
    private fun setTongXunluFragment() {
        val manager = requireActivity().supportFragmentManager
        val transaction = manager.beginTransaction()
        val tongXunluFragment = TongXunluFragment()
        transaction.replace(R.id.frame_layout1, tongXunluFragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only the exact string "tap2" chooses TongXunluFragment. Any other value, including an empty
     * string or another tab name, falls through to JiaoLianFragment.
     */
    fun switchFragment(type: String) {
        if (type.equals("tap2")) {
            setTongXunluFragment()
        } else {
            setJiaoLianFragment()
        }
    }
}
