// Stand-in for a Qiyu SDK internal (its service-keeper IPC layer) that the in-tree com.qiyukf files use: a failed cross-process call.
package com.qiyukf.android.extension.servicekeeper.service.ipc.exception;

public class IPCException extends Exception {
}
