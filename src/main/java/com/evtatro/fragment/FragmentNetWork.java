package com.evtatro.fragment;

/**
 * Network tab of the settings: the service configuration (FragmentFuWuPeiZhi), bound through its
 * superclass's binding.
 */
public class FragmentNetWork extends FragmentFuWuPeiZhi {
}
