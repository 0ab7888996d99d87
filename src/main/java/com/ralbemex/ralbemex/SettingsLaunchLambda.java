/*
 * Coroutine body bound to a settings fragment. It launches DelayedSuccessToast in that fragment's
 * scope and completes without waiting for it. invoke builds a fresh copy through create with the
 * given continuation and runs it with Unit as the start result.
 */
package com.ralbemex.ralbemex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.LambdaContinuation;
import unnamed.ResultUtils;
import unnamed.Continuation3;
import unnamed.HasSupertype;
import unnamed.CoroutineBuilders;
import unnamed.Preconditions5;

public final class SettingsLaunchLambda extends LambdaContinuation implements Function2 {
    public final SettingsActivity.SettingsFragment settingsActivity;

    public SettingsLaunchLambda(SettingsActivity.SettingsFragment fragment, Continuation3 continuation) {
        super(2, continuation);
        settingsActivity = fragment;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 continuation) {
        return new SettingsLaunchLambda(settingsActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsLaunchLambda) create((HasSupertype) scope, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown here, before any launch happens.
        ResultUtils.throwOnFailure(result);
        SettingsActivity.SettingsFragment fragment = this.settingsActivity;
        CoroutineBuilders.launch(Preconditions5.scopeOf(fragment), null, null, new DelayedSuccessToast(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
