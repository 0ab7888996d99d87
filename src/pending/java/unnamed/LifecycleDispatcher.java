/*
 * Runnable that holds one lifecycle step for a fragment host, picked by a byte code, so the step
 * can be queued and run later. run switches on the code: some cases call the host's perform
 * methods, some send an event to host.lifecycle and others to host.registry. One case restores
 * saved state, and one attaches the host to its context. Codes 0 to 19 each map to one action; any
 * other code, including a negative one, falls to the attach action.
 */
package unnamed;

import android.os.Bundle;

public final class LifecycleDispatcher implements Runnable {
      /**
       * Fixed at construction; its meaning is set only by the cases in run.
       */
      public final byte event;
      public final BaseFragment host;

      public LifecycleDispatcher(BaseFragment host, byte event) {
          this.event = event;
          this.host = host;
      }

      @Override
      public final void run() {
          // The same event can go to two targets under different codes; for example, ON_PAUSE
          // reaches the registry under code 0 and the lifecycle under code 1. Each code reaches
          // only one target.
          switch (event) {
              case 0: {
                  this.host.registry.dispatch(LifecycleEvent.ON_PAUSE);
                  return;
              }
              case 1: {
                  this.host.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                  return;
              }
              case 2: {
                  this.host.performStart();
                  return;
              }
              case 3: {
                  this.host.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
                  return;
              }
              case 4: {
                  this.host.performCreate();
                  return;
              }
              case 5: {
                  this.host.performDestroy();
                  return;
              }
              case 6: {
                  this.host.performResume();
                  return;
              }
              case 7: {
                  this.host.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                  return;
              }
              case 8: {
                  this.host.registry.dispatch(LifecycleEvent.ON_RESUME);
                  return;
              }
              case 9: {
                  this.host.registry.dispatch(LifecycleEvent.ON_STOP);
                  return;
              }
              case 10: {
                  this.host.registry.dispatch(LifecycleEvent.ON_DESTROY);
                  return;
              }
              case 11: {
                  this.host.performActivityCreated();
                  return;
              }
              case 12: {
                  this.host.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
                  return;
              }
              case 13: {
                  BaseFragment host = this.host;
                  LifecycleEventRegistry registry = host.registry;
                  Bundle savedState = host.savedState;
                  // The bundle is handed to the restorer before the field is cleared; reversing
                  // these two steps would pass null instead.
                  registry.savedStateController.performRestore(savedState);
                  host.savedState = null;
                  return;
              }
              case 14: {
                  this.host.registry.dispatch(LifecycleEvent.ON_CREATE);
                  return;
              }
              case 15: {
                  this.host.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                  return;
              }
              case 16: {
                  this.host.performStop();
                  return;
              }
              case 17: {
                  this.host.performPause();
                  return;
              }
              case 18: {
                  this.host.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
                  return;
              }
              case 19: {
                  this.host.registry.dispatch(LifecycleEvent.ON_START);
                  return;
              }
              default: {
                  BaseFragment host = this.host;
                  // Needs host.fragmentHost to be set, since its context is read here.
                  host.attach(host.fragmentHost.context);
                  return;
              }
          }
      }
  }
