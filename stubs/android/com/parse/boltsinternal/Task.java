// Stand-in for the Parse Android SDK's com.parse.boltsinternal.Task: not the real SDK. A result
// that a background thread completes once; continuations run on the completing thread (or at
// once when the task is already complete). These tasks are never cancelled.
package com.parse.boltsinternal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Task<TResult> {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "parse-background");
        thread.setDaemon(true);
        return thread;
    });

    private boolean completed;
    private TResult result;
    private Exception error;
    private List<Runnable> continuations = new ArrayList<>();

    /** Runs the callable on a background thread; the task completes with its result or exception. */
    public static <T> Task<T> callInBackground(Callable<T> callable) {
        Task<T> task = new Task<>();
        BACKGROUND.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    public boolean isCancelled() {
        return false;
    }

    public synchronized boolean isFaulted() {
        return error != null;
    }

    public synchronized TResult getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> {
            try {
                next.complete(continuation.then(this), null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** The returned task completes with the task the continuation returns (null counts as a null result). */
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> {
            try {
                Task<R> inner = continuation.then(this);
                if (inner == null) {
                    next.complete(null, null);
                } else {
                    inner.whenComplete(() -> next.complete(inner.getResult(), inner.getError()));
                }
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!completed) {
                continuations.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    private void complete(TResult result, Exception error) {
        List<Runnable> pending;
        synchronized (this) {
            completed = true;
            this.result = result;
            this.error = error;
            pending = continuations;
            continuations = null;
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
