/*
 * Receives the outcome of a staff-request event and finishes the request through
 * StaffSessionManager. On success, the returned entry and its human-only flag are applied. On
 * error, or when the event is not processed, the entry is cleared and the constructor's human-only
 * flag is restored. On interception, the session status is reverted instead.
 */
package com.qiyukf.unicorn.session;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;
import com.qiyukf.unicorn.model.StaffRequest;

/**
 * 转入请求回调
 *
 */
final class StaffRequestCallback implements EventCallback {
    final StaffSessionManager manager;
    final StaffRequest staffRequest;
    final boolean humanOnly;
    final String sessionId;

    public StaffRequestCallback(StaffSessionManager manager, StaffRequest request, boolean humanOnly, String sessionId) {
        this.manager = manager;
        this.staffRequest = request;
        this.humanOnly = humanOnly;
        this.sessionId = sessionId;
    }

    @Override
    public final void onProcessEventSuccess(final Object message) {
        // The success payload must be a RequestStaffEntry; its humanOnly value overrides the one
        // passed to the constructor.
        RequestStaffEntry requestStaffEntry = (RequestStaffEntry) message;
        staffRequest.setHumanOnly(requestStaffEntry.isHumanOnly());
        staffRequest.setEntry(requestStaffEntry);
        StaffSessionManager.notifyRequestFinished(manager, staffRequest);
    }

    @Override
    public final void onInterceptEvent() {
    	//状态为0或不为1时，才把状态改回去
        if (manager.getStatus(sessionId) == 0 || manager.getStatus(sessionId) != 1) {
            StaffSessionManager.getSessionCallback(manager).onRevertStatus(sessionId);
        }
    }

    @Override
    public final void onPorcessEventError() {
        staffRequest.setEntry(null);
        staffRequest.setHumanOnly(humanOnly);
        StaffSessionManager.notifyRequestFinished(manager, staffRequest);
    }

    @Override
    public final void onNotPorcessEvent() {
        staffRequest.setEntry(null);
        staffRequest.setHumanOnly(humanOnly);
        StaffSessionManager.notifyRequestFinished(manager, staffRequest);
    }
}
