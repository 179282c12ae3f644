/*
 * Queues HTTP body uploads and tracks them through a single process-wide instance that holds a
 * synchronized task list, the UploadUIHandler and the UploadThreadPool. enqueue wraps a request in
 * an UploadInfo in the wait state, adds it to the list and builds an UploadTask. Building the task
 * submits it to the pool at once, and the task reports progress back through the shared handler.
 * The handler is built in the constructor, so it belongs to the thread that first calls
 * getInstance.
 */
package com.a3733.gamebox.okserver.upload;

import com.a3733.gamebox.okserver.listener.UploadListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseBodyRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 上传管理器
 */
public class UploadManager {
    /**
     * State codes stored in UploadInfo and switched on by UploadUIHandler.dispatchToListener: WAIT
     * at enqueue, LOADING while running, PAUSE on cancel, FINISH after conversion, and ERROR on
     * network, HTTP or parse failure.
     */
    public static final int STATE_WAIT = 0;
    public static final int STATE_PAUSE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FINISH = 3;
    public static final int STATE_ERROR = 4;
    public static UploadManager instance;
    public List<UploadInfo> taskList;      //任务列表
    public UploadUIHandler uiHandler;      //Handler
    public UploadThreadPool threadPool;    //线程池，可设置线程池大小

    public UploadManager() {
        // The wrapper synchronizes single calls such as add and get; iterating over getTaskList
        // still needs a lock on the list.
        taskList = Collections.synchronizedList(new ArrayList<>());
        uiHandler = new UploadUIHandler();
        threadPool = new UploadThreadPool();
    }

    /**
     * Created lazily with double-checked locking on the class object.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }


    /**
     * 添加上传任务
     */
    public <T> void enqueue(String tag, BaseBodyRequest request, UploadListener<T> listener) {

        UploadInfo info = new UploadInfo();
        // The tag is stored as the info's URL.
        info.setUrl(tag);
        info.setState(UploadManager.STATE_WAIT);
        info.setRequest(request);
        taskList.add(info);
        // The UploadTask constructor starts execution, so the task may already be running before
        // setTask links it back to the info.
        UploadTask<T> task = new UploadTask<>(info, listener);
        info.setTask(task);
    }

    @Deprecated
    public <T> void upload(String tag, File file, String key, UploadListener<T> listener) {
        // Builds a POST whose parameter named key carries the file, with the tag used as the URL.
        PostRequest request = OkGo.post(tag).params(key, file);
        enqueue(tag, request, listener);
    }

    public List<UploadInfo> getTaskList() {
        return taskList;
    }

    public UploadUIHandler getUiHandler() {
        return uiHandler;
    }

    public UploadThreadPool getThreadPool() {
        return threadPool;
    }

}
