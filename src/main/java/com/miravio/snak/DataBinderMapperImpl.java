/*
 * Turns a layout resource id into a data binding object for one inflated root view. LAYOUT_IDS
 * first maps the resource id to a small index. getDataBinder then switches on that index, checks
 * that the view's tag equals the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. Layouts not in the table yield null, as does every call of the View[] overload that
 * passes its tag check. collectDependencies adds one more mapper for the framework to query.
 */
package com.miravio.snak;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.ActivityClickBindingImpl;
import app.databinding.ActivityColorPuzzleBindingImpl;
import app.databinding.ActivityFindNumberBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivityMoreAppsBindingImpl;
import app.databinding.ActivityNotificationBindingImpl;
import app.databinding.ActivityNumberBindingImpl;
import app.databinding.ActivityRedeemRewardBindingImpl;
import app.databinding.ActivityRegistrationBindingImpl;
import app.databinding.ActivitySmasherBindingImpl;
import app.databinding.ActivityWalletBindingImpl;
import app.databinding.DialogAlertBindingImpl;
import app.databinding.DialogPhoneBindingImpl;
import app.databinding.DialogRewardPointBindingImpl;
import app.databinding.FragmentWalletBindingImpl;
import app.databinding.FragmentWalletHistoryBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource to its internal binding index
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(17);

    static {
        // Each index from 1 to 17 must match a case label in getDataBinder(DataBindingComponent, View, int). SparseIntArray.get
        // returns 0 for a missing key, so 0 cannot be used as an index.
        LAYOUT_IDS.put(R.layout.activity_click, 1);
        // Keys are R.layout ids and values are the indices the switch uses; a duplicate key would
        // overwrite its earlier index.
        LAYOUT_IDS.put(R.layout.activity_color_puzzle, 2);
        LAYOUT_IDS.put(R.layout.activity_find_number, 3);
        LAYOUT_IDS.put(R.layout.activity_home, 4);
        LAYOUT_IDS.put(R.layout.activity_login, 5);
        LAYOUT_IDS.put(R.layout.activity_more_apps, 6);
        LAYOUT_IDS.put(R.layout.activity_notification, 7);
        LAYOUT_IDS.put(R.layout.activity_number, 8);
        LAYOUT_IDS.put(R.layout.activity_redeem_reward, 9);
        LAYOUT_IDS.put(R.layout.activity_registration, 10);
        LAYOUT_IDS.put(R.layout.activity_smasher, 11);
        LAYOUT_IDS.put(R.layout.activity_wallet, 12);
        LAYOUT_IDS.put(R.layout.dialog_alert, 13);
        LAYOUT_IDS.put(R.layout.dialog_phone, 14);
        LAYOUT_IDS.put(R.layout.dialog_reward_point, 15);
        LAYOUT_IDS.put(R.layout.fragment_wallet, 16);
        // SparseIntArray grows past its initial capacity, so the 17 above is a size hint, not a
        // limit; a new layout still needs its own put here.
        LAYOUT_IDS.put(R.layout.fragment_wallet_history, 17);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_phone gives 14, so case 14 requires the tag
        // "layout/dialog_phone_0" and returns DialogPhoneBindingImpl; an unlisted id gives 0 and
        // falls to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked only for listed layouts; a null tag throws before any case runs,
            // so even a known layout cannot bind without one.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: it calls equals on a fixed string literal, so a
            // non-String or differently named tag throws IllegalArgumentException carrying the
            // received value.
            switch(localizedLayoutId) {
                // Cases 1 to 12 cover the activity layouts in the same order as the puts above.
                case 1:
                    // Matching is exact and case-sensitive, so any tag other than
                    // "layout/activity_click_0", for example "layout/activity_click_1", is
                    // rejected.
                    if (!"layout/activity_click_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_click is invalid. Received: " + tag);
                    }
                    return new ActivityClickBindingImpl(bindingComponent, view);
                case 2:
                    if (!"layout/activity_color_puzzle_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_color_puzzle is invalid. Received: " + tag);
                    }
                    return new ActivityColorPuzzleBindingImpl(bindingComponent, view);
                case 3:
                    if (!"layout/activity_find_number_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_find_number is invalid. Received: " + tag);
                    }
                    return new ActivityFindNumberBindingImpl(bindingComponent, view);
                case 4:
                    if (!"layout/activity_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    }
                    return new ActivityHomeBindingImpl(bindingComponent, view);
                case 5:
                    if (!"layout/activity_login_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                case 6:
                    if (!"layout/activity_more_apps_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_more_apps is invalid. Received: " + tag);
                    }
                    return new ActivityMoreAppsBindingImpl(bindingComponent, view);
                case 7:
                    if (!"layout/activity_notification_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                    }
                    return new ActivityNotificationBindingImpl(bindingComponent, view);
                case 8:
                    if (!"layout/activity_number_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_number is invalid. Received: " + tag);
                    }
                    return new ActivityNumberBindingImpl(bindingComponent, view);
                case 9:
                    if (!"layout/activity_redeem_reward_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_redeem_reward is invalid. Received: " + tag);
                    }
                    return new ActivityRedeemRewardBindingImpl(bindingComponent, view);
                case 10:
                    if (!"layout/activity_registration_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                    }
                    return new ActivityRegistrationBindingImpl(bindingComponent, view);
                case 11:
                    if (!"layout/activity_smasher_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_smasher is invalid. Received: " + tag);
                    }
                    return new ActivitySmasherBindingImpl(bindingComponent, view);
                case 12:
                    if (!"layout/activity_wallet_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
                    }
                    return new ActivityWalletBindingImpl(bindingComponent, view);
                // Cases 13 to 15 are dialog layouts, and each checks its own tag string before
                // constructing the binding.
                case 13:
                    if (!"layout/dialog_alert_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
                    }
                    return new DialogAlertBindingImpl(bindingComponent, view);
                case 14:
                    if (!"layout/dialog_phone_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
                    }
                    return new DialogPhoneBindingImpl(bindingComponent, view);
                case 15:
                    if (!"layout/dialog_reward_point_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_reward_point is invalid. Received: " + tag);
                    }
                    return new DialogRewardPointBindingImpl(bindingComponent, view);
                // Cases 16 and 17 are fragment layouts and close the index range.
                case 16:
                    if (!"layout/fragment_wallet_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
                    }
                    return new FragmentWalletBindingImpl(bindingComponent, view);
                case 17:
                    if (!"layout/fragment_wallet_history_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_wallet_history is invalid. Received: " + tag);
                    }
                    // A new binding is built on every call; nothing is cached per view.
                    return new FragmentWalletHistoryBindingImpl(bindingComponent, view);
                // Reached only by a stored index that has no case, which then falls through to
                // return null.
                default:
                    break;
            }
        }
        // Null is returned for any id not in LAYOUT_IDS and for an index with no case.
        return null;
    }

    /**
     * The multi-root overload uses the same table and the same null-tag rule but never builds a
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays skip the check, and only the tag of views[0] is examined; a listed
        // layout with a tagged first view, or any unlisted layout, returns null.
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency; a new list and a new mapper are built on each
        // call.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // The base adapters mapper from the data binding library is the one dependency reported.
        list.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
