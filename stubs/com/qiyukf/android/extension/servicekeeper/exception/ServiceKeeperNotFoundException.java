// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: no keeper is registered for a service type.
package com.qiyukf.android.extension.servicekeeper.exception;

public class ServiceKeeperNotFoundException extends ServiceException {
    public ServiceKeeperNotFoundException(String message) {
        super(message);
    }
}
