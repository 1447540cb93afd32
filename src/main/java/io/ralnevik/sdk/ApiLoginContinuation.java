/*
 * Holds the resume state for a suspended API.login call, with result keeping the resumed value and
 * label the step. The spilled slot is not touched here. invokeSuspend re-enters login with null
 * arguments and this object as the continuation.
 */
package io.ralnevik.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ApiLoginContinuation extends ContinuationImpl {
    private final API owner;
    Object spilled;
    Object result;
    int label;

    ApiLoginContinuation(API owner, @Nullable Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object value) {
        result = value;
        // Sign bit marks this call as a resumption of the suspended state machine
        label |= Integer.MIN_VALUE;
        return owner.login(null, null, null, null, null, this);
    }
}
