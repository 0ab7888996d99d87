/*
 * Subchannel wrapper that keeps its membership in an outlier-detection tracker in step with its
 * address list. When a listener is given, the constructor wraps it in a
 * ListenerOnServiceConnectedImpl before the real subchannel is created, so state events reach this
 * object first. setItems moves the subchannel between the per-address trackers held by the parent
 * before forwarding the addresses. eject marks the subchannel ejected and reports
 * TRANSIENT_FAILURE to the stored handler. getAttributes adds the current tracker under a fixed
 * key.
 */
package unnamed;

import java.lang.reflect.Array;
import java.net.SocketAddress;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class OutlierDetectionSubchannel extends DelegatingValue2 {
   /**
    * Tracker this subchannel currently belongs to. It is cleared when leaving a tracker; while it
    * is null, getAttributes returns the delegate's attributes unchanged.
    */
   public AddressTracker ejectionState;
   public boolean ejected;
   public ConnectionStatusResult state;
   public final OutlierDetectionLoadBalancer parent;
   /**
    * The caller's original listener, not the wrapper. eject sends its failure event directly to
    * this listener.
    */
   public Listener4 handler;
   public final ContinuationInterceptorHelper delegate;
   public final CoroutineBuilders logger;

   public OutlierDetectionSubchannel(OutlierDetectionLoadBalancer parent, SubchannelArgs args, SubchannelHelper helper) {
      this.parent = parent;
      // With a listener, the args are rebuilt from the same addresses and attributes plus a copy
      // of the custom options, then the wrapped listener option is added.
      Listener4 listener = (Listener4)args.getListenerOption();
      ContinuationInterceptorHelper subchannel;
      if (listener != null) {
         this.handler = listener;
         ListenerOnServiceConnectedImpl wrappedListener = new ListenerOnServiceConnectedImpl(this, listener, (byte)1);
         SubchannelArgs builder = SubchannelArgs.newBuilder();
         builder.setAddresses(args.addresses);
         builder.attributes = args.attributes;
         Class<Object> elementType = Object.class;
         Object[][] options = args.customOptions;
         // A fresh N by 2 array is allocated, but System.arraycopy then copies row references into
         // it. The inner key-value pairs therefore stay shared with the original args, while the
         // outer array is separate.
         Object[][] copiedOptions = (Object[][])Array.newInstance(elementType, new int[]{options.length, 2});
         builder.customOptions = copiedOptions;
         System.arraycopy(options, 0, copiedOptions, 0, options.length);
         builder.addListenerOption(wrappedListener);
         subchannel = helper.createSubchannel(new SubchannelArgs(builder.addresses, builder.attributes, builder.customOptions));
         this.delegate = subchannel;
      } else {
         subchannel = helper.createSubchannel(args);
         this.delegate = subchannel;
      }

      this.logger = subchannel.getLogger();
   }

   @Override
   public final void setHandler(Listener4 listener) {
      // Once a handler has been recorded, later listeners go to the delegate unwrapped, and the
      // stored handler that eject uses stays unchanged.
      if (this.handler != null) {
         this.getDelegate().setHandler(listener);
      } else {
         this.handler = listener;
         ListenerOnServiceConnectedImpl wrappedListener = new ListenerOnServiceConnectedImpl(this, listener, (byte)1);
         this.getDelegate().setHandler(wrappedListener);
      }
   }

   @Override
   public final void setItems(List addressGroups) {
      OutlierDetectionLoadBalancer parent = this.parent;
      // One address to one address: leave the current tracker if the parent still holds it, then
      // join the tracker for the new address if one exists.
      if (OutlierDetectionLoadBalancer.hasSingleAddress(this.getItems()) && OutlierDetectionLoadBalancer.hasSingleAddress(addressGroups)) {
         if (parent.addressTrackers.trackers.containsValue(this.ejectionState)) {
            AddressTracker tracker = this.ejectionState;
            this.ejectionState = null;
            tracker.subchannels.remove(this);
         }

         SocketAddress address = (SocketAddress)((AddressGroup)addressGroups.get(0)).addresses.get(0);
         if (parent.addressTrackers.trackers.containsKey(address)) {
            AddressTracker tracker = (AddressTracker)parent.addressTrackers.trackers.get(address);
            tracker.track(this);
         }
      } else if (OutlierDetectionLoadBalancer.hasSingleAddress(this.getItems()) && !OutlierDetectionLoadBalancer.hasSingleAddress(addressGroups)) {
         Object address = this.getAddressGroup().addresses.get(0);
         if (parent.addressTrackers.trackers.containsKey(address)) {
            address = this.getAddressGroup().addresses.get(0);
            AddressTracker tracker = (AddressTracker)parent.addressTrackers.trackers.get(address);
            this.ejectionState = null;
            tracker.subchannels.remove(this);
            ValueHolder9 counter = tracker.activeCallCounter;
            ((AtomicLong)counter.value).set(0L);
            ((AtomicLong)counter.holder).set(0L);
            counter = tracker.inactiveCallCounter;
            ((AtomicLong)counter.value).set(0L);
            ((AtomicLong)counter.holder).set(0L);
         }
      } else if (!OutlierDetectionLoadBalancer.hasSingleAddress(this.getItems()) && OutlierDetectionLoadBalancer.hasSingleAddress(addressGroups)) {
         SocketAddress address = (SocketAddress)((AddressGroup)addressGroups.get(0)).addresses.get(0);
         if (parent.addressTrackers.trackers.containsKey(address)) {
            AddressTracker tracker = (AddressTracker)parent.addressTrackers.trackers.get(address);
            tracker.track(this);
         }
      }

      // In every case the delegate receives the new addresses only after the tracker bookkeeping
      // is done.
      this.delegate.setItems(addressGroups);
   }

   @Override
   public final ContinuationInterceptorHelper getDelegate() {
      return this.delegate;
   }

   public final void eject() {
      boolean ejectedFlag = true;
      this.ejected = ejectedFlag;
      Listener4 listener = this.handler;
      Status2 status = Status2.unavailable;
      boolean notOk;
      // The notOk flag reuses the value true. The check that follows requires the reported status
      // to be an error before the failure event is built.
      if (!status.isOk()) {
         notOk = ejectedFlag;
      } else {
         notOk = false;
      }

      CoreUtils.checkCondition("The error status must not be OK", notOk);
      // The event goes to the stored original listener, so eject relies on a handler having been
      // set, either by the constructor or by setHandler.
      listener.onEvent(new ConnectionStatusResult(ConnectivityState.TRANSIENT_FAILURE, status));
      Object[] args = new Object[]{this};
      this.logger.logFormatted(2, "Subchannel ejected: {0}", args);
   }

   @Override
   public final void flush() {
      // Removes this subchannel from its tracker before the base flush runs, and clears the
      // reference.
      if (this.ejectionState != null) {
         AddressTracker tracker = this.ejectionState;
         this.ejectionState = null;
         tracker.subchannels.remove(this);
      }

      super.flush();
   }

   @Override
   public final AttributeMap getAttributes() {
      AttributeMap attributes;
      if (this.ejectionState != null) {
         AttributeMap delegateAttributes = this.delegate.getAttributes();
         Object trackerKey = OutlierDetectionLoadBalancer.ADDRESS_TRACKER_KEY;
         AddressTracker tracker = this.ejectionState;
         // The tracker is inserted first, so it wins over any delegate attribute with the same
         // key; delegate entries fill in the rest. The identity map compares keys by reference.
         IdentityHashMap merged = new IdentityHashMap(1);
         merged.put(trackerKey, tracker);

         for (Map.Entry entry : (Set<Map.Entry>)delegateAttributes.data.entrySet()) {
            if (!merged.containsKey(entry.getKey())) {
               merged.put((AttributeKey)entry.getKey(), entry.getValue());
            }
         }

         attributes = new AttributeMap(merged);
      } else {
         attributes = this.delegate.getAttributes();
      }

      return attributes;
   }

   @Override
   public final String toString() {
      return "OutlierDetectionSubchannel{addresses=" + this.delegate.getItems() + '}';
   }
}
