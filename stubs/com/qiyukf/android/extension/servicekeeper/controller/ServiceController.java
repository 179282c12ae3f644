// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: runs requests on the keeper of their kind.
package com.qiyukf.android.extension.servicekeeper.controller;

import com.qiyukf.android.extension.servicekeeper.exception.ServiceException;
import com.qiyukf.android.extension.servicekeeper.service.ServiceTick;

public interface ServiceController {
    <T extends ServiceTick> T execute(T tick) throws ServiceException;

    <T extends ServiceTick> T executeIpc(T tick);
}
