/*
 * Runs one step of a permission flow on a shared TaskHolder, with the step picked by the kind
 * byte. Kinds 1 to 4 are entry points that enqueue a follow-up task when the holder says a request
 * is needed: 1 queues 7, 2 queues 5, 3 queues 8 and 4 queues 6. Kinds 5, 6 and the default branch
 * each check one special permission (write settings, package installs, notifications). Each one
 * then either finishes the holder's PermissionTask or hands that permission to the holder's
 * requester. Kind 0 finishes the holder and kind 7 delegates to TaskHolder.completeTask.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestTask implements Function0 {
    /**
     * Selects the branch that invoke() takes; every value outside 0 to 7 falls to the notification
     * check.
     */
    public final byte kind;
    public final TaskHolder owner;

    public PermissionRequestTask(TaskHolder taskHolder, byte b) {
        this.kind = b;
        this.owner = taskHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        TaskHolder taskHolder = this.owner;
        // Example: kind 2 with isRequestNeeded() true enqueues a kind 5 task. When that task runs
        // it checks Settings.System.canWrite and finishes the task if writing is already allowed.
        switch (b) {
            case 0:
                taskHolder.finish();
                return Unit.INSTANCE;
            case 1:
                // Nothing is queued when no request is needed, so the follow-up step never runs
                // for this entry point.
                if (taskHolder.isRequestNeeded()) {
                    taskHolder.enqueue(new PermissionRequestTask(taskHolder, (byte) 7));
                }
                return Unit.INSTANCE;
            case 2:
                if (taskHolder.isRequestNeeded()) {
                    taskHolder.enqueue(new PermissionRequestTask(taskHolder, (byte) 5));
                }
                return Unit.INSTANCE;
            case 3:
                if (taskHolder.isRequestNeeded()) {
                    taskHolder.enqueue(new PermissionRequestTask(taskHolder, (byte) 8));
                }
                return Unit.INSTANCE;
            case 4:
                if (taskHolder.isRequestNeeded()) {
                    taskHolder.enqueue(new PermissionRequestTask(taskHolder, (byte) 6));
                }
                return Unit.INSTANCE;
            case 5:
                // Already granted: the flow completes without asking, through the PermissionTask
                // stored on the holder.
                if (Settings.System.canWrite(taskHolder.getContext())) {
                    ListSink listSink = taskHolder.task;
                    // The cast assumes the holder's task is a PermissionTask; any other ListSink
                    // would throw ClassCastException.
                    if (listSink != null) {
                        ((PermissionTask) listSink).finish();
                    } else {
                        // A missing task or permissions is a setup error, reported as an
                        // uninitialized property.
                        ComposeParcelUtils.throwUninitializedProperty("task");
                        throw null;
                    }
                } else {
                    PermissionRequester permissionRequester = taskHolder.permissions;
                    if (permissionRequester == null) {
                        ComposeParcelUtils.throwUninitializedProperty("pb");
                        throw null;
                    }
                    PermissionResultListener permissionResultListener = permissionRequester.callback;
                    // With neither a listener nor a callback set, no request is made and the
                    // method still returns Unit.INSTANCE.
                    if (permissionResultListener != null || permissionRequester.listener != null) {
                        PermissionRationale permissionRationale = permissionRequester.listener;
                        // The listener takes precedence over the callback, and it also receives
                        // false as a third argument that the callback form lacks.
                        if (permissionRationale != null) {
                            ListSink listSink2 = taskHolder.task;
                            if (listSink2 != null) {
                                // Passes the task's permissions along with a one-item list naming
                                // the permission being requested.
                                permissionRationale.request(((PermissionTask) listSink2).permissions, CollectionUtils3.listOf("android.permission.WRITE_SETTINGS"), false);
                            } else {
                                ComposeParcelUtils.throwUninitializedProperty("task");
                                throw null;
                            }
                        } else {
                            // Reached only when listener is null, so the outer test guarantees
                            // that callback is non-null here.
                            permissionResultListener.getClass();
                            ListSink listSink3 = taskHolder.task;
                            if (listSink3 != null) {
                                permissionResultListener.request(((PermissionTask) listSink3).permissions, CollectionUtils3.listOf("android.permission.WRITE_SETTINGS"));
                            } else {
                                ComposeParcelUtils.throwUninitializedProperty("task");
                                throw null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Same shape as the write-settings branch, but the grant test asks the activity's
                // PackageManager whether package installs may be requested.
                if (taskHolder.getActivity().getPackageManager().canRequestPackageInstalls()) {
                    ListSink listSink4 = taskHolder.task;
                    if (listSink4 != null) {
                        ((PermissionTask) listSink4).finish();
                    } else {
                        ComposeParcelUtils.throwUninitializedProperty("task");
                        throw null;
                    }
                } else {
                    // The property name reported for a missing requester is pb, not permissions.
                    PermissionRequester permissionRequester2 = taskHolder.permissions;
                    if (permissionRequester2 == null) {
                        ComposeParcelUtils.throwUninitializedProperty("pb");
                        throw null;
                    }
                    PermissionResultListener permissionResultListener2 = permissionRequester2.callback;
                    if (permissionResultListener2 != null || permissionRequester2.listener != null) {
                        PermissionRationale permissionRationale2 = permissionRequester2.listener;
                        if (permissionRationale2 != null) {
                            ListSink listSink5 = taskHolder.task;
                            if (listSink5 != null) {
                                // The request list holds only REQUEST_INSTALL_PACKAGES, so the
                                // listener or callback sees exactly the one permission this branch
                                // checked.
                                permissionRationale2.request(((PermissionTask) listSink5).permissions, CollectionUtils3.listOf("android.permission.REQUEST_INSTALL_PACKAGES"), false);
                            } else {
                                ComposeParcelUtils.throwUninitializedProperty("task");
                                throw null;
                            }
                        } else {
                            permissionResultListener2.getClass();
                            ListSink listSink6 = taskHolder.task;
                            if (listSink6 != null) {
                                permissionResultListener2.request(((PermissionTask) listSink6).permissions, CollectionUtils3.listOf("android.permission.REQUEST_INSTALL_PACKAGES"));
                            } else {
                                ComposeParcelUtils.throwUninitializedProperty("task");
                                throw null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // Unlike the other branches, this one returns whatever completeTask returns
                // instead of Unit.INSTANCE.
                return TaskHolder.completeTask(taskHolder);
            default:
                // Covers kind 8 and any other unlisted value; a fresh NotificationChecker is built
                // from the holder's context on each call.
                Context context = taskHolder.getContext();
                NotificationChecker notificationChecker = new NotificationChecker(context);
                // The grant test reads areNotificationsEnabled from the checker's manager. The
                // request path below mirrors the other two permission branches, using
                // POST_NOTIFICATIONS.
                if (notificationChecker.manager.areNotificationsEnabled()) {
                    ListSink listSink7 = taskHolder.task;
                    if (listSink7 != null) {
                        ((PermissionTask) listSink7).finish();
                    } else {
                        ComposeParcelUtils.throwUninitializedProperty("task");
                        throw null;
                    }
                } else {
                    PermissionRequester permissionRequester3 = taskHolder.permissions;
                    if (permissionRequester3 == null) {
                        ComposeParcelUtils.throwUninitializedProperty("pb");
                        throw null;
                    }
                    PermissionResultListener permissionResultListener3 = permissionRequester3.callback;
                    if (permissionResultListener3 != null || permissionRequester3.listener != null) {
                        PermissionRationale permissionRationale3 = permissionRequester3.listener;
                        if (permissionRationale3 != null) {
                            ListSink listSink8 = taskHolder.task;
                            if (listSink8 != null) {
                                permissionRationale3.request(((PermissionTask) listSink8).permissions, CollectionUtils3.listOf("android.permission.POST_NOTIFICATIONS"), false);
                            } else {
                                ComposeParcelUtils.throwUninitializedProperty("task");
                                throw null;
                            }
                        } else {
                            permissionResultListener3.getClass();
                            ListSink listSink9 = taskHolder.task;
                            if (listSink9 != null) {
                                permissionResultListener3.request(((PermissionTask) listSink9).permissions, CollectionUtils3.listOf("android.permission.POST_NOTIFICATIONS"));
                            } else {
                                ComposeParcelUtils.throwUninitializedProperty("task");
                                throw null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
