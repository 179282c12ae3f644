/*
 * Runs doInBackground on a worker thread chosen by a tag, then hands its result to onPostExecute
 * on the main thread. Tasks built with the same tag share one thread, so they run one after
 * another.
 */
package com.qiyukf.unicorn.async;

import android.os.Handler;

public abstract class BackgroundTask<Param, Result> {

    public static final String HTTP_TAG = "Unicorn-HTTP";
    private Handler uiHandler = ThreadManager2.getMainHandler();


    private Handler executorHandler;

    public BackgroundTask(String executorTag) {
        executorHandler = ThreadManager2.getInstance().createHandler(executorTag);
    }

    public void execute(final Param... params) {
        executorHandler.post(new Runnable() {
            @Override
            public void run() {
                final Result result = doInBackground(params);
                // The result is posted back so that onPostExecute always runs on the main looper,
                // even when the result is null.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
    }


    public void onPostExecute(Result result) {
    }

    public abstract Result doInBackground(Param... params);

}
