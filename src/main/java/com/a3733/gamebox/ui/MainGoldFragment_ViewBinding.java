/*
 * Connects MainGoldFragment's view fields to the views in a given layout, and disconnects them
 * again. The constructor looks up each ID in source and stores the found view in the matching
 * fragment field. unbind clears all of those fields and drops the fragment reference, so each
 * binding can be undone only once.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainGoldFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are bound; unbind sets this to null, which marks the binding as
     * cleared.
     */
    public MainGoldFragment fragment;

    /**
     * Must run on the UI thread. findRequiredView throws if an ID is missing from source, and the
     * quoted field description names the field in the message. The AsType variant also casts to
     * the given class, so a wrong widget type fails here rather than at first use.
     */
    @UiThread
    public MainGoldFragment_ViewBinding(MainGoldFragment fragment, View source) {
        this.fragment = fragment;
        fragment.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        fragment.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
        fragment.rlClockIn = Utils.findRequiredViewAsType(source, R.id.rlClockIn, "field 'rlClockIn'", RelativeLayout.class);
        fragment.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
        fragment.tvClockInReward = Utils.findRequiredViewAsType(source, R.id.tvClockInReward, "field 'tvClockInReward'", TextView.class);
        // Fields declared as plain View need no cast, so the untyped lookup is used for them.
        fragment.rlPtbLayout = Utils.findRequiredView(source, R.id.rlPtbLayout, "field 'rlPtbLayout'");
        fragment.llInviteFriend = Utils.findRequiredView(source, R.id.llInviteFriend, "field 'llInviteFriend'");
        fragment.llLimitTimeWelfare = Utils.findRequiredView(source, R.id.llLimitTimeWelfare, "field 'llLimitTimeWelfare'");
        fragment.llDownLoadTask = Utils.findRequiredView(source, R.id.llDownLoadTask, "field 'llDownLoadTask'");
        fragment.llGoldTurnTable = Utils.findRequiredView(source, R.id.llGoldTurnTable, "field 'llGoldTurnTable'");
        fragment.llEveryDayMission = Utils.findRequiredView(source, R.id.llEveryDayMission, "field 'llEveryDayMission'");
        fragment.llNewPeopleMission = Utils.findRequiredView(source, R.id.llNewPeopleMission, "field 'llNewPeopleMission'");
        fragment.llSuccessMission = Utils.findRequiredView(source, R.id.llSuccessMission, "field 'llSuccessMission'");
        fragment.rlTopLayout = Utils.findRequiredView(source, R.id.rlTopLayout, "field 'rlTopLayout'");
        fragment.redPointEveryDay = Utils.findRequiredView(source, R.id.redPointEveryDay, "field 'redPointEveryDay'");
        fragment.redPointNewPeople = Utils.findRequiredView(source, R.id.redPointNewPeople, "field 'redPointNewPeople'");
        fragment.redPointSuccess = Utils.findRequiredView(source, R.id.redPointSuccess, "field 'redPointSuccess'");
    }

    /**
     * Subclasses that override this must call it. The fragment reference is read and nulled first,
     * so a second call finds null and throws instead of clearing twice. Every field is then set to
     * null so the fragment holds no views after unbind.
     */
    @CallSuper
    @Override
    public void unbind() {
        MainGoldFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.tvGoldNum = null;
        target.ivFirstReceiveCoupon = null;
        target.rlClockIn = null;
        target.tvClockIn = null;
        target.tvClockInReward = null;
        target.rlPtbLayout = null;
        target.llInviteFriend = null;
        target.llLimitTimeWelfare = null;
        target.llDownLoadTask = null;
        target.llGoldTurnTable = null;
        target.llEveryDayMission = null;
        target.llNewPeopleMission = null;
        target.llSuccessMission = null;
        target.rlTopLayout = null;
        target.redPointEveryDay = null;
        target.redPointNewPeople = null;
        target.redPointSuccess = null;
    }
}
