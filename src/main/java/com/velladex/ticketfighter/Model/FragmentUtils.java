package com.velladex.ticketfighter.Model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentUtils {

    /**
     * True while the fragment is attached, not being removed, still has its view, and its
     * activity is not finishing or destroyed: the state in which its views may be touched.
     * Asynchronous callbacks check this before updating the UI.
     */
    public static boolean isFragmentUIActive(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (!fragment.isAdded() || fragment.isDetached() || fragment.isRemoving()) {
            return false;
        }
        if (fragment.getView() == null) {
            return false;
        }
        FragmentActivity activity = fragment.getActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
