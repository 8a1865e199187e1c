// Stand-in for the Parse Android SDK's com.parse.boltsinternal.Continuation: not the real SDK.
package com.parse.boltsinternal;

public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
