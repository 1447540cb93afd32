/*
 * Holds the resume state for a suspended API.modAdmin call, with result keeping the value it
 * resumed with and label tracking the step.
 */
package io.ralnevik.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ApiModAdminContinuation extends ContinuationImpl {
    private final API owner;
    Object result;
    int label;

    ApiModAdminContinuation(API owner, @Nullable Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object value) {
        result = value;
        // Sign bit marks this call as a resumption of the suspended state machine
        label |= Integer.MIN_VALUE;
        // Re-enters modAdmin with null and false for the other arguments and this object as the
        // continuation.
        return owner.modAdmin(null, null, false, this);
    }
}
